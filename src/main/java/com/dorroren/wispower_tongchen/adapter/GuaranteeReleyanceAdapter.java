/*
 * Lists repair-order beans from a GuaranteeRelevanceResult as item_guarantee_releyance rows
 * showing fault level, status text, equipment name, repair code, creator and creation time.
 * setList swaps the data and redraws, and a null list shows no rows. Each row reuses convertView,
 * with a ReleyanceViewHolder in its tag. Each row also colours the status text from the integer
 * repair status and hides the position and status rows for repair type 1.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.GuaranteeRelevanceResult;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class GuaranteeReleyanceAdapter extends BaseAdapter {
    private Context context;
    private List<GuaranteeRelevanceResult.EquipmentRepairRelatesBean.EquipmentRepairRelateBean> list;

    public GuaranteeReleyanceAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GuaranteeRelevanceResult.EquipmentRepairRelatesBean.EquipmentRepairRelateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public GuaranteeRelevanceResult.EquipmentRepairRelatesBean.EquipmentRepairRelateBean getItem(int position) {
        // This has no null check, so it must be called only after setList, with a position below
        // getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReleyanceViewHolder tempViewHolder;
        if (convertView == null) {
            // A row is inflated, and its eight child views looked up, only when the list offers no
            // recycled view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guarantee_releyance, null);
            tempViewHolder = new ReleyanceViewHolder();
            tempViewHolder.faultLevel = (TextView) convertView.findViewById(R.id.guarantee_level);
            tempViewHolder.missionStatus = (TextView) convertView.findViewById(R.id.guarantee_mission_statu);
            tempViewHolder.equipmentName = (TextView) convertView.findViewById(R.id.guarantee_name);
            tempViewHolder.repairCode = (TextView) convertView.findViewById(R.id.guarantee_RepairCode);
            tempViewHolder.createUserName = (TextView) convertView.findViewById(R.id.guarantee_person);
            tempViewHolder.createTime = (TextView) convertView.findViewById(R.id.guarantee_time);
            tempViewHolder.positionLayout = (LinearLayout) convertView.findViewById(R.id.ll_position);
            tempViewHolder.statusLayout = (LinearLayout) convertView.findViewById(R.id.ll_status);
            convertView.setTag(tempViewHolder);
        } else {
            tempViewHolder = (ReleyanceViewHolder) convertView.getTag();
        }
        tempViewHolder.faultLevel.setText(list.get(position).getFaultLevel());
        // The displayed status text comes from getRepairStatusDes, while its colour comes from the
        // separate numeric getRepairStatus below.
        tempViewHolder.missionStatus.setText(list.get(position).getRepairStatusDes());
        tempViewHolder.equipmentName.setText(list.get(position).getEquipmentName());
        // Concatenating an empty string passes text to setText, so a numeric code is never taken
        // as a resource id.
        tempViewHolder.repairCode.setText(list.get(position).getRepairCode() + "");
        tempViewHolder.createUserName.setText(list.get(position).getCreateUserName());
        tempViewHolder.createTime.setText(list.get(position).getCreateTime());

        // Status is an int here, so every row gets a colour: blue #0787E7 for repairStatusPending, repairStatusToExecute, repairStatusToEvaluate,
        // repairStatusScheduled and repairStatusToConfirm, grey #A1A6BB for all others.
        int status = list.get(position).getRepairStatus();
        if (AppConstants.repairStatusScheduled == status || AppConstants.repairStatusToExecute == status || AppConstants.repairStatusToEvaluate == status || AppConstants.repairStatusPending == status || AppConstants.repairStatusToConfirm == status) {
            tempViewHolder.missionStatus.setTextColor(Color.parseColor("#0787E7"));
        } else if (AppConstants.repairStatusCompleted == status || AppConstants.repairStatusDeclined == status || AppConstants.repairStatusInvalid == status) {
            // This is the same grey as the fallback, so only the first condition decides the
            // colour.
            tempViewHolder.missionStatus.setTextColor(Color.parseColor("#A1A6BB"));
        } else {
            tempViewHolder.missionStatus.setTextColor(Color.parseColor("#A1A6BB"));
        }

        // Repair type is an int here, so a value of 1 hides the position and status rows and any
        // other value shows them. Both branches set visibility because the view may be recycled.
        if (list.get(position).getRepairType() == 1) {
            tempViewHolder.positionLayout.setVisibility(View.GONE);
            tempViewHolder.statusLayout.setVisibility(View.GONE);
        } else {
            tempViewHolder.positionLayout.setVisibility(View.VISIBLE);
            tempViewHolder.statusLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the child views of a row in its tag. positionLayout and statusLayout are toggled, and
     * the other views receive text.
     */
    public class ReleyanceViewHolder {
        TextView faultLevel;
        TextView missionStatus;
        TextView equipmentName;
        TextView repairCode;
        TextView createUserName;
        TextView createTime;
        LinearLayout positionLayout;
        LinearLayout statusLayout;
    }
}
