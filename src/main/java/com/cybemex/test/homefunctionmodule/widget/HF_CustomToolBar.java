/*
 * Compound title bar that inflates its own layout into itself and sets the title text from an XML
 * attribute at construction. Clicks on the back button go to a callback that can be set at any
 * time.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;

/**
 * Title bar: a back button and the title given by the hf_title attribute. A click on back is
 * passed to the CallBackClick.
 */
public class HF_CustomToolBar extends LinearLayout {
    private CallBackClick mCallBackClick;

    public HF_CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute is read and the array recycled before inflation, with the title kept in a
        // local variable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HF_CustomToolBar);
        String title = ta.getString(R.styleable.HF_CustomToolBar_hf_title);
        // After recycle the TypedArray goes back to the system pool and must not be used again.
        ta.recycle();
        // Inflating with this as the root attaches the layout's views to the bar, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.hf_widget_custom_toolbar, this);
        ((TextView) findViewById(R.id.hf_toolbar_title)).setText(title);
        findViewById(R.id.hf_toolbar_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a callback is set are ignored.
                if (mCallBackClick != null) {
                    mCallBackClick.call();
                }
            }
        });
    }

    /**
     * Passing null turns the callback off.
     */
    public void setmCallBackClick(CallBackClick callBackClick) {
        mCallBackClick = callBackClick;
    }

    public interface CallBackClick {
        void call();
    }
}
