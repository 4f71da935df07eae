/*
 * Lists organization entries by their item text, using the same pattern as the branch adapter.
 * setEnergySelect swaps the list and redraws, and getCount treats a null list as empty. getView
 * recycles rows through a holder stored in the view tag. It inflates the same row layout but binds
 * only the name, so the layout's marker image keeps its XML visibility.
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

import com.example.roi_walter.roisdk.result.PowerPercentOrganizationResult;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class ChooseOrganizationFromPowerAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<PowerPercentOrganizationResult.EnergySelectsBean.EnergySelectBean> energySelect;

    public void setEnergySelect(List<PowerPercentOrganizationResult.EnergySelectsBean.EnergySelectBean> energySelect) {
        this.energySelect = energySelect;
        notifyDataSetChanged();
    }

    public ChooseOrganizationFromPowerAdapter( Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return energySelect==null?0:energySelect.size();
    }

    @Override
    public PowerPercentOrganizationResult.EnergySelectsBean.EnergySelectBean getItem(int position) {
        return energySelect.get(position);
    }

    @Override
    public long getItemId(int position) {
        // getItemId returns 0 for every position, so item ids do not identify entries.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_changeshop_from_power, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The text is set on every call because a recycled row still shows the previous entry's
        // name until replaced.
        holder.itemShopsName.setText(energySelect.get(position).getItemText());

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.item_shops_name)
        TextView itemShopsName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
