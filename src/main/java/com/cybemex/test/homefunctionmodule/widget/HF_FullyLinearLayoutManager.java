/*
 * Subclass that only passes the context to NewFullyLinearLayoutManager and adds nothing of its
 * own.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;

import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;

/**
 * LinearLayoutManager that measures all items, for a RecyclerView inside a scrolling parent: the
 * app's NewFullyLinearLayoutManager.
 */
public class HF_FullyLinearLayoutManager extends NewFullyLinearLayoutManager {

    public HF_FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
