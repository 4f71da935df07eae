/*
 * A yes/no toggle made of two TextViews whose selected state marks the current choice. Both
 * constructors inflate widget_textbutton_activity, find the two views and call initData, which
 * starts on no and installs click handlers. setIsSelect sets the state from code without notifying
 * anyone. A tap notifies mOnCheckedChangeListener and then updates the selection.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

/**
 * 功能描述：是/否 切换按钮
 */

public class Widget_TextButton extends LinearLayout {

    /**
     * Set only by setIsSelect; the click handlers change the views' selected state directly.
     */
    private boolean isSelect = false;
    private TextView widgetOffOnY;
    private TextView widgetOffOnN;

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        // Exactly one of the two views is selected after any call, e.g. true selects the yes view
        // and clears the no view.
        if (isSelect) {
            widgetOffOnY.setSelected(true);
            widgetOffOnN.setSelected(false);
        } else {
            widgetOffOnY.setSelected(false);
            widgetOffOnN.setSelected(true);
        }
    }

    public OnCheckedChangeListener mOnCheckedChangeListener;

    public Widget_TextButton(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's views under this LinearLayout, so the
        // findViewById calls below search them.
        layoutInflater.inflate(R.layout.widget_textbutton_activity, this);
        widgetOffOnY = (TextView) findViewById(R.id.widget_off_on_y);
        widgetOffOnN = (TextView) findViewById(R.id.widget_off_on_n);
        initData();
    }

    public Widget_TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.widget_textbutton_activity, this);
        widgetOffOnY = (TextView) findViewById(R.id.widget_off_on_y);
        widgetOffOnN = (TextView) findViewById(R.id.widget_off_on_n);
        initData();
    }

    private void initData() {
        widgetOffOnY.setSelected(false);
        widgetOffOnN.setSelected(true);
        widgetOffOnY.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set a tap changes nothing, because the selection update sits
                // inside this null check; setOnCheckedChangeListener must be called before taps
                // take effect.
                if (mOnCheckedChangeListener != null) {
                    // The listener runs before the selection changes, so during the callback the
                    // views still show the previous choice.
                    mOnCheckedChangeListener.onCheckedChanged(true);
                    widgetOffOnY.setSelected(true);
                    widgetOffOnN.setSelected(false);
                }
            }
        });
        widgetOffOnN.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.onCheckedChanged(false);
                    widgetOffOnY.setSelected(false);
                    widgetOffOnN.setSelected(true);
                }
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean ison);
    }
}
