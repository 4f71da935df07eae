/*
 * Shows a label and a read-only value between two optional divider lines. The constructor copies
 * the line flags, the label and the value from the WidgetLinear attributes. It then calls init,
 * which inflates widget_linearlayout into this view and applies them. setName and setValue replace
 * the texts later.
 */
package com.dorroren.wispower_tongchen.view.widget.linearlayout_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

/**
 * @desc 公共控件
 */
public class Widget_LinearLayout extends LinearLayout {

    private Context context;
    private LayoutInflater layoutInflater;
    private TextView nameTv, valueTv;
    /**
     * These stay false unless the attribute is set, so each line is hidden unless the XML turns it
     * on.
     */
    private boolean upLineShow, downLineShow;
    private String name, value;

    /**
     * Valid only after construction, once init has found nameTv.
     */
    public void setName(String name) {
        this.name = name;
        nameTv.setText(name);
    }

    public void setValue(String value) {
        this.value = value;
        valueTv.setText(value);
    }

    public Widget_LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Position 0 switches the top line, 1 the bottom line, 3 gives the label and 4 the value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WidgetLinear);
        if (ta.hasValue(0)) {
            upLineShow = ta.getBoolean(0, true);
        }
        if (ta.hasValue(1)) {
            downLineShow = ta.getBoolean(1, true);
        }
        if (ta.hasValue(3)) {
            name = ta.getString(3);
        }
        if (ta.hasValue(4)) {
            value = ta.getString(4);
        }
        ta.recycle();
        // Runs after the reads, since it applies the copied fields to the views it inflates.
        init();
    }

    private void init() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The views are attached as children of this widget, so the lookups below search only this
        // widget's own views.
        View convertView = layoutInflater.inflate(R.layout.widget_linearlayout, this);
        View upLine = convertView.findViewById(R.id.widget_ll_up_line);
        View downLine = convertView.findViewById(R.id.widget_ll_down_line);
        nameTv = (TextView) convertView.findViewById(R.id.widget_ll_name);
        valueTv = (TextView) convertView.findViewById(R.id.widget_ll_value);
        if (upLineShow) {
            upLine.setVisibility(View.VISIBLE);
        } else {
            upLine.setVisibility(View.GONE);
        }
        if (downLineShow) {
            downLine.setVisibility(View.VISIBLE);
        } else {
            downLine.setVisibility(View.GONE);
        }
        nameTv.setText(name);
        // A value missing from the XML is still null here, and TextView shows null as empty text.
        valueTv.setText(value);
    }
}
