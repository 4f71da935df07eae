/*
 * Compound row that inflates a name label and a number field, fills both from XML attributes once,
 * and reports each edit to a listener. Text that is not a plain or decimal number is replaced by
 * "0" only in the report. The field keeps what was typed, and getValue returns that raw text.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;

/**
 * Name row with a number input (name and value from the WidgetLinear attributes, as in the app's
 * Widget_InputLinearLayout). Each change of the number is passed to the OnCallBcak; an empty or
 * unfinished number is passed as "0".
 */
public class HF_LinearLayout_ContainEdit extends LinearLayout {
    /**
     * Holds the user's text; getValue and setValue read and write it directly.
     */
    private EditText valueEt;
    private OnCallBcak mCallBack;

    public HF_LinearLayout_ContainEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WidgetLinear);
        String name = ta.getString(R.styleable.WidgetLinear_name);
        String value = ta.getString(R.styleable.WidgetLinear_value);
        ta.recycle();
        LayoutInflater.from(context).inflate(R.layout.hf_widget_contain_edit, this);
        ((TextView) findViewById(R.id.hf_contain_edit_name)).setText(name);
        valueEt = (EditText) findViewById(R.id.hf_contain_edit_value);
        // Set before the watcher is added, so the starting value is never reported.
        valueEt.setText(value);
        valueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mCallBack != null) {
                    // The pattern needs digits with an optional fraction: "12" and "3.5" pass,
                    // while "", "3." and "-1" are reported as "0".
                    mCallBack.callBack(s.toString().matches("\\d+(\\.\\d+)?") ? s.toString() : "0");
                }
            }
        });
    }

    public String getValue() {
        return valueEt.getText().toString();
    }

    public void setValue(String value) {
        // Goes through the watcher, so the listener is told about the new value too, if one is
        // set.
        valueEt.setText(value);
    }

    public void setListener(OnCallBcak callBack) {
        mCallBack = callBack;
    }

    public interface OnCallBcak {
        void callBack(String content);
    }
}
