/*
 * Builds a composite bottom view by inflating a fixed layout into this LinearLayout, so all of its
 * children come from that resource.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorroren.wispower_tongchen.R;

public class LineViewBottomFromLifecycle extends LinearLayout {


    public LineViewBottomFromLifecycle(Context context) {
        // The shorter constructors forward to the three-argument one, so every path inflates
        // exactly once.
        this(context, null);
    }

    public LineViewBottomFromLifecycle(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineViewBottomFromLifecycle(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated views directly as children of this view.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.widget_lineviewbootomfromlifecycle, this);
    }
}
