// Plain stand-in for Baidu push (a push service no registry serves): it binds to no server, so
// no message ever arrives.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
    }

    public static void stopWork(Context context) {
    }

    public static void resumeWork(Context context) {
    }

    /**
     * The builder is dropped; Baidu push styles notifications with it.
     */
    public static void setDefaultNotificationBuilder(Context context, BasicPushNotificationBuilder builder) {
    }
}
