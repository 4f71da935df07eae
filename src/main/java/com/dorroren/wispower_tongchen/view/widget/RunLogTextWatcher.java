/*
 * Keeps a run-log item's result in step with its text field: each edit copies the whole text into
 * the item found by group and child index.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorroren.wispower_tongchen.bean.RunLogWorkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the text typed into a run-log child row back into its item (result) at the row's
 * group and child position.
 */
public class RunLogTextWatcher implements TextWatcher {
    private int groupPosition;
    private int childPosition;
    /**
     * The grouped item lists are held by reference, so writes reach the lists passed in.
     */
    private ArrayList<List<RunLogWorkBean>> childItems;

    public RunLogTextWatcher(int groupPosition, int childPosition, ArrayList<List<RunLogWorkBean>> childItems) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.childItems = childItems;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The item is fixed by the indexes given at construction; indexes outside the lists throw.
        childItems.get(groupPosition).get(childPosition).setResult(s.toString());
    }
}
