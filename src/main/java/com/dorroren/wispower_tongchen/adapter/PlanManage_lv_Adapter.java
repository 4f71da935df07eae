/*
 * Shows equipment plans in a list, one row each, with the plan name, equipment, plan type,
 * frequency, next execution date and status. The list is fixed by the constructor, and rows read
 * it directly by position. The status text also picks the status colour: gray when the plan is
 * terminated, the theme colour otherwise.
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

import com.example.roi_walter.roisdk.result.PlanList_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class PlanManage_lv_Adapter extends BaseAdapter {
    /**
     * TAG is not read anywhere in this class.
     */
    private String TAG = "PlanManage_lv_Adapter";
    private Context context;
    private List<PlanList_Result.EquipmentPlansBean.EquipmentPlanBean> equipmentPlan;
    private LayoutInflater layoutInflater;

    public PlanManage_lv_Adapter(Context context, List<PlanList_Result.EquipmentPlansBean.EquipmentPlanBean> equipmentPlan) {
        this.context = context;
        this.equipmentPlan = equipmentPlan;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Unlike the other adapters, this does not check for null, so the list passed to the
        // constructor must be non-null.
        return equipmentPlan.size();
    }

    @Override
    public PlanList_Result.EquipmentPlansBean.EquipmentPlanBean getItem(int position) {
        return equipmentPlan.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled view whose tag is null is inflated again instead of being cast.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.item_planmanage_lv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PlanList_Result.EquipmentPlansBean.EquipmentPlanBean planBean = equipmentPlan.get(position);

        viewHolder.planTitle.setText(planBean.getName());
        // The trailing slash is added to the equipment name and to the plan type, so each is
        // followed by a slash before the next value.
        viewHolder.deviceName.setText(planBean.getEquipmentName() + "/");
        viewHolder.tvPlantype.setText(planBean.getPlanType() + "/");
        viewHolder.planPeriod.setText(planBean.getFrequence());
        viewHolder.planTime.setText(planBean.getNextTaskExecuteDate());
        // The status text is compared exactly with the terminated label; equals on the constant
        // side means a null status falls to the theme colour. Both branches set a colour, so a
        // recycled row never keeps the colour of the plan it showed before.
        if("已终止".equals(planBean.getPlanStatusDes())) {
            viewHolder.planState.setTextColor(context.getResources().getColor(R.color.text_gray));
        }else{
            viewHolder.planState.setTextColor(context.getResources().getColor(R.color.theme_bg));

        }
        viewHolder.planState.setText(planBean.getPlanStatusDes());
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.plan_title)
        TextView planTitle;
        @BindView(R.id.device_name)
        TextView deviceName;
        @BindView(R.id.tv_plantype)
        TextView tvPlantype;
        @BindView(R.id.plan_period)
        TextView planPeriod;
        @BindView(R.id.plan_time)
        TextView planTime;
        @BindView(R.id.plan_state)
        TextView planState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
