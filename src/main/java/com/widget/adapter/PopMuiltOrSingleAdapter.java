/*
 * The constructor copies each item's Boolean under keys[1] into isSelected. getView builds a new
 * CheckBox on every call without reusing convertView, writes each change back into isSelected and
 * redraws. The item maps are never updated, so the choices are read from isSelected.
 */
package com.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of check boxes labelled by the first key of each item; isSelected holds the state by
 * position. Type 1 allows one checked row, any other type several.
 */
public class PopMuiltOrSingleAdapter extends BaseAdapter {
    public HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private Context context;
    private List<HashMap<String, Object>> items;
    private String[] keys;
    private int type;

    public PopMuiltOrSingleAdapter(Context context, List<HashMap<String, Object>> items, String[] keys, int type) {
        this.context = context;
        this.items = items;
        this.keys = keys;
        this.type = type;
        for (int i = 0; i < items.size(); i++) {
            // Each item must hold a Boolean under keys[1]. A missing value stores null, and
            // unboxing it in setChecked then throws.
            isSelected.put(i, (Boolean) items.get(i).get(keys[1]));
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckBox row = new CheckBox(context);
        row.setText(String.valueOf(items.get(position).get(keys[0])));
        row.setChecked(isSelected.get(position));
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In single mode, checking a row clears every entry and then sets this one. For
                // example, with row 0 checked, checking row 2 leaves only row 2 true. Unchecking
                // never touches the other rows.
                if (isChecked && type == 1) {
                    for (int i = 0; i < items.size(); i++) {
                        isSelected.put(i, false);
                    }
                }
                isSelected.put(position, isChecked);
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
