/*
 * Shortcuts for Android toasts. The show methods display a short toast at once, while makeText
 * returns a toast that has not been shown, so the caller decides when to show it or cancel it.
 */
package com.evnotor;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
