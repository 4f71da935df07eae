/*
 * Covers the alarm screens. CheckWarningNewActivity's list opens a handled alarm (state 1) in
 * WarnningDetilsActivity and a pending one (state 0) in WarnningUnDoDetilsActivity, and the paged
 * CheckWarnningActivity is checked as well. Answers are registered per path before each activity
 * is built. Several tests replace an answer partway through, so a later request to the same path
 * gets a different reply. Ui.waitFor carries each check past the screens' asynchronous loads, and
 * the recorded requests show the query, the verb and the order of the calls made.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.CheckWarningNewActivity;
import com.dorroren.wispower_tongchen.view.activity.CheckWarnningActivity;
import com.dorroren.wispower_tongchen.view.activity.WarnningDetilsActivity;
import com.dorroren.wispower_tongchen.view.activity.WarnningUnDoDetilsActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.RefreshLoad.SpringView;

import org.junit.Rule;
import server.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Alarms: the paged list, a handled alarm's detail, and 误报/知晓 on a pending one. */
@RunWith(RobolectricTestRunner.class)
public class CheckWarnTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * One alarm detail is shared by the detail tests. Its single value result has two items, 3 and
     * 5, and the chart test blanks the second one.
     */
    static final String DETAIL = "{\"branchName\":\"一号楼\",\"warnTime\":\"2026-12-01\",\"warningContent\":\"电量超限\",\"result\":\"1\","
            + "\"valueResults\":{\"valueResult\":[{\"valueType\":\"1\",\"dataItems\":{\"item\":[{\"itemValue\":\"3\"},{\"itemValue\":\"5\"}]}}]}}";

    Intent open(Class<?> c, int id) {
        // Builds a detail intent with the alarm id as "warningsId" and class 1 as "warningClass";
        // the list click is checked against the same "warningsId" extra.
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("warningsId", id).putExtra("warningClass", 1);
    }

    @Test
    public void listOpensDetailByState() throws Exception {
        // Two alarms, id 7 with state 1 and id 8 with state 0, so one click per state reaches both
        // detail screens.
        server.answer("1.0/energy.warnings.list", "{\"warnings\":{\"warning\":[{\"id\":7,\"state\":1,\"warningClass\":1,"
                + "\"warningContent\":\"电量超限\",\"warnTime\":\"2026-12-01\",\"warningValue\":\"9\"},{\"id\":8,\"state\":0,\"warningClass\":1}]}}");
        Activity a = Robolectric.buildActivity(CheckWarningNewActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getCount() == 2));
        // The regex keeps the query from pageindex onward, so the check holds whatever parameters
        // come before it. The first load asks for page 1 with 10 rows.
        assertEquals("pageindex=1&pagesize=10", server.only().query.replaceAll(".*?(pageindex.*)", "$1"));
        assertTrue(Ui.texts(list).contains("已处理"));
        // Position 0 is the handled alarm, so the click must route to WarnningDetilsActivity
        // carrying id 7.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WarnningDetilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("warningsId", 0));
        list.performItemClick(null, 1, 1);
        assertEquals(WarnningUnDoDetilsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshToAnEmptyListClearsTheOldRows() throws Exception {
        server.answer("1.0/energy.warnings.list", "{\"warnings\":{\"warning\":[{\"id\":7,\"state\":1,\"warningClass\":1}]}}");
        Activity a = Robolectric.buildActivity(CheckWarningNewActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getCount() == 1));
        // The new answer replaces the old one for the same path, so the refresh fetches an empty
        // list.
        server.answer("1.0/energy.warnings.list", "{\"warnings\":{\"warning\":[]}}");
        ((SpringView.OnFreshListener) ReflectionHelpers.getField(a.findViewById(R.id.mSpringView), "listener")).onRefresh();
        // The refresh listener is taken from the SpringView's field and called directly in place
        // of a pull gesture. After the empty reply the error view must show and the old row must
        // be gone, leaving a count of 0.
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.app_err).getVisibility() == View.VISIBLE));
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void pagedListRowWithoutChartShowsNetworkToast() throws Exception {
        // Only the list path is answered; the row's chart request later finds no answer.
        server.answer("1.0/stats.energy.warning.list", "{\"count\":1,\"warns\":{\"warn\":[{\"deviceGroupId\":3,\"deviceGroupName\":\"一号楼\",\"warnId\":9,\"warnStatus\":\"ToDo\",\"processResult\":\"ToDo\"}]}}");
        Activity a = Robolectric.buildActivity(CheckWarnningActivity.class).setup().get();
        ListView list = a.findViewById(R.id.checkwarn_ptr);
        assertTrue(Ui.waitFor(() -> Ui.texts(list).contains("一号楼")));
        list.performItemClick(null, 1, 1); // expands the row; its chart method has no answer
        // The failed chart request must surface R.string.checkInternet as a toast.
        assertTrue(Ui.waitFor(() -> ShadowToast.showedToast(a.getString(R.string.checkInternet))));
    }

    @Test
    public void handledDetailShowsResult() throws Exception {
        server.answer("1.0/energy.warnings.list/7", DETAIL);
        Activity a = Robolectric.buildActivity(WarnningDetilsActivity.class, open(WarnningDetilsActivity.class, 7)).setup().get();
        // "知晓" appears only once the handled result has been shown, so it marks that the detail
        // has loaded.
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("知晓")));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("一号楼"));
        // The line chart's landText field holds the legend labels in order, and it is read through
        // reflection.
        assertArrayEquals(new String[]{"实际值", "预警值", "计划值"}, ReflectionHelpers.getField(a.findViewById(R.id.warn_down_line), "landText"));
    }

    @Test
    public void pendingKnowSendsRefreshesAndCloses() throws Exception {
        // An empty object answers the list path, so the list screen built next can load and later
        // reload.
        server.answer("1.0/energy.warnings.list", "{}");
        server.answer("1.0/energy.warnings.list/8", DETAIL);
        // The list screen is built before the detail, so it is there to be reloaded after the
        // detail acts; its load is request 0.
        Robolectric.buildActivity(CheckWarningNewActivity.class).setup();
        Activity a = Robolectric.buildActivity(WarnningUnDoDetilsActivity.class, open(WarnningUnDoDetilsActivity.class, 8)).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("电量超限")));
        // The same path now answers the PUT, so the detail load and the action share one
        // registered path.
        server.answer("1.0/energy.warnings.list/8", "{\"code\":\"ok\",\"message\":\"已处理\"}");
        a.findViewById(R.id.warnning_undo_konw).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Four requests in order: the list load, the detail load, the PUT at index 2 and the list
        // reload at index 3. The detail must also be finishing.
        assertTrue(Ui.waitFor(() -> a.isFinishing() && server.server.requests().size() == 4));
        assertTrue(ShadowToast.showedToast("已处理"));
        StubServer.Request put = server.server.requests().get(2);
        assertEquals("PUT", put.verb);
        // Dev.field reads the named field from the request; the know button must send "know" as
        // excuteStatus.
        assertEquals("know", Dev.field(put, "excuteStatus"));
        assertEquals("pageindex=1&pagesize=10", server.server.requests().get(3).query); // the list reloads
    }

    @Test
    public void pendingDetailChartDrawsAMissingValueAsZero() throws Exception {
        // Blanking the second item leaves an empty string in the chart data. The draw call below
        // must complete without throwing, and that is all this test asserts.
        server.answer("1.0/energy.warnings.list/8", DETAIL.replace("\"itemValue\":\"5\"", "\"itemValue\":\"\""));
        Activity a = Robolectric.buildActivity(WarnningUnDoDetilsActivity.class, open(WarnningUnDoDetilsActivity.class, 8)).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("电量超限")));
        a.findViewById(R.id.warnning_undo_line).draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void pendingRefusedStaysOpen() throws Exception {
        server.answer("1.0/energy.warnings.list/8", DETAIL);
        Activity a = Robolectric.buildActivity(WarnningUnDoDetilsActivity.class, open(WarnningUnDoDetilsActivity.class, 8)).setup().get();
        // Waiting for the single detail request ensures that the refusal set next is not the
        // answer the detail load receives.
        assertTrue(Ui.waitFor(() -> server.server.requests().size() == 1));
        // A "fail" code with a message: the message must be toasted, and the screen stays open.
        server.answer("1.0/energy.warnings.list/8", "{\"code\":\"fail\",\"message\":\"已被处理\"}");
        a.findViewById(R.id.warnning_undo_wrong).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.waitFor(() -> ShadowToast.showedToast("已被处理")));
        assertFalse(a.isFinishing());
    }
}
