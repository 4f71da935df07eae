/*
 * Builds a composite bottom view by inflating a fixed layout into this LinearLayout, so every
 * child comes from that resource file.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorroren.wispower_tongchen.R;

public class LineViewBottomFromLifecycle2 extends LinearLayout {


    public LineViewBottomFromLifecycle2(Context context) {
        // The shorter constructors forward to the three-argument one, with null attributes and
        // style 0, so inflation runs once.
        this(context, null);
    }

    public LineViewBottomFromLifecycle2(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineViewBottomFromLifecycle2(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.widget_lineviewbootomfromlifecycle2, this);
    }
}
