/*
 * Drives the two picker screens under Robolectric and checks the result code and extras each one
 * hands back to its caller. Each screen gets its list from a stub server whose answers are queued
 * per endpoint through the rule. Each test queues a JSON answer first, then builds the activity.
 * It waits for the loaded rows to appear before tapping, because the rows arrive asynchronously
 * and a tap made earlier would find nothing.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.ChangeShopActivity;
import com.dorroren.wispower_tongchen.view.activity.NewChooseDivActivity2;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The pickers: equipment for a new task (answers 30) and a branch for the mission filter (answers 1000). */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * A fresh stub server for each test; the body queued with answer(path, body) is what the
     * screen receives from that endpoint.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Test
    public void equipmentPickAnswers30() throws Exception {
        // One group holding a single equipment with id 5, so the pick below must return id 5 and
        // that equipment's name.
        server.answer("1.0/normal.task.relating.equipment.item", "{\"taskRelatingItems\":{\"taskRelatingItem\":[{\"className\":\"水泵类\","
                + "\"equipments\":{\"equipment\":[{\"id\":5,\"name\":\"1号泵\"}]}}]}}");
        Activity a = Robolectric.buildActivity(NewChooseDivActivity2.class).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "水泵类") != null));
        ((View) Ui.withText(a.getWindow().getDecorView(), "水泵类").getParent()).performClick(); // one tap opens the group
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "1号泵") != null));
        ((View) Ui.withText(a.getWindow().getDecorView(), "1号泵").getParent()).performClick();
        // Picking an equipment closes this picker at once; there is no confirm step, unlike the
        // branch picker below.
        assertTrue(a.isFinishing());
        assertEquals(30, shadowOf(a).getResultCode());
        assertEquals(5, shadowOf(a).getResultIntent().getIntExtra("DivId", 0));
        assertEquals("1号泵", shadowOf(a).getResultIntent().getStringExtra("DivName"));
    }

    @Test
    public void branchPickAnswers1000() throws Exception {
        server.answer("1.0/client.branchlist", "{\"count\":2,\"clientbranchs\":{\"clientbranch\":[{\"code\":1,\"name\":\"总部\"},{\"code\":7,\"name\":\"东区\"}]}}");
        // The branch picker is opened with a requestcode extra of 2000, and this test expects
        // result code 1000 back for that case.
        Activity a = Robolectric.buildActivity(ChangeShopActivity.class, new Intent().putExtra("requestcode", 2000)).setup().get();
        ListView lv = a.findViewById(R.id.changeshop_lv);
        // Waits until both branches are in the adapter, so that position 1 exists before it is
        // clicked.
        assertTrue(Ui.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2));
        // Position 1 is the second branch, code 7, so the result must carry 7 and its name rather
        // than the first branch's code 1. Nothing is returned until sure is tapped.
        lv.performItemClick(null, 1, 1);
        a.findViewById(R.id.sure).performClick();
        assertEquals(1000, shadowOf(a).getResultCode());
        assertEquals(7, shadowOf(a).getResultIntent().getIntExtra("chenealId", 0));
        assertEquals("东区", shadowOf(a).getResultIntent().getStringExtra("chenealName"));
    }
}
