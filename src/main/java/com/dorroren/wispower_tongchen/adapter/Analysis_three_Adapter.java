/*
 * Draws a list of analysis items, each row showing its text, its value in 1024-based units and a
 * progress bar. Each bar is scaled to the largest value in the list. The constructor takes the
 * list once, empties it when the first value is "0", and computes the maximum that every row's bar
 * uses as its upper bound. getView then parses each value string twice, once for the text and once
 * for the bar.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.bean.AnalyItemBean;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class Analysis_three_Adapter extends BaseAdapter {

    private List<AnalyItemBean> item;
    private LayoutInflater inflater;
    private final Context mcontext;
    private String[] texts;
    private String[] values;

    //普狗条的最大值
    private float max = 0;


    //初始化布局填充器
    public Analysis_three_Adapter(Context context, List<AnalyItemBean> item) {
        // Clears the very list the caller passed in, not a copy, so the caller also sees it empty
        // afterwards.
        if (item != null && item.size() > 0) {
            //第一项的值为0时清空列表，屏幕就不显示此数据
            if ("0".equals(item.get(0).getItemValue())) {
                item.clear();
                notifyDataSetChanged();
            }
        }
        this.mcontext = context;
        this.item = item;
        this.notifyDataSetChanged();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (item != null && item.size() > 0) {
            // Computed only here, so later changes to the list's values leave the bar scale
            // unchanged; it stays 0 for a null or empty list, or when no value is above zero.
            max = getMax(item);
        }
    }

    //拿到列表里面，最大的那个值
    private float getMax(List<AnalyItemBean> list) {
        float maxValue = 0;
        for (int i = 0; i < list.size(); i++) {
            float value = Float.parseFloat(list.get(i).getItemValue());
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    @Override
    public int getCount() {
        // Zero rows for a null list, including the case where the constructor cleared it.
        if (item != null && item.size() != 0) {
            return item.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a new row only when there is no row to recycle; otherwise it reuses
        // the stored holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_analy_lv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemAnalyTv.setText(item.get(position).getItemText());
        String value = getSize(Double.parseDouble(item.get(position).getItemValue()));
        holder.itemAnalyTime.setText(value);
        // The maximum is cut to an int, so a largest value of 12.9 gives the bar a range of 0 to
        // 12.
        holder.itemAnalyPrograssbar.setMax((int) max);
        // The progress is cut to an int the same way, so "7.8" fills 7 steps of the bar.
        int progInt = (int) Float.valueOf(item.get(position).getItemValue()).floatValue();
        holder.itemAnalyPrograssbar.setProgress(progInt);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_analy_tv)
        TextView itemAnalyTv;
        @BindView(R.id.item_analy_prograssbar)
        ProgressBar itemAnalyPrograssbar;
        @BindView(R.id.item_analy_time)
        TextView itemAnalyTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //byte单位转换
    private String getSize(double size) {
        //找出不小于size的最小的1024的幂
        int level = 0;
        // Because the body runs before the first test, level starts at 1; any size up to 1024,
        // including zero and negatives, stops there.
        do {
            level++;
        } while (size > Math.pow(1024, level));
        String result;
        // Each case divides by 1024 one power fewer than its level and rounds to one decimal. 1024
        // stays at level 1 and prints "1024.0"; 2048 reaches level 2 and prints "2.0K"; 3,500,000
        // reaches level 3, and 3500000 / 1048576 = 3.34 prints "3.3M". Sizes above 1024 to the 8th
        // power fall to default and give an empty string.
        switch (level) {
            case 0:
                result = "" + size;
                break;
            case 1:
                result = "" + size;
                break;
            case 2:
                result = Math.round(size / 1024 * 10) / 10.0 + "K";
                break;
            case 3:
                result = Math.round(size / Math.pow(1024, 2) * 10) / 10.0 + "M";
                break;
            case 4:
                result = Math.round(size / Math.pow(1024, 3) * 10) / 10.0 + "B";
                break;
            case 5:
                result = Math.round(size / Math.pow(1024, 4) * 10) / 10.0 + "KB";
                break;
            case 6:
                result = Math.round(size / Math.pow(1024, 5) * 10) / 10.0 + "MB";
                break;
            case 7:
                result = Math.round(size / Math.pow(1024, 6) * 10) / 10.0 + "GB";
                break;
            case 8:
                result = Math.round(size / Math.pow(1024, 7) * 10) / 10.0 + "TB";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

}
