/*
 * Drives the home-module edit screen with simulated touches and checks the saved selection twice:
 * once in the request body and once in shared preferences. tap and drag build raw MotionEvent
 * sequences on a RecyclerView child and then drain the main looper, so the adapters have acted
 * before the next assertion. The test allows modules 1 to 4 and seeds a saved selection of "2", so
 * the upper list starts with one item. Removing that item is refused. Of the three taps on the
 * lower list, only two are accepted. The drag then moves the last upper item to the front, which
 * gives the expected "3,2,1".
 */
package com.dorroren.wispower_tongchen.core;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.activity.HF_EditModule_Activity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the home modules are picked (1 to 3) and ordered, then sent with HomeModuleEdit_Request. */
@RunWith(RobolectricTestRunner.class)
public class EditModuleTest {
    @Rule public SdkServerRule server = new SdkServerRule();
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends a DOWN and an UP five pixels inside the child's top-left corner. getChildAt counts
     * laid-out children, not adapter positions. Idling the main looper lets the posted click run
     * before the caller reads toasts or counts.
     */
    static void tap(RecyclerView list, int item) {
        View v = list.getChildAt(item);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getLeft() + 5, v.getTop() + 5, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press on an item, then a move just past another one. */
    static void drag(RecyclerView list, int from, int to) {
        View a = list.getChildAt(from), b = list.getChildAt(to);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.getLeft() + 5, a.getTop() + 5, 0));
        // Holding the DOWN for one second lets the long-press timeout pass, so the following moves
        // count as a drag and not as a scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 10; i++) {
            // The pointer moves in ten equal steps and ends 20 pixels left of b's left edge plus
            // 5. For example, with a.left = 300 and b.left = 0, x runs from 305 down to -15, past
            // b's left side.
            float x = a.getLeft() + 5 + (b.getLeft() - a.getLeft() - 20) * i / 10f, y = a.getTop() + 5 + (b.getTop() - a.getTop()) * i / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The UP is sent where the last move ended, and the second of idling lets the drop settle
        // before the list is read again.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, b.getLeft() - 15, b.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void picksOneToThreeModulesOrdersAndSavesThem() throws Exception {
        Core.login(app);
        // Modules 1 to 4 may be chosen, and "2" is the saved choice the screen opens with.
        Constants.USER_MOUDLE_CONTROL = "1,2,3,4";
        SPUtils.put(app, "HomeModuleEdit", "2");
        server.answer("1.0/client.user.main.module.update", "{\"code\":\"ok\",\"message\":\"修改成功\"}");
        HF_EditModule_Activity a = Robolectric.buildActivity(HF_EditModule_Activity.class).setup().get();
        RecyclerView up = a.findViewById(R.id.up_recyclerView), down = a.findViewById(R.id.down_recyclerView);
        tap(up, 0);
        // With "2" the only item left, the tap on it must be refused with the keep-at-least-one
        // toast.
        assertEquals("最少保留一个模块!", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) {
            tap(down, 0);
        }
        // The first two taps each move the lower list's first item up; the third is refused with
        // the at-most-three toast.
        assertEquals("最多保留3个模块!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, up.getAdapter().getItemCount());
        drag(up, 2, 0);
        a.findViewById(R.id.app_head_right_tv).performClick();
        assertTrue(Core.until(a::isFinishing));
        // (?s) lets .* run across lines. The value must come after the mainModuleNums name on its
        // own line, ending in a carriage return, as a form part carries it.
        assertTrue(server.only().bodyText().matches("(?s).*\"mainModuleNums\".*\n3,2,1\r.*"));
        assertEquals("3,2,1", SPUtils.get(app, "HomeModuleEdit", ""));
    }
}
