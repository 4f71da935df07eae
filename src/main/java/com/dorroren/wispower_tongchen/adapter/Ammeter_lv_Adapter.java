/*
 * Lists electricity meters for a ListView, each row showing the meter's name, analysis item,
 * location, range and creation time. setMaterManager supplies the meter list and a meter class
 * together, and getView reads both. The type row's text depends on each meter's own type string,
 * while its visibility depends on the one class set for the whole list. Rows are recycled through
 * the ViewHolder tag.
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

import com.example.roi_walter.roisdk.result.AmmeterListResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout4;

import java.util.List;

public class Ammeter_lv_Adapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setMaterManager runs; getCount returns zero then.
     */
    private List<AmmeterListResult.MaterManagersBean.MaterManagerBean> materManager;
    private LayoutInflater layoutInflater;
    /**
     * Applies to every row alike; only the value 1 shows the meter-type row.
     */
    private int meterClass;

    public Ammeter_lv_Adapter(Context context){
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Both values are stored before the redraw request, so every row drawn afterwards uses the new
     * list together with the new class.
     */
    public void setMaterManager(List<AmmeterListResult.MaterManagersBean.MaterManagerBean> materManager,int meterClass){
        this.materManager = materManager;
        this.meterClass = meterClass;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return materManager == null ? 0:materManager.size();
    }

    @Override
    public AmmeterListResult.MaterManagersBean.MaterManagerBean getItem(int position) {
        // Throws if called before setMaterManager, because the list is still null then.
        return materManager.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_ammeter,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.itemAmmeterName.setText(materManager.get(position).getName());
        viewHolder.itemAmmeterAnalysis.setValue(materManager.get(position).getItemName());
        viewHolder.itemAmmeterPlace.setValue(materManager.get(position).getLocationName());
        viewHolder.itemAmmeterRange.setValue(materManager.get(position).getRangeName());
        viewHolder.itemAmmeterTime.setValue(materManager.get(position).getCreateTime());
        // Type "1" shows the meter's own type name and the location row; type "2" shows a fixed
        // label instead and hides the location row.
        String type = materManager.get(position).getType();
        if ("1".equals(type)){
            viewHolder.itemAmmeterType.setValue(materManager.get(position).getMeterTypeName());
            viewHolder.itemAmmeterPlace.setVisibility(View.VISIBLE);
        }
        if ("2".equals(type)){
            viewHolder.itemAmmeterType.setValue("虚拟电表");
            viewHolder.itemAmmeterPlace.setVisibility(View.GONE);
        }

        // Runs after the type checks, so the type row's visibility follows meterClass alone: with
        // meterClass 2, even a type "1" meter has its type row hidden.
        if (meterClass == 1){
            viewHolder.itemAmmeterType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemAmmeterType.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Keeps the row's bound views so that recycled rows skip the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.item_ammeter_name)
        TextView itemAmmeterName;
        @BindView(R.id.guarantee_mission_statu)
        TextView guaranteeMissionStatu;
        @BindView(R.id.item_ammeter_type)
        Widget_LinearLayout4 itemAmmeterType;
        @BindView(R.id.item_ammeter_analysis)
        Widget_LinearLayout4 itemAmmeterAnalysis;
        @BindView(R.id.item_ammeter_place)
        Widget_LinearLayout4 itemAmmeterPlace;
        @BindView(R.id.item_ammeter_range)
        Widget_LinearLayout4 itemAmmeterRange;
        @BindView(R.id.item_ammeter_time)
        Widget_LinearLayout4 itemAmmeterTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
