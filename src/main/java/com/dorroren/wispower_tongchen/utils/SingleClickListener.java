/*
 * Debounces clicks: onClick calls onDebouncedClick only when more than 800 ms have passed since
 * the last accepted click. lastClickTime is static, so one shared window covers every instance.
 */
package com.dorroren.wispower_tongchen.utils;

import android.view.View;

/**
 * 防止800毫秒内快速点击两次
 * 1.设置 onclick 事件 onDebouncedClick
 * 2.View.setOnClickListener(new SingleClickListener() {...})
 *
 */
public abstract class SingleClickListener implements View.OnClickListener {

    public static long lastClickTime = 0;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        if (canClick()) {
            onDebouncedClick(v);
        }
    }

    public boolean canClick() {
        boolean isLongEnough = (System.currentTimeMillis() - lastClickTime) > 800;
        if (isLongEnough) {
            lastClickTime = System.currentTimeMillis();
        }
        return isLongEnough;
    }
}
