/*
 * Adapts a list of double pairs into ListView rows, each showing a title, a year figure and a
 * month figure as both text and progress bars. getView inflates a row once, caches its views in a
 * ViewHolder stored as the row's tag, and fills them on every call. Row position alone picks the
 * title string and bar color, and only positions 0, 1 and 2 have a case. Index 0 of each array
 * feeds the year text and bar, and index 1 feeds the month text and bar.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Widget_MyProgressBar;

import java.util.ArrayList;

public class Analyze_Lv_Adapter extends BaseAdapter {
    /**
     * One entry per row; each array needs at least two elements, [0] for the year value and [1]
     * for the month value, or getView throws ArrayIndexOutOfBoundsException.
     */
    ArrayList<double[]> dataList;
    Context context;

    public Analyze_Lv_Adapter(ArrayList<double[]> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // No null check, so the list passed to the constructor must not be null.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout params from the root of item_analyze_lv are
            // not applied by the parent.
            convertView = inflater.inflate(R.layout.item_analyze_lv, null);
            holder = new ViewHolder();
            holder.mouthBar = (Widget_MyProgressBar) convertView.findViewById(R.id.mouthBar); //月份用电进度条
            holder.yearBar = (Widget_MyProgressBar) convertView.findViewById(R.id.yearBar);
            holder.powerTv = (TextView) convertView.findViewById(R.id.powerTv); //标题
            holder.mouthNum = (TextView) convertView.findViewById(R.id.mouthNum); //月份
            holder.yearNum = (TextView) convertView.findViewById(R.id.yearNum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        switch (position) {
            case 0:
                holder.powerTv.setText(R.string.UsePower);
                // Concatenating a double gives Java's default rendering, so 1500 shows as
                // "1500.0".
                holder.yearNum.setText(dataList.get(position)[0] + "");
                holder.mouthNum.setText(dataList.get(position)[1] + "");
                // The year bar is scaled to 8000 and the month bar to 500. The bars take the value
                // cast to int, which truncates, so 1234.7 draws as 1234 while the text still reads
                // "1234.7".
                holder.yearBar.setMax(8000);
                // All three rows share the same track color and differ only in the foreground
                // color set on the next line.
                holder.yearBar.setBackgroundColor(Color.parseColor("#777777"));
                holder.yearBar.setForeground(Color.parseColor("#29B6F6"));
                holder.yearBar.setProgress((int) dataList.get(position)[0]);
                Log.e("123", "--> " +    (int) dataList.get(position)[0]);
                holder.mouthBar.setMax(500);
                holder.mouthBar.setBackgroundColor(Color.parseColor("#777777"));
                holder.mouthBar.setForeground(Color.parseColor("#29B6F6"));
                holder.mouthBar.setProgress((int) dataList.get(position)[1]);
                break;
            case 1:
                holder.powerTv.setText(R.string.usePowerUse);
                holder.yearNum.setText(dataList.get(position)[0] + "");
                holder.mouthNum.setText(dataList.get(position)[1] + "");
                holder.yearBar.setMax(8000);
                holder.yearBar.setBackgroundColor(Color.parseColor("#777777"));
                holder.yearBar.setForeground(Color.parseColor("#FF7043"));
                holder.yearBar.setProgress((int) dataList.get(position)[0]);
                Log.e("123", "--> " + (int) dataList.get(position)[0]);
                holder.mouthBar.setMax(500);
                holder.mouthBar.setBackgroundColor(Color.parseColor("#777777"));
                holder.mouthBar.setForeground(Color.parseColor("#FF7043"));
                holder.mouthBar.setProgress((int) dataList.get(position)[1]);
                break;
            case 2:
                holder.powerTv.setText(R.string.analyze_savepwoer);
                holder.yearNum.setText(dataList.get(position)[0] + "");
                holder.mouthNum.setText(dataList.get(position)[1] + "");
                holder.yearBar.setMax(8000);
                holder.yearBar.setBackgroundColor(Color.parseColor("#777777"));
                holder.yearBar.setForeground(Color.parseColor("#2BAF2B"));
                holder.yearBar.setProgress((int) dataList.get(position)[0]);
                holder.mouthBar.setMax(500);
                holder.mouthBar.setBackgroundColor(Color.parseColor("#777777"));
                holder.mouthBar.setForeground(Color.parseColor("#2BAF2B"));
                holder.mouthBar.setProgress((int) dataList.get(position)[1]);
                break;
        }
        return convertView;
    }

    /**
     * Caches the five views looked up in getView so findViewById runs only when a row is first
     * inflated.
     */
    public class ViewHolder {
        TextView powerTv, yearNum, mouthNum;
        Widget_MyProgressBar yearBar, mouthBar;
    }
}
