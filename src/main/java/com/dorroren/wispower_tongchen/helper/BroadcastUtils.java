/*
 * Thin wrappers over Activity broadcast calls: one sends an intent that carries only an action
 * string, and the other registers a receiver for exactly one action.
 */
package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public class BroadcastUtils {
    /**
     * 发送广播
     *
     * @param context 上下文
     * @param action  广播动作
     */
    public static void sendActionBroadcast(Activity context, String action) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(action);
        context.sendBroadcast(broadcastIntent);
    }


    /**
     * 注册广播
     *
     * @param context       上下文
     * @param actionString  动作
     * @param actionReceive 接收器
     */
    public static void registerActionReceiver(Activity context, String actionString, BroadcastReceiver actionReceive) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(actionString);
        // The receiver stays registered until the caller unregisters it through the same activity,
        // normally before that activity is destroyed.
        context.registerReceiver(actionReceive, intentFilter);
    }
}
