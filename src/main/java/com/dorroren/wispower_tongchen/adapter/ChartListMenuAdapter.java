/*
 * Builds one layout_remarklistitem row for each Integer in listnums, caching each row's views in a
 * ButterKnife-bound ViewHolder kept as the row's tag. The number of rows comes only from the size
 * of listnums.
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

import java.util.HashMap;
import java.util.List;

public class ChartListMenuAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private HashMap<String, Integer> map1;
    private List<Integer> listnums;


    /**
     * listnums must not be null, because getCount reads its size without a check.
     */
    public ChartListMenuAdapter(Context context, List<Integer> listnums, HashMap<String, Integer> map1) {
        inflater = LayoutInflater.from(context);
        this.listnums = listnums;
        this.map1 = map1;
    }

    @Override
    public int getCount() {
        return listnums.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns a null item, so callers must rely on position, which getItemId
        // also returns.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_remarklistitem, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        Integer listnum = listnums.get(position);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_remarkimage)
        ImageView ivRemarkimage;
        @BindView(R.id.tv_remarknum)
        TextView tvRemarknum;

        /**
         * ButterKnife.bind fills both annotated fields through
         * ChartListMenuAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
