/*
 * Robolectric tests for the patrol list screen, PollingActivity. Each test has the SdkServerRule
 * stub answer the getList path with canned JSON, builds the activity with setup(), and then checks
 * one area: the rows and row clicks, the filter popup's query, the connectivity receiver,
 * load-more replies that land after the screen is destroyed, or the offline path from a saved
 * copy. The stub records every request, and tests read them back from server.server.requests() to
 * see what query the screen sent. Rows arrive asynchronously, so each check waits with Ui.waitFor
 * and asserts its boolean.
 */
package com.dorroren.wispower_tongchen.polling;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.OfflineDataManager;
import com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PollingActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PollingListTest {
    /**
     * Gives each test its own server stub. server.answer keeps serving the same body to every
     * matching request until it is answered again, which the five-tab paging test relies on.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * One patrol row with id 7. Every list test here expects exactly one row from it, and the row
     * click must pass that id on as a string.
     */
    static final String LIST = "{\"data\":[{\"id\":\"7\",\"patrolName\":\"配电房巡检\",\"patrolStatus\":\"10\",\"patrolType\":\"1\","
            + "\"patrolCycle\":\"1\",\"assignIds\":\"12\",\"assignType\":\"1\",\"names\":\"张工\",\"createTime\":\"2026-12-01\",\"patrolTime\":\"2026-12-02\"}]}";

    @Test
    public void listShowsRowsAndRowOpensDetail() throws Exception {
        server.answer("1.0/patrol.tasks.excute.received/getList", LIST);
        // setup() runs create, start, resume and visible, so the first getList has already been
        // sent when the wait below starts.
        PollingActivity a = Robolectric.buildActivity(PollingActivity.class).setup().get();
        ListView list = a.findViewById(R.id.polling_list_all);
        assertTrue(Ui.waitFor(() -> list.getCount() == 1));
        // Only the first text comes from LIST; the others are labels the screen shows itself, and
        // all must be in the decor view at the same time.
        assertTrue(Ui.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("配电房巡检", "全部", "待执行", "已执行", "延期", "延期已执行")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        // Clicking position 0 must start NewPollingDetailActivity with the row's id ("7") as the
        // string extra excuteId.
        assertEquals(NewPollingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("excuteId"));
    }

    @Test
    public void filterPopupSendsTheChosenMode() throws Exception {
        server.answer("1.0/patrol.tasks.excute.received/getList", LIST);
        PollingActivity a = Robolectric.buildActivity(PollingActivity.class).setup().get();
        // Waits until at least two getList requests have reached the stub before opening the
        // filter; this wait's result is not asserted.
        Ui.waitFor(() -> server.server.requests().size() >= 2);
        a.findViewById(R.id.app_head_right_iv).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.checkbox_div).performClick();
        pop.findViewById(R.id.pop_polling_choose_sure).performClick();
        // Choosing checkbox_div and confirming must send a new request whose query holds
        // patrolType=2, and must leave the activity's filterIndex at 2.
        assertTrue(Ui.waitFor(() -> server.server.requests().stream().anyMatch(r -> r.query.contains("patrolType=2"))));
        assertEquals(2, a.filterIndex);
    }

    @Test
    public void leavingTheListStopsItsNetworkWatch() throws Exception {
        server.answer("1.0/patrol.tasks.excute.received/getList", LIST);
        ActivityController<PollingActivity> c = Robolectric.buildActivity(PollingActivity.class).setup();
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        // Counts the receivers registered for the connectivity-change action while the screen is
        // up.
        int watching = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size();
        c.pause().stop().destroy();
        // After pause, stop and destroy, the count must be exactly one lower, so only the screen's
        // own receiver is removed.
        assertEquals(watching - 1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size());
    }

    @Test
    public void emptyLoadMoreAnsweredAfterLeavingTheListStepsItsPageBack() throws Exception {
        server.answer("1.0/patrol.tasks.excute.received/getList", LIST);
        ActivityController<PollingActivity> c = Robolectric.buildActivity(PollingActivity.class).setup();
        List<Fragment> lists = new ArrayList<>();
        List<SpringView.OnFreshListener> pulls = new ArrayList<>();
        for (int tab = 0; tab < 5; tab++) { // each tab shows its first page
            ((ViewPager) c.get().findViewById(R.id.polling_viewpager)).setCurrentItem(tab);
            // Fragments made by a FragmentPagerAdapter are tagged android:switcher:<pager
            // id>:<position>, so this tag finds the fragment for this tab. Its view can appear
            // after setCurrentItem returns, hence the wait.
            String tag = "android:switcher:" + R.id.polling_viewpager + ":" + tab;
            assertTrue(Ui.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag(tag).getView() != null));
            Fragment list = c.get().getSupportFragmentManager().findFragmentByTag(tag);
            View page = list.getView();
            assertTrue(Ui.waitFor(() -> ((ListView) page.findViewById(R.id.polling_list_all)).getCount() == 1));
            lists.add(list);
            // Reads SpringView's private listener field so that onLoadmore can be fired without a
            // drag gesture.
            pulls.add(ReflectionHelpers.getField(page.findViewById(R.id.mPollingSpringView), "listener"));
        }
        // From here every getList is answered with an empty data array, so each pending load-more
        // gets no rows.
        server.answer("1.0/patrol.tasks.excute.received/getList", "{\"data\":[]}");
        pulls.forEach(SpringView.OnFreshListener::onLoadmore); // and the user leaves before the empty pages come
        c.pause().stop().destroy();
        // Every tab fragment's pageNo must end at 1. The empty reply arrives after destroy and
        // must still undo the page step made by its load-more.
        assertTrue(Ui.waitFor(() -> lists.stream().allMatch(f -> (int) ReflectionHelpers.getField(f, "pageNo") == 1)));
    }

    @Test
    public void pageWithRowsAnsweredAfterLeavingTheListIsStillTaken() throws Exception {
        server.answer("1.0/patrol.tasks.excute.received/getList", LIST);
        ActivityController<PollingActivity> c = Robolectric.buildActivity(PollingActivity.class).setup();
        // Position 0 is the tab shown when the screen opens.
        Fragment all = c.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.polling_viewpager + ":0");
        assertTrue(Ui.waitFor(() -> ((ListView) c.get().findViewById(R.id.polling_list_all)).getCount() == 1));
        ((SpringView.OnFreshListener) ReflectionHelpers.getField(c.get().findViewById(R.id.mPollingSpringView), "listener")).onLoadmore();
        c.pause().stop().destroy(); // the user leaves before the page comes
        // LIST is still served, so the second page adds one row to the first. dataList must reach
        // 2 even though that reply lands after destroy.
        assertTrue(Ui.waitFor(() -> ((List<?>) ReflectionHelpers.getField(all, "dataList")).size() == 2));
    }

    @Test
    public void offlineListComesFromTheSavedCopy() throws Exception {
        // Stores LIST, parsed into a PollingListResult, through OfflineDataManager; this is the
        // copy the screen is expected to read when offline.
        OfflineDataManager.saveOfflinePollingList(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(LIST, PollingListResult.class));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report that the device is offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        PollingActivity a = Robolectric.buildActivity(PollingActivity.class).setup().get();
        ListView list = a.findViewById(R.id.polling_list_all);
        assertTrue(Ui.waitFor(() -> list.getCount() == 1));
        // The one row must come from the saved copy, with no request reaching the stub.
        assertTrue(server.server.requests().isEmpty());
        a.findViewById(R.id.app_head_right_iv).performClick();
        // Offline, the filter button does not open the popup; it shows a toast instead.
        assertEquals("不支持离线筛选!", ShadowToast.getTextOfLatestToast());
    }
}
