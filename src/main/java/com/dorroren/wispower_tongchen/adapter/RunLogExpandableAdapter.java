/*
 * Feeds an expandable run-log list in one of two modes, and the mode is chosen again on every
 * call. When templateParams is non-null and non-empty, each group is a template param and its
 * children are parsed from that param's JSON items string. Otherwise the groups come from
 * guaranteeGroups and their children from getExecuteDetail. updateData replaces both sources,
 * empties the parsed-children cache and notifies the widget. getChildView fills that cache as rows
 * are drawn, so in template mode getChild answers only for groups whose child rows have already
 * been bound.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.DivRunLogWorkResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.LogRunWorkDoneBeanTwo;
import com.dorroren.wispower_tongchen.bean.RunLogWorkBean;

import java.util.ArrayList;
import java.util.List;

public class RunLogExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<LogRunWorkDoneBeanTwo> guaranteeGroups;//当没有绑定模板的时候的数据
    /**
     * Whenever this list is non-empty it takes priority over guaranteeGroups in every method.
     */
    private List<DivRunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> templateParams;//绑定模板的时候的数据
    /**
     * Filled only by getChildView in template mode, with each parsed list stored at its group position.
     * getChild reads it by group position.
     */
    private ArrayList<List<RunLogWorkBean>> childItems = new ArrayList<>();//设备模板组合后的childItem数据


    public RunLogExpandableAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The cache is cleared because its lists were parsed from the old templates; without this,
     * getChild could return children of the previous data.
     */
    public void updateData(List<DivRunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> templateParams,List<LogRunWorkDoneBeanTwo> guaranteeGroups) {
        this.templateParams = templateParams;
        this.guaranteeGroups = guaranteeGroups;//当没有绑定模板的时候的数据
        childItems.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
            // Mode selection, for example: templateParams empty and guaranteeGroups of size 3
            // gives 3; both null gives 0.
            return templateParams != null && templateParams.size()>0 ? templateParams.size() : guaranteeGroups != null && guaranteeGroups.size() >0 ? guaranteeGroups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The items JSON is parsed again on every call. Null or empty JSON gives 0 children.
        if (templateParams != null && templateParams.size()>0){
            String items = templateParams.get(groupPosition).getItems();
            if (items != null && !"".equals(items)){
                List<RunLogWorkBean> runLogList = new Gson().fromJson(templateParams.get(groupPosition).getItems(),new TypeToken<List<RunLogWorkBean>>(){}.getType());
                return runLogList == null ? 0 : runLogList.size();
            }
            return 0;

        }

        // In the guarantee mode, each group's execute-detail list must be non-null.
        return guaranteeGroups != null && guaranteeGroups.size() >0 ? guaranteeGroups.get(groupPosition).getExecuteDetail().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // When both sources are empty this returns the boxed Integer 0, while getChild returns
        // null in the same case.
        return  templateParams != null && templateParams.size()>0 ? templateParams.get(groupPosition) : guaranteeGroups != null && guaranteeGroups.size() >0 ? guaranteeGroups.get(groupPosition) : 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Template mode reads the cache filled by getChildView. A group that has not been drawn
        // yet has either no entry or a null placeholder.
        return templateParams != null && templateParams.size()>0 ? childItems.get(groupPosition).get(childPosition) : guaranteeGroups != null && guaranteeGroups.size() >0 ? guaranteeGroups.get(groupPosition).getExecuteDetail().get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Group rows are inflated once and then reused through the holder stored in the tag.
        RunLogGroupHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_runlog_recycler_parent, null);
            holder = new RunLogGroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.runlog_parent_view_name);
            holder.icon = (ImageView) convertView.findViewById(R.id.runlog_parent_view_im);
            holder.container = (LinearLayout) convertView.findViewById(R.id.runlog_parent_view_ll);
            holder.detail = (TextView) convertView.findViewById(R.id.runlog_parent_view_tv);
            convertView.setTag(holder);
        } else {
            holder = (RunLogGroupHolder) convertView.getTag();
        }
        // The container is hidden on every bind in both modes, so a recycled row never shows it.
        holder.container.setVisibility(View.GONE);
        if (templateParams != null && templateParams.size()>0) {
            holder.title.setText(templateParams.get(groupPosition).getName());
            // The guarantee name is used only without template params, as the group count
            // follows the template list.
        } else if (guaranteeGroups != null && guaranteeGroups.size()>0) {
            holder.title.setText(guaranteeGroups.get(groupPosition).getItemName());

        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RunLogChildHolder childHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_foot_one_dvc, null);
            childHolder = new RunLogChildHolder();
            childHolder.name = (TextView) convertView.findViewById(R.id.item_foot_one_dvc_name);
            childHolder.value = (TextView) convertView.findViewById(R.id.item_foot_one_dvc_value);
            convertView.setTag(childHolder);
        } else {
            childHolder = (RunLogChildHolder) convertView.getTag();
        }
        if (templateParams != null && templateParams.size()>0) {

            // The items JSON is parsed again for every child row; a group of 4 children is parsed
            // 4 times on its first draw.
            List<RunLogWorkBean> runLogList = new Gson().fromJson(templateParams.get(groupPosition).getItems(),new TypeToken<List<RunLogWorkBean>>(){}.getType());
            // Pads with nulls so that set() stays in bounds. For example, with size 1 and group 3,
            // three nulls are added (indices 1 to 3) before index 3 is set.
            while (childItems.size() <= groupPosition) {
                childItems.add(null);
            }
            childItems.set(groupPosition, runLogList);
            String unit = runLogList.get(childPosition).getUnit();
            if (unit != null && "".equals(unit)){

            }
            // Template rows always show the same fixed status text in the value column, whatever
            // the item contains.
            childHolder.value.setText("未执行");
            childHolder.name.setText(runLogList.get(childPosition).getItemName());

        } else if (guaranteeGroups != null && guaranteeGroups.size()>0) {
            final List<RunLogWorkBean> executeDetailList = guaranteeGroups.get(groupPosition).getExecuteDetail();
            // Shows the result followed by the unit in parentheses; result 220 with unit V gives
            // "220(V)", and a null unit prints as "null".
            childHolder.value.setText(executeDetailList.get(childPosition).getResult() + "(" + executeDetailList.get(childPosition).getUnit() + ")");
            childHolder.name.setText(executeDetailList.get(childPosition).getName());
        }




        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so child clicks reach the list's click listeners.
        return true;
    }


    /**
     * View references for one group row, kept in its tag.
     */
    class RunLogGroupHolder {
        public TextView title;
        public ImageView icon;
        public TextView detail;
        public LinearLayout container;
    }

    /**
     * View references for one child row, kept in its tag.
     */
    class RunLogChildHolder {
        public TextView name;
        public TextView value;
    }


}
