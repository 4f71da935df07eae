/*
 * ListView adapter for the meter records of AmmeterListResult. setMaterManager stores the list
 * together with a meterClass value and triggers a redraw. getView binds each record's name, item,
 * location, range and creation time into HF_LinearLayoutForAmmterList rows. The record's type
 * string and the adapter-wide meterClass decide what the type row shows and which rows are
 * visible. getItem returns the record at a position, so callers can read the bean from a click
 * position.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayoutForAmmterList;
import com.example.roi_walter.roisdk.result.AmmeterListResult;

import java.util.List;

public class HF_AmmeterListAdapter extends BaseAdapter {
    private List<AmmeterListResult.MaterManagersBean.MaterManagerBean> materManager;
    private LayoutInflater layoutInflater;
    private Context context;
    private int meterClass;

    /**
     * meterClass applies to every row, not to single records; getView reads it to show or hide the
     * type row, so it is always set together with the list.
     */
    public void setMaterManager(List<AmmeterListResult.MaterManagersBean.MaterManagerBean> materManager,int meterClass) {
        this.materManager = materManager;
        this.meterClass = meterClass;
        notifyDataSetChanged();
    }

    public HF_AmmeterListAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return materManager==null?0:materManager.size();
    }

    @Override
    public AmmeterListResult.MaterManagersBean.MaterManagerBean getItem(int position) {
        // Requires a list to be set, because the position indexes the list directly.
        return materManager.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.hf_item_ammeterlist, null);
            holder=new ViewHolder();

            holder.itemAmmeterName= (TextView) convertView.findViewById(R.id.item_ammeter_name);
            holder.guaranteeMissionStatu= (TextView) convertView.findViewById(R.id.guarantee_mission_statu);
            holder.itemAmmeterType= (HF_LinearLayoutForAmmterList) convertView.findViewById(R.id.item_ammeter_type);
            holder.itemAmmeterAnalysis= (HF_LinearLayoutForAmmterList) convertView.findViewById(R.id.item_ammeter_analysis);
            holder.itemAmmeterPlace= (HF_LinearLayoutForAmmterList) convertView.findViewById(R.id.item_ammeter_place);
            holder.itemAmmeterRange= (HF_LinearLayoutForAmmterList) convertView.findViewById(R.id.item_ammeter_range);
            holder.itemAmmeterTime= (HF_LinearLayoutForAmmterList) convertView.findViewById(R.id.item_ammeter_time);
            convertView.setTag(holder);
        }
        holder= (ViewHolder) convertView.getTag();
        holder.itemAmmeterName.setText(materManager.get(position).getName());
        holder.itemAmmeterAnalysis.setValue(materManager.get(position).getItemName());
        holder.itemAmmeterPlace.setValue(materManager.get(position).getLocationName());
        holder.itemAmmeterRange.setValue(materManager.get(position).getRangeName());
        holder.itemAmmeterTime.setValue(materManager.get(position).getCreateTime());

        // Type '1' shows the record's meter type name and the location row, while type '2' shows a
        // fixed label and hides the location row. Any other type changes neither view, so a
        // recycled row keeps what its previous record set for them.
        String type=materManager.get(position).getType();
        if("1".equals(type)){
            holder.itemAmmeterType.setValue(materManager.get(position).getMeterTypeName());
            holder.itemAmmeterPlace.setVisibility(View.VISIBLE);
        }
        if("2".equals(type)){
            holder.itemAmmeterType.setValue("虚拟电表");
            holder.itemAmmeterPlace.setVisibility(View.GONE);
        }
        // meterClass 1 shows the type row for every record, and any other value hides it whatever
        // the type is; for example, meterClass 2 with type '1' still hides it.
        if(meterClass==1){
            holder.itemAmmeterType.setVisibility(View.VISIBLE);
        }else{
            holder.itemAmmeterType.setVisibility(View.GONE);
        }

        return convertView;
    }
    /**
     * Holds one row's views; they are found once per inflated row and stored as its tag.
     */
    static class ViewHolder{
        TextView itemAmmeterName;
        TextView guaranteeMissionStatu;
        HF_LinearLayoutForAmmterList itemAmmeterType;
        HF_LinearLayoutForAmmterList itemAmmeterAnalysis;
        HF_LinearLayoutForAmmterList itemAmmeterPlace;
        HF_LinearLayoutForAmmterList itemAmmeterRange;
        HF_LinearLayoutForAmmterList itemAmmeterTime;
    }
}
