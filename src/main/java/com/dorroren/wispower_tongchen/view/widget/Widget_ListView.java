/*
 * A plain ListView subclass with only the XML constructor, so it can be inflated from a layout but
 * not built in code.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of ToFixDoneDetailActivity's layout.
 */
public class Widget_ListView extends ListView {

    public Widget_ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
