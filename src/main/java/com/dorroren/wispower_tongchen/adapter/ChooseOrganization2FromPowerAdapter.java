/*
 * Lists branch entries by name for selection. setEnergySelect replaces the list and tells the
 * widget to redraw. getView reuses a recycled row when one is passed in, finds its holder through
 * the view tag and refills the name on every call. The marker image is hidden in every row.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.ChangeShop_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class ChooseOrganization2FromPowerAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> energySelect;
    private int branchId;

    public void setEnergySelect(List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> energySelect) {
        this.energySelect = energySelect;
        notifyDataSetChanged();
    }

    public ChooseOrganization2FromPowerAdapter( Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return energySelect==null?0:energySelect.size();
    }

    @Override
    public ChangeShop_Result.ClientbranchsBean.ClientbranchBean getItem(int position) {
        return energySelect.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_changeshop_from_power, null);
            holder = new ViewHolder(convertView);
            // The tag links a row view to its holder, so a recycled convertView skips the id
            // lookups in the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemShopsName.setText(energySelect.get(position).getName());
        // INVISIBLE keeps the image's space in the layout, so names stay aligned as if the marker
        // were there. It is set on each call because a recycled row keeps whatever state it last
        // had.
        holder.itemShopsIv.setVisibility(View.INVISIBLE);

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.item_shops_name)
        TextView itemShopsName;
        @BindView(R.id.item_shops_iv)
        ImageView itemShopsIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
