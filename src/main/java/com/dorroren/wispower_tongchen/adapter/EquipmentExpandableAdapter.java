/*
 * Shows task-relating items as an expandable list with a pinned group header. Each item is a group
 * titled by getClassName, and its children are the entries of getEquipments().getEquipment().
 * Tapping a child's text posts a message to the Handler given by setHandler. As a
 * PinnedHeaderAdapter it reports a state code for each position, writes the group title into the
 * header view, and keeps a per-group header state in groupStates. The list shows nothing until
 * setItems supplies data, because getGroupCount returns 0 while items is null.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.NewCreateTaskDivResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.PinnedHeaderExpandableListView;

import java.util.List;

public class EquipmentExpandableAdapter extends BaseExpandableListAdapter implements
        PinnedHeaderExpandableListView.PinnedHeaderAdapter {

    private Context context;
    private PinnedHeaderExpandableListView listView;
    private List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean> items;
    private Handler handler;

    private LayoutInflater inflater;
    /**
     * Keyed by group position and filled only through setHeaderState; getHeaderState reads a group
     * that was never stored as 0.
     */
    private SparseIntArray groupStates = new SparseIntArray();


    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setItems(List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public EquipmentExpandableAdapter(Context context, PinnedHeaderExpandableListView listView) {
        this.context = context;
        this.listView = listView;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getEquipments().getEquipment().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createChildView();
        }

        TextView textView =(TextView) convertView.findViewById(R.id.childto);
        textView.setText(items.get(groupPosition).getEquipments().getEquipment().get(childPosition).getName());

        // A new listener is attached on every bind, so a recycled row reports the group and child
        // it shows now, not the ones it was first built for. The handler must be set before the
        // first tap, because obtainMessage is called on it directly.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver gets what = 1, the equipment id in arg1 and its name in obj.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = items.get(groupPosition).getEquipments().getEquipment().get(childPosition).getId();
                msg.obj = items.get(groupPosition).getEquipments().getEquipment().get(childPosition).getName();
                handler.sendMessage(msg);
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the list, the group entry, its equipments wrapper or that wrapper's list
        // is null or empty, and the list size otherwise. getHeaderState-style callers such as
        // getPinnedHeaderState rely on this being safe for sparse data.
        return (items != null && items.get(groupPosition) != null && items.get(groupPosition).getEquipments() != null
                && items.get(groupPosition).getEquipments().getEquipment() != null &&
                items.get(groupPosition).getEquipments().getEquipment().size() > 0 )?
                items.get(groupPosition).getEquipments().getEquipment().size():0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = createGroupView();
        }
        // The 20 px top padding is set again on every bind, so recycled views keep the same
        // spacing.
        convertView.setPadding(0, 20, 0, 0);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.groupIcon);
        // The arrow is chosen on every bind because a recycled group view may come from a group in
        // the other expansion state.
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.hf_arrow_down_time);
        } else {
            imageView.setImageResource(R.mipmap.bt_all_equipment_list_stop);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.groupto);
        textView.setText(items.get(groupPosition).getClassName());


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View createChildView() {
        return inflater.inflate(R.layout.child, null);
    }

    private View createGroupView() {
        return inflater.inflate(R.layout.group, null);
    }

    @Override
    public int getPinnedHeaderState(int groupPosition, int childPosition) {
        // The last-child test comes first. With 3 children, childPosition 2 gives 2. A collapsed
        // group row (childPosition -1) gives 0, and anything else gives 1. For a group with no
        // children, getChildrenCount - 1 is -1, so its group row returns 2 even when collapsed.
        if (childPosition == getChildrenCount(groupPosition) - 1) {//最后一行子条目
            return 2;
        } else if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return 0;//组关闭
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int groupPosition, int childPosition, int alpha) {
        // Only the group title is copied into the header, using the same groupto view id as the
        // group row layout.
        String groupData =items.get(groupPosition).getClassName();
        TextView textView = (TextView) header.findViewById(R.id.groupto);
        textView.setText(groupData);
    }

    @Override
    public void setHeaderState(int groupPosition, int state) {
        groupStates.put(groupPosition, state);
    }

    @Override
    public int getHeaderState(int groupPosition) {
        if (groupStates.indexOfKey(groupPosition) >= 0) {
            return groupStates.get(groupPosition);
        }
        return 0;
    }

}
