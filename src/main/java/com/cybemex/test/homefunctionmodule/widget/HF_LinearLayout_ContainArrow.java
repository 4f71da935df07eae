/*
 * Subclass with no members beyond its constructor; everything, including the arrow mark and value
 * setters, comes from Widget_MarkLinearLayout.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

/**
 * Name and value row with an arrow mark, opened by a click: the app's Widget_MarkLinearLayout (setValue, setTextColor with a colour resource id).
 */
public class HF_LinearLayout_ContainArrow extends Widget_MarkLinearLayout {

    public HF_LinearLayout_ContainArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
