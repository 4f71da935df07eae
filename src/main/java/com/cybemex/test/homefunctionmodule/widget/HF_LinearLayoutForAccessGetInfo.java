/*
 * Subclass with no behaviour of its own: it hands the context and attributes straight to
 * Widget_LinearLayout for layouts of this screen.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout;

/**
 * Name and value row of the part application detail: the app's Widget_LinearLayout.
 */
public class HF_LinearLayoutForAccessGetInfo extends Widget_LinearLayout {

    public HF_LinearLayoutForAccessGetInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
