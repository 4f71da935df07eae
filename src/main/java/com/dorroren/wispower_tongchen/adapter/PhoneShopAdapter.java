/*
 * Fills a list with one row per client branch, where each row shows only the branch name. The list
 * is handed in once through the constructor, and getCount treats a null list as empty. Each row
 * inflates item_shop_group once. Its ViewHolder, whose fields ButterKnife binds, is kept in the
 * row's tag so that later calls reuse it.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.PhoneDepartmentsNew_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class PhoneShopAdapter extends BaseAdapter {
    private Context context;
    /**
     * This may be null. getCount then reports zero rows, so getView is never asked for a position.
     */
    private List<PhoneDepartmentsNew_Result.ClientbranchsBean.ClientbranchBean> clientbranch;
    private LayoutInflater layoutInflater;


    public PhoneShopAdapter(Context context, List<PhoneDepartmentsNew_Result.ClientbranchsBean.ClientbranchBean> clientbranch) {
        this.context = context;
        this.clientbranch = clientbranch;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return clientbranch == null ? 0 : clientbranch.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhoneShopAdapter.ViewHolder viewHolder = null;
        if (convertView == null) {
            // The layout is inflated with no parent, so any layout params in the root of
            // item_shop_group are not applied against the list.
            convertView = layoutInflater.inflate(R.layout.item_shop_group, null);
            viewHolder = new PhoneShopAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PhoneShopAdapter.ViewHolder) convertView.getTag();
        }

        viewHolder.itemShopName.setText(clientbranch.get(position).getName());
        // Both count views are hidden on every bind, so a recycled row never shows them.
        viewHolder.itemShopNameNum.setVisibility(View.GONE);
        viewHolder.itemShopNameNumLl.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through PhoneShopAdapter$ViewHolder_ViewBinding, so the
     * field names and ids must match that class.
     */
    static
    class ViewHolder {
        @BindView(R.id.item_shop_name)
        TextView itemShopName;
        @BindView(R.id.item_shop_name_num)
        TextView itemShopNameNum;
        @BindView(R.id.item_shop_name_num_ll)
        LinearLayout itemShopNameNumLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
