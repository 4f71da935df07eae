/*
 * Lists client branches by name in an AdapterView. setClientbranch swaps in a new list and
 * refreshes the view, and a null list counts as empty. getView inflates item_changeshop_from_power
 * for new rows, binds a ViewHolder through ButterKnife and keeps it as the row's tag for reuse.
 * getItem gives callers the branch bean at a position.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.ChangeShop_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

import java.util.List;

public class ChangeShopFromPowerAdapter extends BaseAdapter {

    private List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> clientbranch;
    private LayoutInflater layoutInflater;
    private Context context;

    public ChangeShopFromPowerAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Must be called before rows can appear, because getCount reports 0 while the list is null.
     */
    public void setClientbranch(List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> clientbranch) {
        this.clientbranch = clientbranch;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return clientbranch == null ? 0 : clientbranch.size();
    }

    /**
     * Returns the bean itself so click handlers can read the chosen branch. It throws if called
     * while the list is still null.
     */
    @Override
    public ChangeShop_Result.ClientbranchsBean.ClientbranchBean getItem(int position) {
        return clientbranch.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Always 0, so callers must identify a row by its position or by the result of getItem.
        return 0;
    }

    static class ViewHolder {
        @BindView(R.id.item_shops_name)
        TextView itemShopsName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * A new row gets a holder whose constructor binds the views, and a recycled row reuses the
     * holder stored in its tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_changeshop_from_power, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The branch name goes through CommonUtils.trimOrEmpty before it is shown.
        vh.itemShopsName.setText(CommonUtils.trimOrEmpty(clientbranch.get(position).getName()));

        return convertView;
    }
}
