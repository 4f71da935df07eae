/*
 * Drives an ExpandableListView of run-log items in two data modes, chosen by which list is
 * non-empty. When templateParams has entries, each group is a template parameter whose items
 * string holds a JSON array. Gson parses that array into RunLogWorkBean children, which are cached
 * in childItems and updated by a RunLogTextWatcher attached to each child's input. Otherwise
 * doneBeans supplies the groups and their executeDetail children, and each recorded result is
 * shown as the input's hint. setData swaps both lists, drops the cache and rebinds.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.RunLogWorkResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.LogRunWorkDoneBeanTwo;
import com.dorroren.wispower_tongchen.bean.RunLogWorkBean;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.widget.RunLogTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class RunLogAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<RunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> templateParams;
    private LayoutInflater inflater;
    /**
     * A value of 1 prompts template inputs with "please enter" plus the item name; any other value
     * shows the "not executed" hint instead. Setting it triggers no rebind, so it takes effect on
     * the next bind.
     */
    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Read only when templateParams is null or empty, because templateParams wins whenever both
     * lists have entries.
     */
    private List<LogRunWorkDoneBeanTwo> doneBeans;
    /**
     * Holds one parsed child list per group, at the group's index. getChild, getChildView and the text
     * watchers read and write it by group index in template mode.
     */
    private ArrayList<List<RunLogWorkBean>> childItems = new ArrayList<>();

    public RunLogAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (childItems != null && childItems.size() > 0)
            childItems.clear();
    }

    public void setData(List<RunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> templateParams,
                        List<LogRunWorkDoneBeanTwo> doneBeans) {
        this.templateParams = templateParams;
        this.doneBeans = doneBeans;
        // The cached lists belong to the previous templateParams. Clearing them means new groups
        // parse their own items instead of showing the old children and values.
        if (childItems != null && childItems.size() > 0)
            childItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        LogUtil.logError("tttttt", "getGroupCount");
        // Template data takes priority, and doneBeans count only when there are no template
        // entries.
        if (templateParams != null && templateParams.size() > 0) {
            return templateParams.size();
        } else if (doneBeans != null && doneBeans.size() > 0) {
            return doneBeans.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (templateParams != null && templateParams.size() > 0) {
            // Parses the JSON afresh without touching childItems, so the count is available before
            // getGroupView fills the cache. A null or empty items string falls through to the
            // doneBeans branch, which returns zero unless doneBeans also has entries.
            String items = templateParams.get(groupPosition).getItems();
            if (items != null && !"".equals(items)) {
                List<RunLogWorkBean> list = new Gson().fromJson(templateParams.get(groupPosition).getItems(),
                        new TypeToken<List<RunLogWorkBean>>() {
                        }.getType());
                return list == null ? 0 : list.size();
            }
        }
        if (doneBeans != null && doneBeans.size() > 0) {
            // Requires executeDetail to be non-null for every done group.
            return doneBeans.get(groupPosition).getExecuteDetail().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (templateParams != null && templateParams.size() > 0) {
            return templateParams.get(groupPosition);
        } else if (doneBeans != null && doneBeans.size() > 0) {
            return doneBeans.get(groupPosition);
        } else {
            // Returns the boxed Integer 0, not null, when both lists are empty.
            return 0;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (templateParams != null && templateParams.size() > 0) {
            // Reads the cache that getGroupView fills, so it finds data only for groups whose
            // header has been bound since the last setData.
            return childItems.get(groupPosition).get(childPosition);
        } else if (doneBeans != null && doneBeans.size() > 0) {
            return doneBeans.get(groupPosition).getExecuteDetail().get(childPosition);
        } else {
            return null;
        }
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
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        RunLogGroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_runlog_recycler_parent, null);
            holder = new RunLogGroupHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.runlog_parent_view_name);
            holder.iconView = (ImageView) convertView
                    .findViewById(R.id.runlog_parent_view_im);

            holder.container = (LinearLayout) convertView
                    .findViewById(R.id.runlog_parent_view_ll);
            holder.valueView = (TextView) convertView
                    .findViewById(R.id.runlog_parent_view_tv);
            convertView.setTag(holder);
        } else {
            holder = (RunLogGroupHolder) convertView.getTag();
        }
        // Hidden in both modes, for new and recycled views alike.
        holder.container.setVisibility(View.GONE);
        if (templateParams != null && templateParams.size() > 0) {
            holder.nameView.setText(templateParams.get(groupPosition).getName());
            templateParams.get(groupPosition).getItems();
            // Parses the items once per group and stores the result at the group's index, so
            // rebinding keeps the existing list and its entered values.
            while (childItems.size() <= groupPosition) {
                childItems.add(null);
            }
            if (childItems.get(groupPosition) == null) {
                List<RunLogWorkBean> list = new Gson().fromJson(templateParams.get(groupPosition).getItems(),
                        new TypeToken<List<RunLogWorkBean>>() {
                        }.getType());
                childItems.set(groupPosition, list);
            }
        } else if (doneBeans != null && doneBeans.size() > 0) {
            holder.nameView.setText(doneBeans.get(groupPosition).getItemName());
        }
        return convertView;
    }

    class RunLogGroupHolder {

        public TextView nameView, valueView;
        public ImageView iconView;
        public LinearLayout container;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflated fresh on every call, so each bind gets a new EditText carrying exactly one
        // watcher, and watchers never pile up on a recycled input.
        convertView = inflater.inflate(R.layout.item_recycler_runlog_child,null);
        RunLogChildHolder childHolder = new RunLogChildHolder();
        childHolder.nameView =  (TextView) convertView.findViewById(R.id.runlog_child_item_name);
        childHolder.valueInput =  (EditText) convertView.findViewById(R.id.runlog_child_item_value);
        if (templateParams != null && templateParams.size() > 0) {
            // A null or empty unit is replaced by the Chinese word for "unit", so the label always
            // has the name(unit) form.
            String unit = childItems.get(groupPosition).get(childPosition).getUnit();
            if (unit == null || "".equals(unit))
                unit = "单位";
            if (mode == 1) {
                childHolder.valueInput.setHint("请输入" + childItems.get(groupPosition).get(childPosition).getItemName());
            } else {
                childHolder.valueInput.setHint("未执行");
            }
            childHolder.nameView.setText(childItems.get(groupPosition).get(childPosition).getItemName() + "(" + unit + ")");
            // The value comes from the cached bean, so entered text is shown again when the group
            // is collapsed and re-expanded. setText runs before the watcher is attached, so
            // filling in this value does not pass through the watcher.
            childHolder.valueInput.setText(childItems.get(groupPosition).get(childPosition).getResult());
            // The watcher receives the indices and the cache list itself, so its edits land in the
            // same list this adapter rebinds from.
            RunLogTextWatcher textWatcher = new RunLogTextWatcher(groupPosition, childPosition, childItems);
            childHolder.valueInput.addTextChangedListener(textWatcher);
        } else if (doneBeans != null && doneBeans.size() > 0) {
            String result = doneBeans.get(groupPosition).getExecuteDetail().get(childPosition).getResult();
            // A literal "null" string in the done data is shown as blank.
            if("null".equals(result)){
                result = "";
            }
            // The recorded result is set as hint text rather than as the input's value, so the
            // field itself stays empty.
            childHolder.valueInput.setHint(result);
            // Units in done mode are shown exactly as returned, with no placeholder when one is
            // missing.
            childHolder.nameView.setText(doneBeans.get(groupPosition).getExecuteDetail().get(childPosition).getName() + "(" + doneBeans.get(groupPosition).getExecuteDetail().get(childPosition).getUnit() + ")");
        }
        return convertView;
    }



    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class RunLogChildHolder {

        public TextView nameView;
        public EditText valueInput;
    }
}
