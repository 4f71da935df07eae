/*
 * Reacts only to ACTION_SCREEN_OFF and ignores every other action. Android delivers screen-off
 * only to receivers registered in code.
 */
package com.dorroren.wispower_tongchen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the process alive while the screen is off: opens the one-pixel KeepLiveActivity, which
 * closes itself once the screen is on again or it is touched.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Intent keepLive = new Intent();
            // The activity is named by a string, so this receiver does not refer to its class.
            keepLive.setClassName(context, "com.dorroren.wispower_tongchen.view.activity.KeepLiveActivity");
            // NEW_TASK is required because a receiver's context is not an Activity.
            keepLive.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(keepLive);
        }
    }
}
