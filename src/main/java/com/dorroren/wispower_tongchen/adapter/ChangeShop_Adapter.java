/*
 * List adapter over a branch list that it keeps by reference and does not copy. Each row shows the
 * branch's name and a CheckBox set from ischeck on every bind. Because the box is set again
 * whenever a row is bound, recycled views always show the current flag. A change in the list
 * appears only after the screen asks the adapter to redraw.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.example.roi_walter.roisdk.result.ChangeShop_Result;

import java.util.List;

/**
 * One branch per row: its name and a check mark that follows the branch's ischeck flag. The
 * screen changes the flags on a tap and redraws.
 */
public class ChangeShop_Adapter extends BaseAdapter {
    /**
     * Shared with the caller; changes made there show on the next redraw.
     */
    private List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> branches;
    private LayoutInflater inflater;

    public ChangeShop_Adapter(List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> branches, Context context) {
        this.branches = branches;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return branches == null ? 0 : branches.size();
    }

    @Override
    public Object getItem(int position) {
        return branches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no view can be reused; no holder is kept, so the view lookups are
        // repeated on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_changeshop, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_changeshop_name)).setText(branches.get(position).getName());
        ((CheckBox) convertView.findViewById(R.id.item_changeshop_check)).setChecked(branches.get(position).ischeck());
        // Setting the check on every bind overwrites any state a recycled view carried from
        // another row.
        return convertView;
    }
}
