/*
 * onMeasure uses the same all-rows AT_MOST spec as the plain grid variant. dispatchDraw paints
 * after the children draw, so the lines sit on top of the cells, in a fixed colour set in the
 * constructor.
 */
package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView that draws thin lines between its cells and takes the height of all its rows, for
 * use inside a ScrollView.
 */
public class Lib_Widget_LineGridView extends GridView {
    private Paint linePaint = new Paint();

    public Lib_Widget_LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Each cell draws only its right and bottom edges, so neighbouring cells do not double a
        // shared line. The grid's outer left and top edges stay unlined, and the last column still
        // gets a line on its right.
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
        }
    }
}
