/*
 * Shows a labelled, editable field between two optional divider lines and reports each edit as a
 * numeric string. The constructor copies the line flags, the label and a starting value from the
 * WidgetLinear attributes. It then calls init, which inflates the layout into this view and
 * applies them. The watcher attached in init forwards each finished edit to the listener given to
 * setListener, including edits made through setValue.
 */
package com.dorroren.wispower_tongchen.view.widget.linearlayout_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

/**
 * @desc 含有editText
 */
public class Widget_InputLinearLayout extends LinearLayout {

    private Context context;
    private LayoutInflater layoutInflater;
    private TextView nameTv;
    private EditText nameValue;

    /**
     * These stay false unless the attribute is present, so a divider line shows only when the XML
     * turns it on.
     */
    private boolean upLineShow, downLineShow;
    private String name, value;
    /**
     * Null until setListener runs; while it is null, the watcher does nothing.
     */
    private OnValueChangedListener mCallBack;

    public Widget_InputLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by position: 0 and 1 switch the top and bottom lines, 3 gives the
        // label and 4 the starting value.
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
        // Must follow the reads above, because init applies the copied fields to the inflated
        // views.
        init();
    }

    private void init() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this widget as root and attach on, the inflated views become its children and the
        // returned view is this widget itself.
        View convertView = layoutInflater.inflate(R.layout.widget_inputlinearlayout, this);
        View upLine = convertView.findViewById(R.id.input_widget_ll_up_line);
        View downLine = convertView.findViewById(R.id.input_widget_ll_down_line);
        nameTv = (TextView) convertView.findViewById(R.id.input_widget_ll_name);
        nameValue = (EditText) convertView.findViewById(R.id.input_widget_ll_value);
        // The watcher field initializer runs before the constructor body, so the watcher is
        // already set when it is attached here.
        nameValue.addTextChangedListener(watcher);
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
        // No listener can be registered yet, so this starting text never reaches a callback.
        if (!CommonUtils.isEmptyText(value)) {
            nameValue.setText(value);
        }
    }


    public void setName(String name) {
        this.name = name;
        nameTv.setText(name);
    }

    /**
     * Returns the raw text, not the checked form the listener gets: a field holding "." returns
     * "." here but sends "0" to the listener.
     */
    public String getValue() {
        return nameValue.getText() == null ? "0" : nameValue.getText().toString();
    }

    /**
     * Setting the text fires the watcher, so a registered listener also receives this value.
     */
    public void setValue(String value) {
        this.value = value;
        nameValue.setText(value);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mCallBack != null) {
                // Empty text or text that is not a number yet, such as "." or "-", is reported as
                // "0", so listeners can always parse what they receive.
                try {
                    // The parsed number is discarded and only picks the branch, so "1e3" is passed
                    // on as "1e3", not "1000".
                    Double.parseDouble(s.toString());
                    mCallBack.onValueChanged(s.toString());
                } catch (NumberFormatException e) {
                    mCallBack.onValueChanged("0");
                }
            }
        }
    };


    public void setListener(OnValueChangedListener callBack) {
        mCallBack = callBack;
    }

    public interface OnValueChangedListener {
        void onValueChanged(String value);
    }
}
