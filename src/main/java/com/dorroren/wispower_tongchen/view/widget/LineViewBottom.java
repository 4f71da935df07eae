/*
 * Builds a composite bottom view by inflating a fixed layout into this LinearLayout, so its
 * children come only from that layout resource.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorroren.wispower_tongchen.R;

public class LineViewBottom extends LinearLayout {


    public LineViewBottom(Context context) {
        // The shorter constructors forward to the three-argument one, so inflation happens once
        // whichever is used.
        this(context, null);
    }

    public LineViewBottom(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineViewBottom(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the layout's views as children of this view.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.widget_lineviewbootom, this);
    }
}
