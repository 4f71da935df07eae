/*
 * Flattens two lists into one run of header and item rows. Template groups come first: each header
 * is the template name, and its children are parsed from the template's JSON items string with
 * Gson and shown with a fixed placeholder value. Work-done logs follow: each header is the log's
 * item name, and its children are the entries of getExecuteDetail, showing result and unit.
 * getItemCount, getItemViewType and onBindViewHolder each walk this same layout with their own
 * running index and must stay in step. Template JSON is parsed again on every call to any of them.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.roi_walter.roisdk.bean.DivRinLogChildBean;
import com.example.roi_walter.roisdk.bean.PollingLogBean;
import com.example.roi_walter.roisdk.result.DivRunLogWorkResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.LogRunWorkDoneBeanTwo;
import com.dorroren.wispower_tongchen.bean.RunLogWorkBean;

import java.util.List;

public class RunLogAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * headType and footType are the view type codes; onCreateViewHolder builds a foot holder for
     * any type other than headType.
     */
    private final int headType = 1;

    private final int footType = 2;

    private Context context;

    private List<DivRunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> templateParams;

    private List<LogRunWorkDoneBeanTwo> workDoneLogs;

    public RunLogAdapter2(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        if (viewType == headType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_one_dvc, parent, false);
            holder = new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_one_dvc, parent, false);
            holder = new FootViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // i is the flat position of the current group's header. Child k sits at i + 1 + k, because
        // the inner loop checks i + 1 before each increment, and the final i++ steps past the last
        // child to the next header. For templates with 2 and 1 children, headers fall at 0 and 3
        // and children at 1, 2 and 4.
        int i = 0;

        if (this.templateParams != null && this.templateParams.size() > 0) {// 日志组,模版日志

            for (int j = 0; j < this.templateParams.size(); j++) {

                // Here the same JSON is read as DivRinLogChildBean to reach item names.
                // getItemCount and getItemViewType read it as PollingLogBean and use only the list
                // length.
                List<DivRinLogChildBean> childBeans = new Gson().fromJson(templateParams.get(j).getItems(), new TypeToken<List<DivRinLogChildBean>>() {
                }.getType());

                // When the header matches, the child loop is skipped and i grows by only one.
                // Every later header or child check then compares against an index greater than
                // position, so nothing else is bound.
                if (position == i) {
                    HeadViewHolder headHolder = (HeadViewHolder) holder;
                    headHolder.titleView.setText(templateParams.get(j).getName());
                } else {
                    for (int k = 0; k < childBeans.size(); k++) {
                        if (position == i + 1) {
                            DivRinLogChildBean bean = childBeans.get(k);
                            FootViewHolder footHolder = (FootViewHolder) holder;
                            footHolder.nameView.setText(bean.getItemName());
                            // Template children always show this fixed text as their value, not an
                            // entered result.
                            footHolder.valueView.setText("未录入");

                        }
                        i++;
                    }
                }
                i++;
            }
        }

        if (this.workDoneLogs != null && this.workDoneLogs.size() > 0) {// 运行工作日志

            for (int l = 0; l < workDoneLogs.size(); l++) {// 一个单元日志组

                // getExecuteDetail must not be null, because its size is read without a check here
                // and in the other two walks.
                List<RunLogWorkBean> beans = workDoneLogs.get(l).getExecuteDetail();

                if (position == i) {
                    HeadViewHolder headHolder = (HeadViewHolder) holder;
                    headHolder.titleView.setText(workDoneLogs.get(l).getItemName());
                } else {
                    for (int m = 0; m < beans.size(); m++) {
                        if (position == i + 1) {
                            RunLogWorkBean bean = beans.get(m);
                            FootViewHolder footHolder = (FootViewHolder) holder;
                            footHolder.nameView.setText(bean.getName());
                            // Result and unit are joined with no separator; a null part prints as
                            // "null" through string concatenation.
                            footHolder.valueView.setText(bean.getResult() + bean.getUnit());
                        }
                        i++;
                    }
                }
                i++;
            }

        }

    }

    @Override
    public int getItemCount() {
        // The total is each template group plus its parsed children, then each work-done group
        // plus its execute details. The example above gives 2 + 3 = 5 rows before any work logs.
        int size = 0;
        if ((this.templateParams != null && this.templateParams.size() > 0) ||
                (this.workDoneLogs != null && this.workDoneLogs.size() > 0)) {
            if (this.templateParams != null && this.templateParams.size() > 0) {
                size = this.templateParams.size();
                Gson gson = new Gson();
                for (int i = 0; i < this.templateParams.size(); i++) {
                    String childJson = this.templateParams.get(i).getItems();
                    List<PollingLogBean> logBeans = gson.fromJson(childJson, new TypeToken<List<PollingLogBean>>() {
                    }.getType());
                    size = size + logBeans.size();// 子条目增加个数
                }
            }

            if (this.workDoneLogs != null && this.workDoneLogs.size() > 0) {
                size = size + this.workDoneLogs.size();// 父级条目个数
                for (int j = 0; j < this.workDoneLogs.size(); j++) {
                    List<RunLogWorkBean> workBeans = this.workDoneLogs.get(j).getExecuteDetail();
                    size = size + workBeans.size();// 子条目增加个数
                }
            }
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {

        int i = 0;

        if (this.templateParams != null && this.templateParams.size() > 0) {// 日志组
            for (int j = 0; j < this.templateParams.size(); j++) {
                if (position == i) {// 返回组Head
                    return headType;
                }
                List<PollingLogBean> childBeans = new Gson().fromJson(templateParams.get(j).getItems(), new TypeToken<List<PollingLogBean>>() {
                }.getType());

                for (int k = 0; k < childBeans.size(); k++) {
                    if (position == i + 1) {//组中元素
                        return footType;
                    }
                    i++;
                }
                i++;
            }
        }

        if (this.workDoneLogs != null && this.workDoneLogs.size() > 0) {// 运行工作日志
            for (int l = 0; l < workDoneLogs.size(); l++) {// 一个单元日志组

                if (position == i) {
                    return headType;
                }

                List<RunLogWorkBean> beans = workDoneLogs.get(l).getExecuteDetail();

                for (int m = 0; m < beans.size(); m++) {
                    if (position == i + 1) {//组中元素
                        return footType;
                    }
                    i++;
                }
                i++;
            }
        }
        // Reached only for a position past the last row. The default type is 0, which
        // onCreateViewHolder treats as a foot row.
        return super.getItemViewType(position);
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public HeadViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.item_head_one_dvc);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView valueView;

        public FootViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_foot_one_dvc_name);
            valueView = (TextView) itemView.findViewById(R.id.item_foot_one_dvc_value);
        }
    }

}
