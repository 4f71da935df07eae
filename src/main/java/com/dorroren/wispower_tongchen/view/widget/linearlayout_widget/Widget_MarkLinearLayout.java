/*
 * Shows a label, a value text and an optional mark image between optional top and bottom lines,
 * using widget_marklinearlayout2. The constructor copies the line flags, the mark flag, the label
 * and the value from the WidgetLinear attributes. It then calls init, which inflates the layout
 * into this view and applies them. The public setters later change the label text, the value text,
 * the value colour and the label size.
 */
package com.dorroren.wispower_tongchen.view.widget.linearlayout_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

public class Widget_MarkLinearLayout extends LinearLayout {
    private Context context;
    private LayoutInflater layoutInflater;
    private TextView nameTv, nameValue;
    /**
     * These stay false unless the attribute is present, so the lines are hidden by default.
     */
    private boolean upLineShow, downLineShow;
    private String name, value;
    /**
     * False unless attribute position 2 is present, so the mark image is hidden unless the XML
     * turns it on.
     */
    private boolean markShow;

    public void setName(String name) {
        this.name = name;
        nameTv.setText(name);
    }

    public void setValue(String value) {
        this.value = value;
        nameValue.setText(value);
    }

    /**
     * Expects a colour resource id, which is resolved through getResources().getColor. The colour
     * goes to the value text, not the label.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        nameValue.setTextColor(getResources().getColor(textColor));
    }

    private int textColor;

    /**
     * The size is taken in pixels and applied to the label. For example, 42f gives a 42-pixel
     * label whatever the screen density.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private float textSize;

    public Widget_MarkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Read by position: 0 top line, 1 bottom line, 2 mark image, 3 label, 4 value.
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
        if (ta.hasValue(2)) {
            markShow = ta.getBoolean(2, true);
        }
        ta.recycle();
        // Must follow all the reads, since init applies every copied field.
        init();
    }

    private void init() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The views become children of this widget, so the shared-looking id widget_ll_value is
        // resolved only among this widget's own views.
        View convertView = layoutInflater.inflate(R.layout.widget_marklinearlayout2, this);
        View upLine = convertView.findViewById(R.id.mark_widget_ll_up_line);
        View downLine = convertView.findViewById(R.id.mark_widget_ll_down_line);
        ImageView mark = (ImageView) convertView.findViewById(R.id.widget_ll_mark);
        nameTv = (TextView) convertView.findViewById(R.id.mark_widget_ll_name);
        nameValue = (TextView) convertView.findViewById(R.id.widget_ll_value);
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
        // GONE, unlike INVISIBLE, also frees the image's space in the row.
        if (markShow) {
            mark.setVisibility(View.VISIBLE);
        } else {
            mark.setVisibility(View.GONE);
        }
        nameTv.setText(name);
        // When CommonUtils reports the value empty, the text from the layout is kept rather than
        // replaced.
        if (!CommonUtils.isEmptyText(value)) {
            nameValue.setText(value);
        }
    }
}
