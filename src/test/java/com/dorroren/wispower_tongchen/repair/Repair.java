/*
 * Helpers shared by the repair tests. login stores a session and user profile through the app's
 * own helpers, and it must run before a screen opens. open builds a screen with extras. last and
 * field read back what the stub server received, usually in that order. tap and pick drive views
 * as a user would. freshRouter and next deal with started activities.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.dorroren.wispower_tongchen.helper.UserInfoHelper;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.example.roi_walter.roisdk.result.Personal_Result;
import com.google.gson.Gson;
import com.mitaVia.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the repair tests: a user logged in through the app's own code; a screen opened with its extras. */
final class Repair {
    /**
     * User 12 and branch 5 stored here are the values other tests expect, as the assignee and
     * creator ids and as branchId in the department picker.
     */
    static void login() {
        Gson g = new Gson();
        LoginHelper.saveLoginSession(RuntimeEnvironment.getApplication(), g.fromJson(
                "{\"title\":\"工程师\",\"access_token\":\"tok\",\"displayname\":\"张工\",\"userid\":12,\"username\":\"tester\",\"clientId\":3}", Login_Result.class));
        UserInfoHelper.saveUserInfo(RuntimeEnvironment.getApplication(), g.fromJson("{\"display_name\":\"张工\",\"branchId\":5,\"departmentId\":7,\"isSwitchBranch\":1}", Personal_Result.class));
    }

    /** Starts the screen with the given extras (name, value, ...). */
    static <T extends Activity> T open(Class<T> c, Object... kv) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < kv.length; k += 2) {
            // The cast selects putExtra's Serializable overload for every value, boxed ints
            // included.
            i.putExtra((String) kv[k], (Serializable) kv[k + 1]);
        }
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The last request for the method that arrived, checked for its verb; returns its query and body. */
    static String last(SdkServerRule s, String verb, String method) {
        // Keeps the last request whose path matches exactly. If none matched, q stays null and
        // reading q.verb throws NullPointerException instead of failing the assert.
        StubServer.Request q = null;
        for (StubServer.Request r : s.server.requests()) {
            q = r.path.equals("/api/webapi/" + method) ? r : q;
        }
        // The method name is the assertion message.
        assertEquals(method, verb, q.verb);
        // Query and body are joined by '|', which field() treats as a separator like '&'. For
        // example, query a=1 and body remark=x give a=1|remark=x.
        return q.query + "|" + q.bodyText();
    }

    /** A field's value in what last() gives (a query or a multipart form), or null. */
    static String field(String sent, String name) {
        // Two alternatives. The first is a multipart part header name="x", then any further header
        // lines and a blank line, then the value up to the line end. The second is x= at the start
        // or after & or |, then the value up to the next &, | or line end. Thus
        // field("a=1|remark=x", "remark") yields x. The name is not quoted, so regex characters in
        // it act as pattern syntax.
        Matcher m = Pattern.compile("(?:name=\"" + name + "\"(?:\r?\n[^\r\n]+)*\r?\n\r?\n|(?:^|[&|])" + name + "=)([^\r\n&|]*)").matcher(sent);
        // Only the first match counts.
        return m.find() ? m.group(1) : null;
    }

    /** A tap, as a user makes it: long after the one before (CommonUtils.isDoubleClick drops quick repeats). */
    static void tap(View v) {
        // Zeroing the stored click time makes the app's double-click check see this tap as long
        // after the last one.
        AppConstants.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce opens again on the next loop
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then the item of the popup it opens. */
    static void pick(View v, int item) {
        tap(v);
        // The newest popup the app showed is taken, so v must open one when tapped.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(p.getContentView().findViewById(item));
    }

    /** ARouter keeps the Application of the first test that ran; this gives it the current one, as a device has. */
    static void freshRouter() {
        // Destroying first lets init run again with the current Application.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** The class name of the activity started next. */
    static String next(Activity a) {
        // Consumes the started intent, so a second call sees the start after it. It throws
        // NullPointerException if nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
