/*
 * Robolectric tests of the device info screen, a ViewPager of tabs opened with deviceID 5. Each
 * test reaches a tab by setting the pager item and checks the request that tab sent, mostly by
 * path suffix through asked or by a query substring. The lifecycle test picks a month in a popup
 * NumberPicker, waits for the reload, then redraws the chart into a recording Canvas until the
 * expected label is drawn. The task test logs in first, then taps a row in the MaintainFragment
 * found among the support fragments.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeCreateActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.fragment.MaintainFragment;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A device's info: the detail tab, 报修, the repair and upkeep records, the files tab, and the lifecycle by month. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * The screen reads deviceID, deviceName and devicePlace from the intent; id 5 is what the
     * request paths below end with.
     */
    Activity open() {
        return Robolectric.buildActivity(DeviceInfoActivity.class, new Intent().putExtra("deviceID", 5)
                .putExtra("deviceName", "1号泵").putExtra("devicePlace", "泵房")).setup().get();
    }

    /**
     * Matches on the path suffix only and ignores the query, over every request recorded so far.
     */
    boolean asked(String path) {
        return server.server.requests().stream().anyMatch(r -> r.path.endsWith(path));
    }

    @Test
    public void detailTabAndRepair() throws Exception {
        server.answer("1.0/equipments/5", "{\"name\":\"1号泵\",\"code\":\"P1\"}");
        Activity a = open();
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("P1")));
        // Loading the detail tab also requests the device's contracts.
        assertTrue(asked("1.0/equipment.contract/5"));
        // The header's right text is the 报修 action, which opens GuaranteeCreateActivity for this
        // device with type "manage".
        a.findViewById(R.id.app_head_right_tv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GuaranteeCreateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("deviceID", 0));
        assertEquals("manage", next.getStringExtra("type"));
    }

    @Test
    public void failedDetailShowsNotice() throws Exception {
        // No answer is registered, so the detail load fails; the screen shows the checkInternet
        // string and stays open.
        Activity a = open();
        assertTrue(Ui.waitFor(() -> ShadowToast.showedToast(a.getString(R.string.checkInternet))));
        assertFalse(a.isFinishing());
    }

    @Test
    public void filesTabListsFiles() throws Exception {
        server.answer("1.0/file", "{\"file\":[{\"name\":\"说明书.pdf\",\"size\":\"1.5\",\"filePath\":\"http://127.0.0.1/x.pdf\"}]}");
        Activity a = open();
        ((ViewPager) a.findViewById(R.id.device_viewpager)).setCurrentItem(6);
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "说明书.pdf") != null));
        // The files tab passes the device id as the equipmentId query parameter instead of putting
        // it in the path.
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("1.0/file") && r.query.contains("equipmentId=5")));
    }

    @Test
    public void lifecycleOfOctober() throws Exception {
        // One consume point with itemText 5 and an energyEfficiencyIndex, enough for the chart to
        // draw a labelled point.
        server.answer("1.0/equipment.peroid.all", "{\"energyEfficiencyIndex\":3,\"consumes\":{\"consume\":[{\"itemText\":\"5\",\"itemValue\":\"3\"}]}}");
        Activity a = open();
        ((ViewPager) a.findViewById(R.id.device_viewpager)).setCurrentItem(7);
        // The lifecycle tab's first load puts the device id in the path.
        assertTrue(Ui.waitFor(() -> asked("1.0/equipment.peroid.all/5")));
        // This opens the month picker popup.
        a.findViewById(R.id.fragment_state_time_choose_ll).performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup root = (ViewGroup) p.getContentView();
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).setValue(10);
        // The test relies on the popup layout: child 0 is the confirm control and child 1 holds
        // the month NumberPicker as its second child.
        root.getChildAt(0).performClick();
        // The reload sends strYM as the current year and month 10; String.valueOf keeps requests
        // with a null query from throwing.
        assertTrue(Ui.waitFor(() -> server.server.requests().stream().anyMatch(r -> String.valueOf(r.query).contains("strYM=" + year() + ".10"))));
        List<String> drawn = new ArrayList<>();
        // A Canvas that only records the strings passed to drawText, so the chart's labels can be
        // checked without rendering.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        // The chart updates asynchronously, so each poll clears the list and redraws; the drawn
        // labels become the failure message.
        assertTrue(drawn.toString(), Ui.waitFor(() -> {
            drawn.clear();
            a.findViewById(R.id.div_lifecycle_linechart_trend).draw(canvas);
            // The test passes once a label reading 10.5 has been drawn.
            return drawn.contains("10.5");
        }));
    }

    @Test
    public void repairAndUpkeepTabsListTheDeviceTasks() throws Exception {
        // The login session has to be stored before the screen opens.
        Dev.login();
        // A single task of taskType 30; the same answer serves both the repair and the upkeep tab
        // requests to this path.
        server.answer("1.0/equipment.task/5", "{\"task\":[{\"taskId\":7,\"taskName\":\"更换轴承\",\"createUserName\":\"张三\","
                + "\"priorityCode\":\"normal\",\"status\":\"Doing\",\"taskStatus\":10,\"taskType\":30}]}");
        Activity a = open();
        ((ViewPager) a.findViewById(R.id.device_viewpager)).setCurrentItem(2);
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "更换轴承") != null));
        // The two task tabs request the same path, told apart only by the taskType query value, 30
        // or 20.
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("1.0/equipment.task/5") && r.query.contains("taskType=30")));
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("1.0/equipment.task/5") && r.query.contains("taskType=20")));
        // Only the MaintainFragment's list is tapped; its first row is the task with taskId 7.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass() == MaintainFragment.class) {
                ListView list = f.getView().findViewById(R.id.device_records_lv);
                list.performItemClick(list.getChildAt(0), 0, 0);
            }
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MissionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("taskId", 0));
    }

    /**
     * The month picker defaults to the current year, so the expected strYM is built from it at run
     * time.
     */
    static int year() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }
}
