/*
 * Feeds alarm records to an AdapterView, one item_warning_lv row each, showing content, time,
 * alarm value with unit, and a handled or pending label. The list stays empty until setWarning
 * supplies data, and that call also triggers a refresh. getCount treats a null list as zero rows,
 * so the AdapterView requests no rows before setWarning. Rows are reused when the convert view
 * carries a ViewHolder tag.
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

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.CheckWarnResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils;

import java.util.List;

public class Warning_lv_Adapter extends BaseAdapter {
    private String TAG = "PlanManage_lv_Adapter";
    private Context context;
    private LayoutInflater layoutInflater;
    private List<CheckWarnResult.WarningsBean.WarningBean> warning;

    public Warning_lv_Adapter(Context context) {
        this.context = context;
        // The inflater is taken from the passed Context once and reused for every row.
        layoutInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setWarning(List<CheckWarnResult.WarningsBean.WarningBean> infos) {
        warning = infos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Passing a null list to setWarning is allowed and shows no rows.
        return warning == null ? 0 : warning.size();
    }

    @Override
    public CheckWarnResult.WarningsBean.WarningBean getItem(int i) {
        return warning.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v;
        ViewHolder holder = null;
        // A convert view without a tag is not reused, and a fresh row is inflated instead.
        if (view != null && view.getTag() != null) {
            v = view;
            holder = (ViewHolder) v.getTag();
        } else {
            v = layoutInflater.inflate(R.layout.item_warning_lv, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        }
        // warningClass picks the unit name that is appended to the alarm value.
        int warningClass = warning.get(i).getWarningClass();
        holder.planTitle.setText(CommonUtils.trimOrEmpty(warning.get(i).getWarningContent()));
        holder.planTime.setText(CommonUtils.trimOrEmpty(warning.get(i).getWarnTime()));
        // Each text goes through CommonUtils.trimOrEmpty; for a value of "12", the label becomes
        // 报警值：12 followed by the unit text that UnitUtils returns for this class.
        holder.tvWarnnum.setText("报警值："+ CommonUtils.trimOrEmpty(warning.get(i).getWarningValue())+ UnitUtils.getUnitName(warningClass));


        // State warningStateHandled is shown as 已处理 and warningStatePending as 待处理; for any other state this method
        // sets no state text.
        if (warning.get(i).getState() == AppConstants.warningStateHandled) {
            holder.planState.setText("已处理");
        }
        if (warning.get(i).getState() == AppConstants.warningStatePending) {
            holder.planState.setText("待处理");
        }
        return v;
    }

    static class ViewHolder {
        @BindView(R.id.plan_title)
        TextView planTitle;
        @BindView(R.id.tv_warnnum)
        TextView tvWarnnum;
        @BindView(R.id.plan_time)
        TextView planTime;
        @BindView(R.id.plan_state)
        TextView planState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
