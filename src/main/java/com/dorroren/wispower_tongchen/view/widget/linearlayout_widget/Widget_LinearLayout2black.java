/*
 * Shows a label and a value between optional divider lines, reusing widget_linearlayout2 and its
 * _two ids. It differs by colouring the label black in code. The constructor copies the
 * WidgetLinear attributes and then calls init, which applies them once. setName and setValue later
 * replace the texts.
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

public class Widget_LinearLayout2black extends LinearLayout {

    private Context context;
    private LayoutInflater layoutInflater;
    private TextView nameTv, valueTv;
    /**
     * These stay false unless the attribute is present, so each line shows only when the XML asks
     * for it.
     */
    private boolean upLineShow, downLineShow;
    private String name, value;

    /**
     * Call only after construction, when init has found nameTv.
     */
    public void setName(String name) {
        this.name = name;
        nameTv.setText(name);
    }

    public void setValue(String value) {
        this.value = value;
        valueTv.setText(value);
    }

    public Widget_LinearLayout2black(Context context, AttributeSet attrs) {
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
        // Runs after the reads, because it applies the copied fields.
        init();
    }

    private void init() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = layoutInflater.inflate(R.layout.widget_linearlayout2, this);
        View upLine = convertView.findViewById(R.id.widget_ll_up_line_two);
        View downLine = convertView.findViewById(R.id.widget_ll_down_line_two);
        nameTv = (TextView) convertView.findViewById(R.id.widget_ll_name_two);
        valueTv = (TextView) convertView.findViewById(R.id.widget_ll_value_two);
        // This is set in code after inflation, so it overrides any label colour from the shared
        // layout and leaves the value's colour as inflated.
        nameTv.setTextColor(getResources().getColor(R.color.black));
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
        // A missing value is null here and shows as empty text.
        valueTv.setText(value);
    }
}
