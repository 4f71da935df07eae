/*
 * Subclass that only passes its constructor arguments on to Widget_PollingListView.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorroren.wispower_tongchen.view.widget.Widget_PollingListView;

/**
 * ListView that shows all its rows at full height: the app's Widget_PollingListView.
 */
public class HF_ListView extends Widget_PollingListView {

    public HF_ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
