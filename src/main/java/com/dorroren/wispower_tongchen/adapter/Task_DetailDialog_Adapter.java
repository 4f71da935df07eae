/*
 * Supplies a fixed count of five rows to a list, each row inflated from item_timeviewdialoglv or
 * reused, with its timeline view bound through a ViewHolder kept in the row's tag. No data backs
 * the rows: getItem returns null, ids are zero, and getView only creates or reuses the row view
 * without filling it.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;

public class Task_DetailDialog_Adapter extends BaseAdapter {
    private final Context mcontext;
    private LayoutInflater layoutInflater;
    @Override
    public int getCount() {
        return 5;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    public Task_DetailDialog_Adapter(Context context) {
        this.mcontext = context;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row without a tag is handled like a missing row and inflated again, so the
        // cast in the else branch only ever sees views this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.item_timeviewdialoglv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.timeline2)
        RoundTimelineView timeline2;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
