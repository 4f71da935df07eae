/*
 * Turns a list of equipment-part beans into item_waitevaluate_parts rows, each showing the part
 * name and its count with a unit suffix. getCount limits the visible row count to the list size,
 * and setShowCount changes that count and asks the attached list to redraw. Rows reuse
 * convertView, with a ViewHolder kept in the view tag so the child views are looked up only once.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;

import java.util.List;

import org.json.JSONArray;

/**
 * Lists the equipment parts of an evaluation result, showing at most showCount rows so the caller
 * can collapse or expand the list.
 */
public class EvaluateResultPartsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart;
    private int showCount;
    private JSONArray mData;

    public  EvaluateResultPartsAdapter(Context context, List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart, int showCount){
        inflater = LayoutInflater.from(context);
        this.equipPart = equipPart;
        this.showCount = showCount;
    }

    @Override
    public int getCount() {
        // The clamp is written back into showCount. With showCount 5 and three parts this returns
        // 3, and the field stays 3 until setShowCount is called again.
        if (showCount>equipPart.size()){
            showCount  = equipPart.size();
        }
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
        // notifyDataSetChanged makes the list call getCount again, which reapplies the clamp to
        // the new value.
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return equipPart.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_waitevaluate_parts, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean partBean = equipPart.get(position);
        holder.tvPartname.setText(partBean.getEquipmentPartName());
        // The part number is followed by the counter character 个, so 2 reads as 2个.
        holder.tvPartnum.setText(partBean.getPartNum()+"个");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_partname)
        TextView tvPartname;
        @BindView(R.id.tv_partnum)
        TextView tvPartnum;
        @BindView(R.id.ll_guarantnumber)
        RelativeLayout llGuarantnumber;


        ViewHolder(View view) {
            // Fills the @BindView fields from view through the matching binding class; a missing
            // id throws here.
            ButterKnife.bind(this, view);
        }
    }

}
