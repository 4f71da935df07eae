/*
 * Keeps a count of at least 1 in three text views built in the constructor and reports every tap
 * on "-" or "+" to the optional handler.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity picker: "-", the count (from 1) and "+". Each change is sent to the handler as
 * what = 10 with the new count in arg1.
 */
public class WidgetNumberChoose extends LinearLayout implements View.OnClickListener {
    /**
     * Never below 1: the minus branch only decreases it while it is above 1.
     */
    private int count = 1;
    private TextView minusView;
    private TextView countView;
    private TextView plusView;
    private Handler handler;

    public WidgetNumberChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = addText(" - ");
        countView = addText(String.valueOf(count));
        plusView = addText(" + ");
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        // Padding is in pixels, 20 at each side.
        view.setPadding(20, 0, 20, 0);
        addView(view);
        return view;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // Minus at 1 leaves the count unchanged, but the message below is still sent with 1.
        if (v == minusView && count > 1) {
            count--;
        } else if (v == plusView) {
            count++;
        }
        countView.setText(String.valueOf(count));
        // Without a handler the tap only updates the displayed number.
        if (handler != null) {
            // obtainMessage(10) sets what to 10.
            Message message = handler.obtainMessage(10);
            message.arg1 = count;
            handler.sendMessage(message);
        }
    }
}
