/*
 * Renders the repair-order list from GuaranteeResult.DataBean items as item_guarantee rows showing
 * fault level, status, equipment name, repair code, equipment status and position. setList sets
 * the data and redraws; until it is called, getCount is 0. getView reuses convertView and caches
 * thirteen child views in a ListViewHolder tag. It then colours the status text from the numeric
 * repair status and shows or hides the assignee, position and status rows according to the bean.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.GuaranteeResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

import java.util.List;

public class GuaranteeListAdapter extends BaseAdapter {
    private Context context;
    private List<GuaranteeResult.DataBean> list;


    public GuaranteeListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GuaranteeResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public GuaranteeResult.DataBean getItem(int position) {
        // Returns the bean with its own type rather than as Object, so callers need no cast.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ListViewHolder tempViewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the root of
            // item_guarantee are not applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guarantee, null);
            tempViewHolder = new ListViewHolder();
            tempViewHolder.faultLevel = (TextView) convertView.findViewById(R.id.guarantee_level);
            tempViewHolder.missionStatus = (TextView) convertView.findViewById(R.id.guarantee_mission_statu);
            tempViewHolder.equipmentName = (TextView) convertView.findViewById(R.id.guarantee_name);
            tempViewHolder.repairCode = (TextView) convertView.findViewById(R.id.guarantee_RepairCode);
            tempViewHolder.equipmentStatus = (TextView) convertView.findViewById(R.id.guarantee_statu);
            tempViewHolder.position = (TextView) convertView.findViewById(R.id.guarantee_position);
            tempViewHolder.assignToLayout = (LinearLayout) convertView.findViewById(R.id.guarantee_assignto_la);
            tempViewHolder.assignToUserName = (TextView) convertView.findViewById(R.id.guarantee_assigntoUserName);
            tempViewHolder.positionLayout = (LinearLayout) convertView.findViewById(R.id.ll_position);
            tempViewHolder.statusLayout = (LinearLayout) convertView.findViewById(R.id.ll_status);
            tempViewHolder.tipsLayout = (LinearLayout) convertView.findViewById(R.id.ll_tips);
            tempViewHolder.photoImage = (ImageView) convertView.findViewById(R.id.iv_photo);
            tempViewHolder.voiceImage = (ImageView) convertView.findViewById(R.id.iv_voice);

            convertView.setTag(tempViewHolder);
        } else {
            tempViewHolder = (ListViewHolder) convertView.getTag();
        }
        tempViewHolder.faultLevel.setText(list.get(position).getFaultLevel());
        tempViewHolder.missionStatus.setText(list.get(position).getRepairStatusTC());
        tempViewHolder.equipmentName.setText(list.get(position).getEquipmentName());
        // Appending an empty string hands setText text instead of a number, which setText(int)
        // would treat as a string resource id.
        tempViewHolder.repairCode.setText(list.get(position).getRepairCode() + "");
        tempViewHolder.equipmentStatus.setText(list.get(position).getEquipmentStatus());
        tempViewHolder.position.setText(list.get(position).getEquipmentPosition());

        // The status arrives as a string. When it is non-empty it must hold a decimal integer, or
        // Integer.parseInt throws NumberFormatException and the row is not built. An empty or null
        // status skips colouring, so the text keeps whatever colour the view already had.
        String repairStatus = list.get(position).getRepairStatus();
        if (!TextUtils.isEmpty(repairStatus)) {
            int status = Integer.parseInt(repairStatus);
                // Statuses repairStatusPending, repairStatusToExecute, repairStatusToEvaluate, repairStatusScheduled and repairStatusToConfirm are shown in blue #0787E7. Every
                // other status, including repairStatusCompleted, repairStatusDeclined and repairStatusInvalid, is shown in grey #A1A6BB.
                if (AppConstants.repairStatusScheduled == status || AppConstants.repairStatusToExecute == status || AppConstants.repairStatusToEvaluate == status || AppConstants.repairStatusPending == status || AppConstants.repairStatusToConfirm == status) {
                    tempViewHolder.missionStatus.setTextColor(Color.parseColor("#0787E7"));
                } else if (AppConstants.repairStatusCompleted == status || AppConstants.repairStatusDeclined == status || AppConstants.repairStatusInvalid == status) {
                    // This branch and the final fallback set the same grey, so only the first test
                    // changes the outcome.
                    tempViewHolder.missionStatus.setTextColor(Color.parseColor("#A1A6BB"));
                } else {
                    tempViewHolder.missionStatus.setTextColor(Color.parseColor("#A1A6BB"));
                }


        }

        String assigntoUserName = list.get(position).getAssigntoUserName();
        // A blank assignee hides the whole assignee row. Otherwise the row is made visible again
        // and the name rewritten, which is needed because the view may be recycled.
        if (CommonUtils.isEmptyText(assigntoUserName)) {
            tempViewHolder.assignToLayout.setVisibility(View.GONE);
        } else {
            tempViewHolder.assignToLayout.setVisibility(View.VISIBLE);
            tempViewHolder.assignToUserName.setText(assigntoUserName);
        }

        // Putting the literal first makes a null repair type count as not "1", which shows the
        // position and status rows. Only type "1" hides them.
        if ("1".equals(list.get(position).getRepairType())) {
            tempViewHolder.positionLayout.setVisibility(View.GONE);
            tempViewHolder.statusLayout.setVisibility(View.GONE);
        } else {
            tempViewHolder.positionLayout.setVisibility(View.VISIBLE);
            tempViewHolder.statusLayout.setVisibility(View.VISIBLE);
        }

        // The tips row is hidden for every item.
        tempViewHolder.tipsLayout.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Holds the child views of a row so that findViewById runs only when the row is first
     * inflated.
     */
    public class ListViewHolder {
        TextView faultLevel;
        TextView missionStatus;
        TextView equipmentName;
        TextView repairCode;
        TextView equipmentStatus;
        TextView position;
        LinearLayout assignToLayout;
        TextView assignToUserName;
        LinearLayout positionLayout;
        LinearLayout statusLayout;
        LinearLayout tipsLayout;
        ImageView photoImage;
        ImageView voiceImage;
    }
}
