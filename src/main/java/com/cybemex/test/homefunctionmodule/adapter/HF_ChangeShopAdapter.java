/*
 * ListView adapter that lists HF_ChangeShopResult.ClientBranchsBean entries by full name, one text
 * view per row. setClientBranchs swaps the list and redraws, and getItem returns the bean at a
 * position for click handling.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.HF_ChangeShopResult;

import java.util.List;

public class HF_ChangeShopAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private int branchId;
    List<HF_ChangeShopResult.ClientBranchsBean> clientBranchs;

    /**
     * A null list shows no rows.
     */
    public void setClientBranchs(List<HF_ChangeShopResult.ClientBranchsBean> clientBranchs) {
        this.clientBranchs = clientBranchs;
        notifyDataSetChanged();
    }

    public HF_ChangeShopAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return clientBranchs == null ? 0 : clientBranchs.size();
    }

    @Override
    public HF_ChangeShopResult.ClientBranchsBean getItem(int i) {
        // Requires a list to be set, because the position indexes the list directly.
        return clientBranchs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 10;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only new rows are inflated; recycled ones reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.hf_item_changeshop, null);
            holder = new ViewHolder();
            holder.tittle = (TextView) convertView.findViewById(R.id.hf_item_changeshop_tittle);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        holder.tittle.setText(clientBranchs.get(position).getNameFull());
        return convertView;
    }

    static class ViewHolder {
        TextView tittle;
    }
}
