/*
 * Checks that two entry points start the run-log detail and meter-entry detail screens with the
 * task id extras those screens read. One entry point is a push payload passed to
 * Router.navigateByPush, the other an ARouter path. A plain Activity serves as the launcher.
 * Robolectric's queue of started intents is drained with getNextStartedActivity after each
 * navigation, so each assertion sees the intent from the call just before it.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.view.activity.MeterInputDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.RunLogDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Run-log and meter-entry details opened by a push message (home list) and by ARouter path. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void pushOpensDetails() throws Exception {
        Activity a = Robolectric.setupActivity(Activity.class);
        // workType picks the target, and the nested object under the key of the same name supplies
        // the extras: its id becomes taskId and excuteId becomes executeId, 77 and 88 here.
        Router.navigateByPush(a, new JSONObject("{\"workType\":\"operationRecord\",\"operationRecord\":{\"id\":77,\"excuteId\":88,\"recordStatus\":30,\"recordTime\":\"2026-12-01\"}}"));
        Intent run = shadowOf(a).getNextStartedActivity();
        assertEquals(RunLogDetailActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(77, run.getIntExtra("taskId", 0));
        assertEquals(88, run.getIntExtra("executeId", 0));
        // The meter payload carries only an id, which arrives as taskId 21; no executeId is needed
        // for this screen.
        Router.navigateByPush(a, new JSONObject("{\"workType\":\"meterRecord\",\"meterRecord\":{\"id\":21}}"));
        Intent meter = shadowOf(a).getNextStartedActivity();
        assertEquals(MeterInputDetailActivity.class.getName(), meter.getComponent().getClassName());
        assertEquals(21, meter.getIntExtra("taskId", 0));
    }

    @Test
    public void arouterPathsOpenDetails() throws Exception {
        Activity a = Robolectric.setupActivity(Activity.class);
        // The withInt extra travels into the started intent, so taskId reads back as the same 77
        // the path was built with.
        ARouter.getInstance().build("/app/RunLogDetailActivity").withInt("taskId", 77).navigation(a);
        Intent run = shadowOf(a).getNextStartedActivity();
        assertEquals(RunLogDetailActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(77, run.getIntExtra("taskId", 0));
        ARouter.getInstance().build("/app/MeterInputDetailActivity").withInt("taskId", 21).navigation(a);
        // For the meter path only the target class is checked, not its extra.
        assertEquals(MeterInputDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
