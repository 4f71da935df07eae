/*
 * Counter widget whose count lives in num and changes only through changeNum, which updates the
 * label and notifies the listener in one step. The minus button does nothing at 1, so the count
 * never drops below 1. The plus button has no upper limit.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;

/**
 * A count with minus and plus buttons. It starts at 1 and does not go below 1; each change is
 * passed to the OnCallBcak.
 */
public class HF_NumberChoose extends LinearLayout {
    private int num = 1;
    private TextView numTv;
    private OnCallBcak mCallBack;

    public HF_NumberChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.hf_widget_number_choose, this);
        numTv = (TextView) findViewById(R.id.hf_number_choose_num);
        // The starting value of 1 is shown without calling the listener.
        numTv.setText(num + "");
        findViewById(R.id.hf_number_choose_reduce).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 a minus tap does nothing and nothing is reported.
                if (num > 1) {
                    changeNum(num - 1);
                }
            }
        });
        findViewById(R.id.hf_number_choose_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum(num + 1);
            }
        });
    }

    private void changeNum(int newNum) {
        num = newNum;
        numTv.setText(num + "");
        if (mCallBack != null) {
            // Reports only changes made by the buttons; there is no setter for num.
            mCallBack.callBack(num);
        }
    }

    public void setListener(OnCallBcak callBack) {
        mCallBack = callBack;
    }

    public interface OnCallBcak {
        void callBack(int num);
    }
}
