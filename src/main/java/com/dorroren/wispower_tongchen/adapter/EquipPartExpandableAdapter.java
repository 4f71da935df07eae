/*
 * Feeds an expandable list in which each group is one task's equipment-part record and its
 * children are the parts listed in that record. setData swaps in the group list and asks the
 * widget to redraw. The widget then sizes the list through getGroupCount and getChildrenCount and
 * fills recycled rows through getGroupView and getChildView. Both views cache their subviews in
 * holder objects kept in each row's tag. Group rows show name, finish time and task type, plus an
 * arrow and label that follow the expanded state. Until setData is called the group count is zero,
 * so the widget requests no rows.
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

import com.example.roi_walter.roisdk.result.NewAccessoriceResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.ItemBean2;
import com.dorroren.wispower_tongchen.bean.ItemData;

import java.util.ArrayList;
import java.util.List;

public class EquipPartExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to load the arrow drawables for group rows.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setData is called; getGroupCount treats null as an empty list.
     */
    private List<NewAccessoriceResult.TaskEquipPartsBean.TaskEquipPartBean> groups;
    private List<ItemData> itemDataList = new ArrayList<ItemData>();
    private List<ItemBean2> itemBeanList = new ArrayList<ItemBean2>();

    public EquipPartExpandableAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show only after another
     * notify call.
     */
    public void setData(List<NewAccessoriceResult.TaskEquipPartsBean.TaskEquipPartBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null part list yields 0 children, but getEquipParts() itself is dereferenced and must
        // not be null.
        return groups.get(groupPosition).getEquipParts().getEquipPart() == null ? 0 : groups.get(groupPosition).getEquipParts().getEquipPart().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Follows the same path as getChildrenCount, so childPosition must be below the count that
        // method returned for this group.
        return groups.get(groupPosition).getEquipParts().getEquipPart().get(childPosition);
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

        EquipPartGroupHolder holder = null;
        // A row is inflated only when the widget offers no recycled view; the holder saves the
        // findViewById lookups for later binds.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recycler_parent, null);
            holder = new EquipPartGroupHolder();
            holder.name = (TextView) convertView.findViewById(R.id.parent_view_name);
            holder.type = (TextView) convertView.findViewById(R.id.parent_view_type);
            holder.time = (TextView) convertView.findViewById(R.id.parent_view_time);
            holder.arrow = (ImageView) convertView.findViewById(R.id.parent_view_im);
            holder.container = (LinearLayout) convertView.findViewById(R.id.parent_view_ll);
            holder.status = (TextView) convertView.findViewById(R.id.parent_view_tv);
            convertView.setTag(holder);
        } else {
            holder = (EquipPartGroupHolder) convertView.getTag();
        }
        // Top padding of 20 pixels is reapplied on every bind, so new and recycled rows get the
        // same spacing.
        convertView.setPadding(0, 20, 0, 0);

        // Both arrow and label are set in each branch, because a recycled row may still show the
        // other state.
        if (isExpanded) {
            holder.arrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_all_equipment_list_stop));
            holder.status.setText("收起");
        } else {
            holder.arrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.hf_arrow_down_time));
            holder.status.setText("展开");
        }

        holder.name.setText(groups.get(groupPosition).getDisplayName());
        holder.time.setText(groups.get(groupPosition).getDoneTime());
        // The task type is appended unchanged after a fixed label prefix.
        holder.type.setText("类型：" + groups.get(groupPosition).getTaskType());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        EquipPartChildHolder childHolder = null;
        // Child rows reuse their holder the same way group rows do.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recycler_child, null);
            childHolder = new EquipPartChildHolder();
            childHolder.name = (TextView) convertView.findViewById(R.id.child_item_name);
            childHolder.value = (TextView) convertView.findViewById(R.id.child_item_value);
            convertView.setTag(childHolder);
        } else {
            childHolder = (EquipPartChildHolder) convertView.getTag();
        }

        childHolder.name.setText(groups.get(groupPosition).getEquipParts().getEquipPart().get(childPosition).getEquipmentPartName());
        // Quantity is printed with a counter suffix; for example, partNum 3 shows as "3个".
        childHolder.value.setText(groups.get(groupPosition).getEquipParts().getEquipPart().get(childPosition).getPartNum() + "个");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * View references for one group row, kept in the row's tag.
     */
    class EquipPartGroupHolder {
        public TextView name;
        public TextView type;
        public TextView time;
        public ImageView arrow;
        public TextView status;
        public LinearLayout container;
    }

    /**
     * View references for one child row, kept in the row's tag.
     */
    class EquipPartChildHolder {
        public TextView name;
        public TextView value;
    }


}
