/*
 * A single test opens equipment monitoring the way the menu does. Router.navigateByMenu on a bare
 * Activity queues an intent, and the monitor screen is built from that intent. The canned JSON
 * nests one system, one unit with status 1 and one reading. The test waits until the reading is
 * shown, then checks all texts, the path of the single request, and the width of the item views.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;

import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.Router;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: equipment monitoring from the menu: the system's parameters, each unit's state and readings. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentMonitorTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Test
    public void menuShowsRealTimeUnits() throws Exception {
        server.answer("1.0/system.cooling.real.time", "{\"equipmentRealTimes\":{\"equipmentRealTime\":[{\"equipParameter\":\"冷水机组\","
                + "\"equipments\":{\"equipment\":[{\"equipName\":\"1号机\",\"status\":1,\"contents\":{\"content\":[{\"name\":\"出水温度\",\"unit\":\"℃\",\"value\":\"7.5\"}]}}]}}]}}");
        Activity home = Robolectric.setupActivity(Activity.class);
        Router.navigateByMenu(home, "设备监控");
        // The intent queued by the menu navigation is passed to buildActivity, so the screen
        // starts with whatever the router put on it.
        Activity monitor = Robolectric.buildActivity(HF_EquipmentMonitorActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The list binds only after the response arrives, so the test waits for the reading value
        // "7.5" before reading the texts.
        Ui.waitFor(() -> Ui.texts(monitor.findViewById(R.id.hf_monitor_recyclerview)).contains("7.5"));

        List<String> texts = Ui.texts(monitor.findViewById(R.id.hf_monitor_recyclerview));
        // Status 1 must appear as the text "停机" rather than as the number. The texts list is
        // passed as the failure message, so a failure prints everything shown.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("冷水机组", "1号机", "停机", "出水温度", "7.5", "℃")));
        assertEquals("/api/webapi/1.0/system.cooling.real.time", server.only().path);
        android.view.ViewGroup list = monitor.findViewById(R.id.hf_monitor_recyclerview);
        // The item at index 1 must be as wide as the list itself, that is, items fill the full
        // width.
        assertEquals(list.getWidth(), list.getChildAt(1).getWidth());
    }
}
