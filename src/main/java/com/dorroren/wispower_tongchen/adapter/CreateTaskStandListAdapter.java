/*
 * Feeds an AdapterView the names of standard-select beans, one text line a row, using the
 * platform's single-line row layout. setLcs swaps the whole list and refreshes, and row ids are
 * simply positions.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.CreateTaskStandardResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The execution standards a new task can pick, one name a row.
 */
public class CreateTaskStandListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Starts as an empty list so nothing shows before setLcs is called; a null list also reports
     * zero rows.
     */
    private List<CreateTaskStandardResult.StandardSelectsBean.StandardSelectBean> lcs = new ArrayList<>();

    public CreateTaskStandListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public void setLcs(List<CreateTaskStandardResult.StandardSelectsBean.StandardSelectBean> lcs) {
        this.lcs = lcs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lcs == null ? 0 : lcs.size();
    }

    @Override
    public Object getItem(int i) {
        return lcs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // The root of the platform's single-line layout is itself a TextView, which is why the
            // cast below works on new and recycled rows alike.
            convertView = layoutInflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) convertView).setText(lcs.get(i).getStandardName());
        return convertView;
    }
}
