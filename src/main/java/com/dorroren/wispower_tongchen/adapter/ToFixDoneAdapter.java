/*
 * An adapter that always reports zero rows, so any list it backs stays empty. getView is therefore
 * never asked for a row, and it would return the recycled view unchanged.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The list of ToFixDoneDetailActivity (finished repair); the screen gives it no rows.
 */
public class ToFixDoneAdapter extends BaseAdapter {

    public ToFixDoneAdapter(Context context) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
