/*
 * Subclass that only forwards the context and attributes to Lib_Widget_LineGridView, so layouts
 * can use the grid under this name.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.widget.Lib_Widget_LineGridView;

/**
 * GridView with lines between its cells that takes the height of all its rows (as
 * Lib_Widget_LineGridView measures), so a list item shows every cell.
 */
public class HF_LineGridView extends Lib_Widget_LineGridView {

    public HF_LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
