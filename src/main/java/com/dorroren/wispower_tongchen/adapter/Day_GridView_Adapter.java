/*
 * Fills a grid of day report comparison cells from a list of compare entries. setValueCompare
 * stores the list and refreshes the grid, and getView turns each entry into a percentage, an
 * arrow, a label and an icon. Rows reuse recycled views through a ViewHolder kept in the view tag.
 * The grid shows nothing until a list is set, since the count is zero for a null list.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.DayPowerAnalyResult;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

//日报表-GridView-Adapter
public class Day_GridView_Adapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<DayPowerAnalyResult.ValueComparesBean.ValueCompareBean> valueCompare;
    /**
     * Index 0 is the icon used for the lhtb and lhhb types, and index 1 the icon used for cbtb and
     * cbhb.
     */
    private int[] icon ={R.mipmap.bt_energy_sequential,R.mipmap.bt_energy_sequential_cost_comparison};     //能耗标识，成本标识

    public Day_GridView_Adapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);     //获取LayoutInflater
    }

    public void setValueCompare(List<DayPowerAnalyResult.ValueComparesBean.ValueCompareBean> valueCompare) {
        this.valueCompare = valueCompare;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return valueCompare == null ? 0 : valueCompare.size();
    }

    @Override
    public DayPowerAnalyResult.ValueComparesBean.ValueCompareBean getItem(int position) {
        return valueCompare.get(position); //返回list中的内容
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A new row is inflated and bound only when no recycled view is offered; otherwise the
        // holder stored in its tag is reused with the views it already shows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_day_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //同比环比类型
        String compareType = this.valueCompare.get(position).getCompareType();
        //比较值
        String valueCompare = this.valueCompare.get(position).getValueCompare();
        //比较的差值
        float diffValue = Float.parseFloat(this.valueCompare.get(position).getValueCurrent()) - Float.parseFloat(this.valueCompare.get(position).getValueCompare());
        //比较的百分比值
        int percent = Math.round(Math.abs((diffValue / Float.parseFloat(valueCompare)) * 100));
        // The percent is the absolute difference relative to the compare value, rounded: current
        // 120 and compare 100 give diff 20, and 20 / 100 * 100 = 20 is shown as 20%. A compare
        // value of 0 shows -- and hides the arrow instead. Both values are parsed as floats, so a
        // null or non-numeric string throws.
        if (Float.parseFloat(valueCompare)==0){
             holder.dayGridviewValue.setText("--");
             holder.dayGridviewUpdownIcon.setVisibility(View.GONE);

        }else {
            holder.dayGridviewValue.setText(percent + "%");
            holder.dayGridviewUpdownIcon.setVisibility(View.VISIBLE);
        }

        //上升还是下降
        if (diffValue < 0) {
            // A negative difference picks the _rise drawable and zero or positive picks the _fell
            // one; the drawable is set even when the arrow is hidden.
            holder.dayGridviewUpdownIcon.setImageResource(R.mipmap.ioc_energy_sequential_rise);
        } else {
            holder.dayGridviewUpdownIcon.setImageResource(R.mipmap.ioc_energy_sequential_fell);
        }
        // The four type codes are matched independently. A code outside them leaves the label and
        // icon unchanged, which on a recycled row keeps whatever the previous item showed.
        if ("lhtb".equals(compareType)) {        //能耗同比
            holder.dayGridviewText.setText("能耗同比");
            holder.dayGridviewIcon.setImageResource(icon[0]);

        }
        if ("lhhb".equals(compareType)) {      //能耗环比
            holder.dayGridviewText.setText("能耗环比");
            holder.dayGridviewIcon.setImageResource(icon[0]);

        }
        if ("cbtb".equals(compareType)) {        //成本同比
            holder.dayGridviewText.setText("成本同比");
            holder.dayGridviewIcon.setImageResource(icon[1]);

        }
        if ("cbhb".equals(compareType)) {      //成本环比
            holder.dayGridviewText.setText("成本环比");
            holder.dayGridviewIcon.setImageResource(icon[1]);

        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.day_gridview_icon)
        ImageView dayGridviewIcon;
        @BindView(R.id.day_gridview_value)
        TextView dayGridviewValue;
        @BindView(R.id.day_gridview_updown_icon)
        ImageView dayGridviewUpdownIcon;
        @BindView(R.id.day_gridview_text)
        TextView dayGridviewText;
        @BindView(R.id.day_gridview_item)
        LinearLayout dayGridviewItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
