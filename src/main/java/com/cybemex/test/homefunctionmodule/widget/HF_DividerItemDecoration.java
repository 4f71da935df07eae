/*
 * Thin subclass that only forwards its constructor arguments to DividerItemDecoration and adds no
 * behaviour of its own.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;

import com.dorroren.wispower_tongchen.view.activity.DividerItemDecoration;

/**
 * RecyclerView divider (orientation, colour resource id, size in dp): the app's
 * DividerItemDecoration.
 */
public class HF_DividerItemDecoration extends DividerItemDecoration {

    public HF_DividerItemDecoration(Context context, int orientation, int dividerColor, int dividerSizeDp) {
        super(context, orientation, dividerColor, dividerSizeDp);
    }

    /**
     * Leaves out the size argument, so the parent constructor decides the size.
     */
    public HF_DividerItemDecoration(Context context, int orientation, int dividerColor) {
        super(context, orientation, dividerColor);
    }
}
