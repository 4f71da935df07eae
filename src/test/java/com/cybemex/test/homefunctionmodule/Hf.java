/*
 * Helpers shared by this package's tests. One resets ARouter onto the current test's Application.
 * One opens screens and keeps their controllers so an @After can destroy them. One waits for the
 * next started activity on the application's queue and removes it. OPEN is static, so every test
 * that calls open must call leave in its tearDown, or controllers from one test stay in the list
 * for the next.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorroren.wispower_tongchen.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Shared by this package's tests. */
final class Hf {
    private Hf() {
    }

    /** ARouter keeps the first test's Application; this test's is the one a device has. */
    static void arouter() {
        // The router is destroyed first so that the init below takes effect on this test's
        // Application.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Controllers opened through open, in opening order; leave empties the list.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Opens a screen that {@link #leave()} destroys, as a device does when the user goes back. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    static void leave() {
        for (ActivityController<?> c : OPEN) {
            // Each controller goes through pause, then stop, then destroy, following the lifecycle
            // order from the resumed state that setup left it in.
            c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** The next activity started (ARouter starts it from a worker thread), taken off the queue. */
    static Intent next() throws InterruptedException {
        // peek leaves the intent on the queue while waiting. The get below then removes exactly
        // one intent. The result of waitFor is ignored, so if nothing arrives the get returns
        // null.
        Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
