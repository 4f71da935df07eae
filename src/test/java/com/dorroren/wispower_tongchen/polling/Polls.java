/*
 * Helpers for this package's tests. login reads the stub login response from disk and passes it
 * through LoginHelper as a real login would, leaving a saved session with no pending started
 * screen. tap waits past the app's one-second click guard, then sends a down and up touch pair.
 */
package com.dorroren.wispower_tongchen.polling;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/** Shared by this package's tests: the logged-in state the app saves, and a finger tap. */
final class Polls {
    static void login() throws Exception {
        // The path is relative to the working directory, so tests must run from the folder that
        // holds stubs.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/1.0/client.user.login.json")), "UTF-8");
        Login_Result r = new Gson().fromJson(json, Login_Result.class);
        LoginHelper.saveLoginSession(RuntimeEnvironment.getApplication(), r);
        LoginHelper.applyAccessAndOpenMain(Robolectric.buildActivity(Activity.class).setup().get(), r);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the main screen it opens
    }

    /** A finger tap, a while after the last one (the app drops taps that come too fast). */
    static void tap(View v) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Down and up share one timestamp at point (1,1) inside the view, so the view gets a click
        // and not a long press.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
