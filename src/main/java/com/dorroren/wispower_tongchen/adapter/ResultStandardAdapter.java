/*
 * Lists check items with their results as a vertical sequence of rows joined by connector lines,
 * from a StarandInfo list given at construction. getView fills the name and result texts and sets
 * the lines so that only the last row's lower line is hidden.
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

public class ResultStandardAdapter extends BaseAdapter {
    private JSONArray mData;
    private LayoutInflater inflater;
    /**
     * Read by reference; a null list gives no rows.
     */
    private List<StarandInfo> mStarandinfo;

    public ResultStandardAdapter(Context context, List<StarandInfo> mStarandinfo) {
        inflater = LayoutInflater.from(context);
        this.mStarandinfo = mStarandinfo;
    }

    @Override
    public int getCount() {
        return mStarandinfo == null ? 0 : mStarandinfo.size();
    }

    @Override
    public Object getItem(int position) {
        return mStarandinfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout parameters set on the row layout's
            // root.
            convertView = inflater.inflate(R.layout.item_waitevaluate, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
                viewHolder = (ViewHolder) convertView.getTag();
        }

        StarandInfo starandInfo = mStarandinfo.get(position);
        viewHolder.tvCheckparts.setText(starandInfo.getName());
        viewHolder.tvCheckresult.setText(starandInfo.getResult());
        // Both lines are set on every call because a recycled view may come from the last row with
        // its lower line hidden. With three items, rows 0 and 1 show both lines and row 2 shows
        // only the upper one.
        if (mStarandinfo.size()>=1) {
            if (position == mStarandinfo.size()-1){
                viewHolder.newPollingLine1.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the space the line takes in the layout.
                viewHolder.newPollingLine2.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.newPollingLine1.setVisibility(View.VISIBLE);
                viewHolder.newPollingLine2.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.new_polling_line1)
        View newPollingLine1;
        @BindView(R.id.new_polling_item_stuteima2)
        ImageView newPollingItemStuteima2;
        @BindView(R.id.new_polling_line2)
        View newPollingLine2;
        @BindView(R.id.tv_checkparts)
        TextView tvCheckparts;
        @BindView(R.id.tv_checkresult)
        TextView tvCheckresult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
