/*
 * Shows checking standards and their results as a capped list of item_waitevaluate rows drawn as a
 * timeline. getCount returns showCount clamped to the list size and stores the clamped value.
 * setShowCount sets a new cap and calls notifyDataSetChanged so the AdapterView queries the
 * adapter again. getView reuses the tagged ViewHolder when a convert view is given, and it picks
 * the visibility of the second connector line from the row's position.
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

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.StarandInfo;

import java.util.List;

import org.json.JSONArray;

public class WaitEvaluateStandardAdapter extends BaseAdapter {
    private JSONArray mData; // 数据
    private LayoutInflater inflater;
    private int showCount;
    private List<StarandInfo> mStarandinfo;

    /**
     * count is the starting cap; a value above the list size is trimmed on the first getCount
     * call.
     */
    public WaitEvaluateStandardAdapter(Context context, List<StarandInfo> starandinfo, int count) {
        inflater = LayoutInflater.from(context);
        mStarandinfo = starandinfo;
        showCount = count;
    }

    @Override
    public int getCount() {
        if (showCount > mStarandinfo.size()) {
            showCount = mStarandinfo.size();
        }
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
        notifyDataSetChanged();

    }

    @Override
    public Object getItem(int position) {
        return mStarandinfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_waitevaluate, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StarandInfo standardInfo = mStarandinfo.get(position);
        holder.tvCheckparts.setText(standardInfo.getName());
        holder.tvCheckresult.setText(standardInfo.getResult());
        // newPollingLine1 is always VISIBLE, and newPollingLine2 is hidden on the first and last
        // rows. For 4 standards, rows 0 and 3 hide it and rows 1 and 2 show it. With a single
        // standard, position 0 is also the last, and the first branch handles it.
        if (mStarandinfo.size() >= 1) {
            if (position == 0) {
                //第一个
                holder.newPollingLine1.setVisibility(View.VISIBLE);
                holder.newPollingLine2.setVisibility(View.INVISIBLE);
            } else if (position == mStarandinfo.size() - 1) {
                //最后一个
                holder.newPollingLine1.setVisibility(View.VISIBLE);
                holder.newPollingLine2.setVisibility(View.INVISIBLE);
            } else {
                //中间
                holder.newPollingLine1.setVisibility(View.VISIBLE);
                holder.newPollingLine2.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * The field names must match the generated binding class, which assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_checkparts)
        TextView tvCheckparts;
        @BindView(R.id.tv_checkresult)
        TextView tvCheckresult;
        @BindView(R.id.new_polling_line1)
        View newPollingLine1;
        @BindView(R.id.new_polling_item_stuteima2)
        ImageView newPollingItemStuteima2;
        @BindView(R.id.new_polling_line2)
        View newPollingLine2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
