package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.widget.Lib_Widget_LineGridView;

/**
 * GridView with lines between its cells that takes the height of all its rows, so a list item
 * shows every cell.
 */
public class HF_LineGridView extends Lib_Widget_LineGridView {

    public HF_LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
