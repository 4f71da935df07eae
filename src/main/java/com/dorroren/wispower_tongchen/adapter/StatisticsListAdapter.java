/*
 * Shows one row per energy sub-item with its name, its value followed by the unit, its share of a
 * base total as a percentage, and an arrow for items that have children. setValueEnergyItem
 * supplies the list, unit and base together and triggers a redraw, and getView derives each
 * percentage from that base. Clicking a row that has children passes its position, the base, its
 * id, its text and the formatted percentage to the listener set through setListener, if one is
 * set.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.DayStatisListResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class StatisticsListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;

    private List<DayStatisListResult.ValueEnergyItemsBean.ValueEnergyItemBean> valueEnergyItem;
    private String unit;
    /**
     * Base for percentages; a negative percentage argument leaves it unchanged, at 0 if never set.
     */
    private float percentMax;

    /**
     * Every getItemValue must parse as a float, or Float.parseFloat throws NumberFormatException
     * here or in getView.
     */
    public void setValueEnergyItem(List<DayStatisListResult.ValueEnergyItemsBean.ValueEnergyItemBean> valueEnergyItem, float percentage, String unit) {
        this.valueEnergyItem = valueEnergyItem;
        this.unit = unit;
        // 未给出总量时，以各子项之和作为百分比基数
        if (percentage == 0f) {
            for (int i = 0; i < valueEnergyItem.size(); i++) {
                percentage += Float.parseFloat(valueEnergyItem.get(i).getItemValue());
            }
            this.percentMax = percentage;
        } else if (percentage > 0f) {
            this.percentMax = percentage;
        }
        notifyDataSetChanged();
    }

    public StatisticsListAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return valueEnergyItem == null ? 0 : valueEnergyItem.size();
    }

    @Override
    public Object getItem(int positio) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_day_statis_child, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        String value = valueEnergyItem.get(position).getItemValue();
        // The share is value divided by the base times 100, with two decimals: "30" over a base of
        // 120 gives "25.00%".
        String percent = new DecimalFormat("0.00").format(Float.parseFloat(value) / percentMax * 100) + "%";
        vh.itemDayStatisChildName.setText(CommonUtils.trimOrEmpty(valueEnergyItem.get(position).getItemText()));
        vh.itemDayStatisChildConsumption.setText(CommonUtils.trimOrEmpty(value) + unit);

        // If the formatted text contains NaN, 0% is shown instead.
        if (percent.contains("NaN")) {
            vh.itemDayStatisChildPercent.setText("0%");
        } else {
            vh.itemDayStatisChildPercent.setText(percent);
        }

        // Both flag values are handled explicitly because a recycled view keeps its old listener
        // and arrow state; a value other than 0 or 1 leaves that state as it was.
        if(valueEnergyItem.get(position).getIsHaveChild() == 0){
            vh.itemDayStatisChildImageview.setVisibility(View.INVISIBLE);
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }

        if (1 == valueEnergyItem.get(position).getIsHaveChild()) {
            vh.itemDayStatisChildImageview.setVisibility(View.VISIBLE);
            // position and percent are captured when the row is bound, but mCallBack is read at
            // click time, so a listener set later still receives clicks.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mCallBack) {
                        int id = valueEnergyItem.get(position).getId();
                        mCallBack.onItemClick(position, percentMax, id, valueEnergyItem.get(position).getItemText(), percent);
                    }
                }
            });
        }
        return convertView;
    }

    private AdapterListeners.ItemClickListener mCallBack;

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    public void setListener(AdapterListeners.ItemClickListener listener) {
        this.mCallBack = listener;
    }

    /**
     * Filled by StatisticsListAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.item_day_statis_child_consumption)
        TextView itemDayStatisChildConsumption;
        @BindView(R.id.item_day_statis_child_name)
        TextView itemDayStatisChildName;
        @BindView(R.id.item_day_statis_child_percent)
        TextView itemDayStatisChildPercent;
        @BindView(R.id.item_day_statis_child_imageview)
        ImageView itemDayStatisChildImageview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
