/*
 * Opens CallDetailActivity with a contact's details packed into the intent extras.
 */
package com.dorroren.wispower_tongchen.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorroren.wispower_tongchen.view.activity.CallDetailActivity;

public class CallDetailNavigator {

    public static void startCallDetailActivity(Context context, String pic, int userid, String username, String job, String name, String phonenum, int istack) {
        Intent intent = new Intent(context, CallDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pic", pic);
        // userid is stored as a string, so the receiving activity must read it with getString
        // rather than getInt.
        bundle.putString("userid", userid + "");
        bundle.putString("username", username);
        bundle.putString("job", job);
        bundle.putString("name", name);
        bundle.putString("phonenum", phonenum);
        // istack is stored under the key "color" as an int.
        bundle.putInt("color", istack);
        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
        context.startActivity(intent);
    }
}
