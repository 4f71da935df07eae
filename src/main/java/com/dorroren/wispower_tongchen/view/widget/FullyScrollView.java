/*
 * A plain ScrollView subclass for statistics pages; it adds no behaviour of its own.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view that holds a statistics page (charts and full-height lists).
 */
public class FullyScrollView extends ScrollView {

    /**
     * The only constructor is the layout inflater's, so the view is created from XML.
     */
    public FullyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
