/*
 * Shrinks its own window to a single pixel in the top-left corner and closes itself when it
 * resumes with the screen interactive or receives any touch. A static weak reference lets other
 * code reach the live instance without keeping it from being collected. onDestroy clears that
 * reference only while it still points at this instance, so a newer instance registered in the
 * meantime is not wiped.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * 一像素大小的Activity，屏幕亮着或被触摸时立即关闭
 */
public class KeepLiveActivity extends Activity {
	
    /**
     * Set in onCreate and nulled in onDestroy; callers must check both the reference and get() for
     * null.
     */
    public static WeakReference<KeepLiveActivity> instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<>(this); //弱引用，防止内存泄漏

        //1、放在左上角
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);

        //2、宽高设置为1像素
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // With gravity LEFT|TOP, x = 0 and y = 0 are offsets from the top-left corner, so the
        // window covers only pixel (0,0).
        layoutParams.height = 1;
        layoutParams.width = 1;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isScreenOn()) { //3、若屏幕是亮着的，立即关闭Activity
            finishActivity();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance != null && instance.get() == this) {
            instance = null;
        }
    }

    //4、被触摸时finish掉该Activity
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        finishActivity();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finishActivity();
        return super.onTouchEvent(event);
    }

    /**
     * 若尚未结束，则finish掉该Activity
     */
    public void finishActivity() {
        // onResume and both touch overrides may call this for the same moment; the guard keeps
        // finish() from running twice.
        if (!isFinishing()) {
            finish();
        }
    }

    private boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // isInteractive exists from API 20 (KITKAT_WATCH) on; older releases fall back to
        // isScreenOn.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? powerManager.isInteractive() : powerManager.isScreenOn();
    }



}
