/*
 * Shows every part in the list as an item_guarantee_detail_part row with the part name and a
 * quantity label. setList replaces the data and redraws. Rows reuse convertView, with a
 * PartViewHolder kept in the view tag.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeDetailInfo;

import java.util.List;

public class GuaranteeDetailPartAdapter extends BaseAdapter {

    private Context context;
    private List<GuaranteeDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> list;

    public void setList(List<GuaranteeDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public GuaranteeDetailPartAdapter(Context context, List<GuaranteeDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list passed to the constructor or to setList must
        // not be null, or the first getCount throws NullPointerException.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartViewHolder tempViewHolder;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; its two text views are
            // found once and cached in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guarantee_detail_part, null);
            tempViewHolder = new PartViewHolder();
            tempViewHolder.partName = (TextView) convertView.findViewById(R.id.part_name);
            tempViewHolder.partCount = (TextView) convertView.findViewById(R.id.part_count);

            convertView.setTag(tempViewHolder);
        } else {
            tempViewHolder = (PartViewHolder) convertView.getTag();
        }
        tempViewHolder.partName.setText(list.get(position).getEquipmentPartName());
        // The count is prefixed with the label 数量：, so a part number of 2 reads 数量：2.
        tempViewHolder.partCount.setText("数量：" + list.get(position).getPartNum());
        return convertView;
    }

    public class PartViewHolder {
        TextView partName;
        TextView partCount;
    }
}
