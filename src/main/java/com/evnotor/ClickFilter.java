/*
 * Holds two static input checks whose state lives in shared AppConstants fields. isFastClick
 * reports whether less than one second has passed since its previous call and records the current
 * time either way. isTapGesture stores the touch-down point and, on touch-up, reports a tap when
 * the finger moved under 10 px on both axes.
 */
package com.evnotor;

import android.view.MotionEvent;

import com.mitaVia.AppConstants;

/**
 * 点击过滤防连续点击工具类
 */
public class ClickFilter {
    //是否是快速点击
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - AppConstants.lastClickTime;
        // A zero or negative gap, such as after a clock change, is not treated as fast.
        if (0 < timeD && timeD < 1000) {
            AppConstants.lastClickTime = time;
            return true;
        }
        AppConstants.lastClickTime = time;
        return false;
    }

    // 是否是点击事件
    public static boolean isTapGesture(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppConstants.scaleX = event.getX();
                AppConstants.scaleY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // 限制手指移动在10px内
                if (Math.abs(upX - AppConstants.scaleX) < 10 && Math.abs(upY - AppConstants.scaleY) < 10) {
                    // Clearing the point means a later touch-up without its own touch-down only
                    // counts if it lands within 10 px of (0, 0).
                    AppConstants.scaleX = 0f;
                    AppConstants.scaleY = 0f;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return false;
    }
}
