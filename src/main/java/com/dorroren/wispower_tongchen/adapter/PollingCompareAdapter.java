/*
 * Shows inspection-count comparisons in an ExpandableListView. Each group is a titled DataBeanX,
 * and each child is one of its DataBean entries, drawn as a name, an avatar and a horizontal
 * progress bar of actual against expected counts. setGroups replaces the whole list and rebinds.
 * getChildrenCount and getChildData guard against null groups and null child lists by returning
 * zero or null. The view builders read the data directly and are only reached for positions that
 * those counts allow.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.BusinessPollingCompareResultNew;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;
import com.widget.Widget_CornerImage;

import java.util.List;

public class PollingCompareAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Null until setGroups is called. getGroupCount reports zero in that state, so no group or
     * child views are requested.
     */
    private List<BusinessPollingCompareResultNew.DataBeanX> groups;
    private LayoutInflater inflater;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildData(groupPosition,childPosition);
    }

    public void setGroups(List<BusinessPollingCompareResultNew.DataBeanX> groups){
        this.groups = groups;
        notifyDataSetChanged();
    }

    public PollingCompareAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty level at any depth collapses to zero children, so such a group shows
        // only its header.
        if(groups == null || groups.get(groupPosition) == null){
            return 0;
        }else if(groups.get(groupPosition).getData() == null){
            return 0;
        }else if(groups.get(groupPosition).getData() != null && groups.get(groupPosition).getData().size() > 0 ){
            return groups.get(groupPosition).getData().size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Applies the same null and empty checks as getChildrenCount, so a null result matches a group
     * that reports no children.
     */
    public BusinessPollingCompareResultNew.DataBeanX.DataBean getChildData(int groupPosition, int childPosition) {
        if(groups.get(groupPosition) == null){
            return null;
        }else if(groups.get(groupPosition).getData() == null){
            return null;
        }else if(groups.get(groupPosition).getData() != null && groups.get(groupPosition).getData().size() > 0 ){
            return groups.get(groupPosition).getData().get(childPosition);
        }else{
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids, so an id identifies a slot in the list rather than a particular
        // group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; for example, the first child of every group is 0. The
        // combined ids of BaseExpandableListAdapter pair them with the group id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        PollingGroupHolder holder;
        // Group rows are recycled through the holder kept in the view's tag, and only the title is
        // rebound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_polling_compare_parent,
                    null);
            holder = new PollingGroupHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.item_businees_polling_comprate_tittle);
            convertView.setTag(holder);
        } else {
            holder = (PollingGroupHolder) convertView.getTag();
        }
        // Applied on every bind, so each group header gets 20 pixels of top padding whether its
        // view is new or recycled.
        convertView.setPadding(0,20,0,0);
        holder.titleView.setText(groups.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each child is inflated fresh, so convertView is ignored and no child holder is reused.
        convertView = inflater.inflate(R.layout.item_polling_compare_child, null);
        PollingChildHolder childHolder = new PollingChildHolder();
        childHolder.iconView = (Widget_CornerImage) convertView.findViewById(R.id.item_child_businees_compare_iv);
        childHolder.nameView = (TextView)  convertView.findViewById(R.id.item_child_businees_compare_name);
        childHolder.progressBar= (Progress_Horizontal)  convertView.findViewById(R.id.item_child_businees_compare_ph);
        BusinessPollingCompareResultNew.DataBeanX.DataBean stat = groups.get(groupPosition).getData().get(childPosition);
        childHolder.nameView.setText(stat.getName());
        // Example: actual 8 and should 10 fill the bar to 8 of 10. The two labels read "actual
        // inspections (8)" and "expected inspections (10)".
        childHolder.progressBar.setProgress(stat.getActual());
        childHolder.progressBar.setMaxProgress(stat.getShould());
        childHolder.progressBar.setTittle_ph("实巡检数(" + stat.getActual() + ")");
        childHolder.progressBar.setValue_ph("应巡检数(" + stat.getShould() + ")");
        // Casts the context to Activity, so this adapter must be constructed with an Activity
        // context.
        AvatarLoader.loadAvatar(context,(Activity) context,"",childHolder.iconView,stat.getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class PollingGroupHolder {
        public TextView titleView;
    }

    class PollingChildHolder {
        public Widget_CornerImage iconView;
        public TextView nameView;
        public Progress_Horizontal progressBar;
    }
}
