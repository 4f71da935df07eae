/*
 * Detects taps itself instead of using the standard click handling. onTouchEvent records the down
 * position, compares it with the up position and calls the single listener set through
 * setListener.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下与抬起位置相差不足10像素时视为一次点击，并通知监听者
 */
public class WidgetView extends View {

    private Context context;
    private float downX;
    private float downY;
    private OnWidgetClickListener mCallBack;

    public interface OnWidgetClickListener{
        void onWidgetClick();
    }
    public WidgetView(Context context) {
        super(context);
        this.context = context;
    }

    public WidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // Both distances must be under 10: down at (100, 100) and up at (108, 95) is a
                // click, while up at (110, 100) is not. Without a listener the tap is ignored.
                if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                    if (mCallBack != null) {
                        mCallBack.onWidgetClick();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps this view receiving the stream after ACTION_DOWN,
        // which the ACTION_UP check depends on.
        return true;
    }

    public void setListener(OnWidgetClickListener callBack) {
        mCallBack = callBack;
    }

}
