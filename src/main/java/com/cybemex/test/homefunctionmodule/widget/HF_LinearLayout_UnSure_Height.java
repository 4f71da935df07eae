/*
 * Subclass that only forwards the context and attributes to Widget_LinearLayout5 and adds no
 * behaviour.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout5;

/**
 * Name and value row whose value may take several lines: the app's Widget_LinearLayout5.
 */
public class HF_LinearLayout_UnSure_Height extends Widget_LinearLayout5 {

    public HF_LinearLayout_UnSure_Height(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
