/*
 * Checks the routing rule Router.navigateByPush applies: route() wraps an item under its workType
 * key, calls the router from a plain activity, and returns the started class's short name, or "-"
 * when nothing was started. The cases cover normal tasks by taskType and taskStatus, repairs by
 * repairStatusTC, patrols and plans. They include combinations that open no screen and work types
 * that open nothing at all.
 */
package com.dorroren.wispower_tongchen.core;

import android.app.Activity;
import android.content.Intent;

import com.dorroren.wispower_tongchen.callback.Router;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rule under the executor home's tap: Router.navigateByPush picks a screen by workType and status. */
@RunWith(RobolectricTestRunner.class)
public class PushRouteTest {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    String route(String workType, String item) throws Exception {
        // Builds {"workType":X,"X":item}, so the item is always found under the same key as its
        // type.
        Router.navigateByPush(a, new JSONObject("{\"workType\":\"" + workType + "\",\"" + workType + "\":" + item + "}"));
        Intent next = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity consumes the start, so each call only sees what its own routing
        // started.
        return next == null ? "-" : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void pushRoutesByWorkTypeAndStatus() throws Exception {
        assertEquals("OtherTaskFinishDetailActivity", route("normalTask", "{\"taskId\":5,\"taskType\":10,\"taskStatus\":70}"));
        assertEquals("MissionDetailActivity", route("normalTask", "{\"taskId\":5,\"taskType\":30,\"taskStatus\":20}"));
        // taskType 1 matches no screen, so no activity is started.
        assertEquals("-", route("normalTask", "{\"taskId\":5,\"taskType\":1,\"taskStatus\":20}"));
        assertEquals("NewPollingDetailActivity", route("patrol", "{\"id\":303,\"excuteStatus\":10}"));
        assertEquals("GuaranteeWaitSureActivity", route("repair", "{\"id\":1,\"repairStatusTC\":70}"));
        assertEquals("GuaranteeRepairedDetailActivity", route("repair", "{\"id\":1,\"repairStatusTC\":50}"));
        assertEquals("GuaranteeEvaluateResultDetailActivity", route("repair", "{\"id\":1,\"repairStatusTC\":60}"));
        // Repair status 90 has no screen, unlike 50, 60 and 70.
        assertEquals("-", route("repair", "{\"id\":1,\"repairStatusTC\":90}"));
        assertEquals("PlanTodoDetailActivity", route("plan", "{\"id\":4}"));
        assertEquals("-", route("meterRecord", "{}"));
        assertEquals("-", route("news", "{\"id\":4}"));
    }
}
