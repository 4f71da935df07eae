/*
 * Window and display helpers. setWindowAlpha rewrites the activity window's attributes, and the
 * other methods read display metrics.
 */
package com.evnotor;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Dims the window behind a popup, and reads the screen size in pixels.
 */
public class WindowAlpha {

    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // 1f is fully opaque and smaller values dim the whole window. The change stays until it is
        // set back to 1f.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel before the int cast. Example: 10 dp at density
        // 1.5 gives 15.5, so 15; at density 2.75 it gives 28.0, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
