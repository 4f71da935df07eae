/*
 * Subclasses HorizontalScrollView without changing any behaviour, so it scrolls exactly like the
 * platform view.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A plain HorizontalScrollView under the name its layouts and bindings use.
 */
public class HorizontalPickerView extends HorizontalScrollView {

    public HorizontalPickerView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout file with attributes.
     */
    public HorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
