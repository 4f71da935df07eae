/*
 * Sends messages to Android's log only while enableLog is set.
 */
package com.evnotor;

import android.util.Log;

public class LogUtil {
    private static boolean enableLog = true;

    public static void logError(String tag, String info) {
        if (enableLog) {
            // Error messages with a null or empty tag or text are dropped. Text longer than 3072
            // characters is logged as successive 3072-character pieces, followed by whatever text
            // remains.
            if (tag != null && tag.length() != 0 && null != info && info.length() != 0) {
                if (info.length() <= 3072) {
                    Log.e(tag, info);
                    return;
                }
                while (info.length() > 3072) {
                    String logContent = info.substring(0, 3072);
                    info = info.replace(logContent, "");
                    Log.e(tag, logContent);
                }
                Log.e(tag, info);
            }
        }
    }

    /**
     * Debug logging skips the empty checks and the length splitting.
     */
    public static void logDebug(String tag, String info) {
        if (enableLog) {
            Log.d(tag, info);
        }
    }
}
