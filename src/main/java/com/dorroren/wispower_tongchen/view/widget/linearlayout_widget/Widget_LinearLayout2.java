/*
 * Shows a label and a value from widget_linearlayout2, using that layout's _two view ids, between
 * optional top and bottom lines. The constructor copies the WidgetLinear attributes into fields.
 * It then calls init, which inflates the layout into this view and applies the fields once.
 * Afterwards setValue replaces the value text.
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

public class Widget_LinearLayout2 extends LinearLayout {
    private Context context;
    private LayoutInflater layoutInflater;
    private TextView nameTv, valueTv;
    /**
     * These stay false unless the attribute is present, so the lines are hidden by default.
     */
    private boolean upLineShow, downLineShow;
    private String name, value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
        valueTv.setText(value);
    }

    public Widget_LinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Positions used: 0 top line, 1 bottom line, 3 label, 4 value.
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
        // Must run after the fields are filled, because it reads them.
        init();
    }

    private void init() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The views join this widget as children, so the lookups by id search only its own views.
        View convertView = layoutInflater.inflate(R.layout.widget_linearlayout2, this);
        View upLine = convertView.findViewById(R.id.widget_ll_up_line_two);
        View downLine = convertView.findViewById(R.id.widget_ll_down_line_two);
        nameTv = (TextView) convertView.findViewById(R.id.widget_ll_name_two);
        valueTv = (TextView) convertView.findViewById(R.id.widget_ll_value_two);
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
        // A value not given in the XML stays null, which shows as empty text.
        valueTv.setText(value);
    }
}
