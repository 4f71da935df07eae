/*
 * Stores the run state through SPUtils and broadcasts the launcher icon count; the two do not
 * depend on each other.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.content.Intent;

import com.example.roi_walter.roisdk.base.SPUtils;

/**
 * The app's stored run state and the count on its launcher icon.
 */
public class AppStateUtils {

    public static void setState(Context context, int state) {
        // Stored under key "state". The meaning of each value is left to callers.
        SPUtils.put(context, "state", state);
    }

    /** Asks the launcher to show count on the app's icon (0 clears it). */
    public static void setBadgeCount(Context context, int count) {
        // An implicit broadcast; nothing here checks whether any receiver handles it.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // Names the activity whose launcher icon should carry the count.
        intent.putExtra("badge_count_class_name", "com.dorroren.wispower_tongchen.view.activity.GuideActivity");
        context.sendBroadcast(intent);
    }
}
