/*
 * Shows equipment plan tasks as timeline rows that change appearance by send status. getView
 * reuses a recycled row's tagged ViewHolder, reads the task at the position, then sets every
 * status-dependent visibility in both branches so a reused row never keeps the previous task's
 * state. The connector line below a row is hidden only on the last row. The list passed in is kept
 * as given and read on every call; the adapter never copies or changes it.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.PlantodoList_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class NewPlantodoListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<PlantodoList_Result.EquipmentPlanTasksBean.EquipmentPlanTaskBean> equipmentPlanTask;
    private Context context;
    /**
     * Scratch reference overwritten with the current row's task at each getView; it carries no
     * state between calls.
     */
    private PlantodoList_Result.EquipmentPlanTasksBean.EquipmentPlanTaskBean equipmentPlanTaskBean;

    public NewPlantodoListAdapter(Context context, List<PlantodoList_Result.EquipmentPlanTasksBean.EquipmentPlanTaskBean> equipmentPlanTask) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.equipmentPlanTask = equipmentPlanTask;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return equipmentPlanTask.size();
    }

    @Override
    public PlantodoList_Result.EquipmentPlanTasksBean.EquipmentPlanTaskBean getItem(int i) {
        return equipmentPlanTask.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids shift when the list's order changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row layout must contain every id bound in ViewHolder, or the holder constructor
            // fails on the first inflate.
            convertView = layoutInflater.inflate(R.layout.item_new_planlist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        equipmentPlanTaskBean = equipmentPlanTask.get(i);
        // A null or different status description takes the else branch, because equals is called
        // on the literal. A sent task shows the second status image and reveals the detail block
        // and view1; otherwise the first image shows and both blocks are GONE, taking no space.
        if ("已下发".equals(equipmentPlanTaskBean.getIsSendDes())) {
            viewHolder.newPlanItemStuteima1.setVisibility(View.INVISIBLE);
            viewHolder.newPlanItemStuteima2.setVisibility(View.VISIBLE);
            viewHolder.newPollingItemDetail.setVisibility(View.VISIBLE);
            viewHolder.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newPlanItemStuteima1.setVisibility(View.VISIBLE);
            viewHolder.newPlanItemStuteima2.setVisibility(View.INVISIBLE);
            viewHolder.newPollingItemDetail.setVisibility(View.GONE);
            viewHolder.view.setVisibility(View.GONE);
        }
        // With 5 tasks, only position 4 hides the line below it; INVISIBLE keeps its space, so row
        // heights stay equal.
        if (i == equipmentPlanTask.size() - 1) {
            viewHolder.newPlanLine2.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.newPlanLine2.setVisibility(View.VISIBLE);
        }
        viewHolder.tvTaskname.setText(equipmentPlanTaskBean.getTaskName());
        viewHolder.planTime.setText(equipmentPlanTaskBean.getSendTime());
        // A trailing slash separates the name from the task type that follows, so "Pump" shows as
        // "Pump/".
        viewHolder.deviceName.setText(equipmentPlanTaskBean.getEquipmentName()+"/");
        viewHolder.tvPlantype.setText(equipmentPlanTaskBean.getTaskTypeDes()+"/");
        viewHolder.planIssend.setText(equipmentPlanTaskBean.getIsSendDes());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.new_polling_line1)
        View newPollingLine1;
        @BindView(R.id.new_plan_item_stuteima2)
        ImageView newPlanItemStuteima2;
        @BindView(R.id.new_plan_line2)
        View newPlanLine2;
        @BindView(R.id.new_plan_item_stuteima1)
        ImageView newPlanItemStuteima1;
        @BindView(R.id.tv_taskname)
        TextView tvTaskname;
        @BindView(R.id.plan_time)
        TextView planTime;
        @BindView(R.id.tv_plantype)
        TextView tvPlantype;
        @BindView(R.id.plan_issend)
        TextView planIssend;
        @BindView(R.id.new_polling_item_detail)
        RelativeLayout newPollingItemDetail;
        @BindView(R.id.device_name)
        TextView deviceName;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.view1)
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
