/*
 * Draws grid lines for RecyclerView cells. Each cell gets a one-pixel gap on its right and at its
 * bottom, and onDraw fills those gaps with a light grey paint.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid divider: a 1 px line on the right and at the bottom of each cell.
 */
public class HF_DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();

    /**
     * The context is not used; only the paint colour is set.
     */
    public HF_DividerGridItemDecoration(Context context) {
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right line runs one pixel below the cell so that it meets the bottom line at the
            // corner.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom() + 1, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves the single pixel on the right and at the bottom that onDraw paints, so the
        // lines are not hidden under neighbouring cells.
        outRect.set(0, 0, 1, 1);
    }
}
