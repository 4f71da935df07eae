/*
 * Reads the pixel width and height of an Activity's default display, logging each value, and sets
 * the alpha of the whole window through its layout attributes.
 */
package com.dorroren.wispower_tongchen.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evnotor.LogUtil;

public class DisplayUtils {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Activity context){
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        LogUtil.logError("width",dm.widthPixels+"");
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Activity context){
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        LogUtil.logError("height",dm.heightPixels+"");
        return dm.heightPixels;
    }

    /**
     * 设置屏幕透明度
     */
    public static void setWindowAlpha(Activity context, float alpha){
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Alpha runs from 0 (fully transparent) to 1 (opaque), and the change takes effect only
        // once the attributes are passed back through setAttributes.
        params.alpha = alpha;
        context.getWindow().setAttributes(params);
    }
}
