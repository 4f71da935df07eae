/*
 * Expandable list adapter that uses only group rows. Each item becomes one row showing its name,
 * its value with the unit, and its share of a base total; there are never any children. setData
 * stores the items and fixes that base: the given percentage, or the sum of all item values when
 * it is 0. Rows whose item has children get a click handler that passes the position, base, id,
 * text and formatted percent to the ItemClickListener; other rows get none.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.example.roi_walter.roisdk.result.DayStatisPieResult.ValueEnergyItemsBean.ValueEnergyItemBean;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The statistics lists' row callback, and the expandable list of the day/month/year breakdown
 * (one group row per item, as StatisticsListAdapter draws it; a row with children opens them).
 */
public class AdapterListeners extends BaseExpandableListAdapter {

    /**
     * Receives the clicked row's data; maxValue is the base used for its percent.
     */
    public interface ItemClickListener {
        void onItemClick(int position, float maxValue, int itemId, String title, String percent);
    }

    private LayoutInflater layoutInflater;
    private List<ValueEnergyItemBean> items;
    /**
     * Base for every row's share; it is set only in setData.
     */
    private float percentMax;
    private String unit;
    private ItemClickListener listener;

    public AdapterListeners(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /** A percentage base of 0 takes the sum of the items. */
    public void setData(List<ValueEnergyItemBean> items, float percentage, String unit) {
        this.items = items;
        this.unit = unit;
        // Sum example: the values "20", "" and "30" give a base of 50, so the rows read 40.00%,
        // 0.00% and 60.00%.
        if (percentage == 0f) {
            for (ValueEnergyItemBean item : items) {
                percentage += CommonUtils.isEmptyText(item.getItemValue()) ? 0 : Float.parseFloat(item.getItemValue());
            }
        }
        this.percentMax = percentage;
        // Redraws all rows with the new base.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // Before setData there are no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No group ever expands into children.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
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
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the row holder of StatisticsListAdapter, since both inflate the same layout.
        StatisticsListAdapter.ViewHolder vh;
        // A holder is created once for each new view and kept as its tag for reuse.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_day_statis_child, parent, false);
            vh = new StatisticsListAdapter.ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (StatisticsListAdapter.ViewHolder) convertView.getTag();
        }
        final ValueEnergyItemBean item = items.get(groupPosition);
        String value = CommonUtils.isEmptyText(item.getItemValue()) ? "0" : item.getItemValue();
        // A base of 0 shows 0 instead of dividing by zero, which would give infinity or NaN.
        float share = percentMax == 0 ? 0 : Float.parseFloat(value) / percentMax * 100;
        // Two decimals, for example one third gives "33.33%".
        final String percent = new DecimalFormat("0.00").format(share) + "%";
        vh.itemDayStatisChildName.setText(CommonUtils.trimOrEmpty(item.getItemText()));
        vh.itemDayStatisChildConsumption.setText(value + unit);
        vh.itemDayStatisChildPercent.setText(percent);
        boolean hasChild = item.getIsHaveChild() == 1;
        // INVISIBLE keeps the arrow's space, so the rows line up.
        vh.itemDayStatisChildImageview.setVisibility(hasChild ? View.VISIBLE : View.INVISIBLE);
        // Rows without children get null, so a recycled view does not keep a handler from an
        // earlier row.
        convertView.setOnClickListener(!hasChild ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The percent passed on is the same string shown in the row.
                    listener.onItemClick(groupPosition, percentMax, item.getId(), item.getItemText(), percent);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // There are no children, so there is nothing to draw here.
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
