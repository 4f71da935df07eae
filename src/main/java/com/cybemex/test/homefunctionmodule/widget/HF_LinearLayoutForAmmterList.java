/*
 * Subclass that only forwards its constructor arguments to Widget_LinearLayout; all drawing and
 * attribute handling stay in the parent.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout;

/**
 * Name and value row of a meter list item: the app's Widget_LinearLayout.
 */
public class HF_LinearLayoutForAmmterList extends Widget_LinearLayout {

    public HF_LinearLayoutForAmmterList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
