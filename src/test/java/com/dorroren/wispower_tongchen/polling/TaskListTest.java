/*
 * Robolectric tests for the task list screen, TaskActivity. setUp logs in through Polls and has
 * the stub answer every 1.0/normal.task request with TASKS. The tests then check which screen each
 * row opens, two overlapping load-mores on one tab, and the query sent by the filter popup, both
 * on its own and after all seven tabs have paged ahead. Tabs are reached through the ViewPager and
 * found by their FragmentPagerAdapter tag. Load-more is fired by calling the SpringView's listener
 * field directly, and requests are matched on their query text.
 */
package com.dorroren.wispower_tongchen.polling;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.NewCreatTaskActivity;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.TaskActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskListTest {
    /**
     * Gives each test its own server stub, recording the requests the screen sends.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Two tasks: id 31 with status 30 and id 32 with status 10, both of type 10. The routing test
     * expects the first to open the finished screen and the second the open one. Each page served
     * adds both rows.
     */
    static final String TASKS = "{\"count\":2,\"task\":[{\"taskId\":31,\"taskName\":\"清洗滤网\",\"taskStatus\":30,\"taskType\":10,\"createUserName\":\"王工\"},"
            + "{\"taskId\":32,\"taskName\":\"更换灯管\",\"taskStatus\":10,\"taskType\":10,\"createUserName\":\"王工\"}]}";

    @Before
    public void setUp() throws Exception {
        // Logs in through the Polls helper before any screen is built; every test in this class
        // depends on it.
        Polls.login();
        // Every normal.task request gets TASKS, so each page of every tab holds the same two rows.
        server.answer("1.0/normal.task", TASKS);
    }

    @Test
    public void rowsOpenTheFinishedOrTheOpenTaskScreen() throws Exception {
        TaskActivity a = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ListView list = a.findViewById(R.id.mission_list_all);
        assertTrue(Ui.waitFor(() -> list.getCount() == 2));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("全部", "待发送", "待执行", "已执行", "清洗滤网", "更换灯管")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent done = shadowOf(a).getNextStartedActivity();
        assertEquals(OtherTaskFinishDetailActivity.class.getName(), done.getComponent().getClassName());
        // Row 0 (status 30) must open OtherTaskFinishDetailActivity with its taskId 31 as an int
        // extra.
        assertEquals(31, done.getIntExtra("taskId", 0));
        // Puts 1100 ms of real time between the two row clicks.
        Thread.sleep(1100);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Row 1 (status 10) must open MissionDetailActivity instead.
        assertEquals(MissionDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.new_assignment_window).performClick();
        // The new-task button opens NewCreatTaskActivity.
        assertEquals(NewCreatTaskActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondLoadMoreBeforeTheFirstReplyKeepsEveryPage() throws Exception {
        TaskActivity a = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Finds tab 0's fragment by the pager's position tag and takes its view.
        View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mission_viewpager + ":0").getView();
        ListView list = page.findViewById(R.id.mission_list_all);
        assertTrue(Ui.waitFor(() -> list.getCount() == 2));
        SpringView.OnFreshListener pull = ReflectionHelpers.getField(page.findViewById(R.id.mMissionSpringView), "listener");
        pull.onLoadmore(); // its spinner sent away with the back key, the list is pulled up again
        // Fires the second load-more before the first reply has come back.
        pull.onLoadmore();
        // Six rows are the first page's two plus two for each of the two load-mores, so neither
        // reply may replace or drop the other.
        assertTrue(Ui.waitFor(() -> list.getCount() == 6));
    }

    @Test
    public void filterPopupSendsDirectionAndDays() throws Exception {
        TaskActivity a = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Lets the first load reach the stub before opening the filter; this result is not
        // asserted.
        Ui.waitFor(() -> !server.server.requests().isEmpty());
        a.findViewById(R.id.app_head_right_iv).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.mission_dialog_check1).performClick();
        ((RadioGroup) pop.findViewById(R.id.mission_dialog_rg)).check(R.id.mission_dialog_rb1);
        pop.findViewById(R.id.mission_dialog_done).performClick();
        // Ticking check1 and choosing rb1 must send a query holding days=-3&direction=publish,
        // with those two parameters next to each other in that order.
        assertTrue(Ui.waitFor(() -> server.server.requests().stream().anyMatch(r -> r.query.contains("days=-3&direction=publish"))));
    }

    @Test
    public void filterAfterPagingAheadAsksEveryTabForItsFirstPage() throws Exception {
        TaskActivity a = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.mission_viewpager);
        for (int tab = 0; tab < 7; tab++) { // each tab pages ahead once
            pager.setCurrentItem(tab);
            String tag = "android:switcher:" + R.id.mission_viewpager + ":" + tab;
            assertTrue(Ui.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null));
            View spring = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.mMissionSpringView);
            ((SpringView.OnFreshListener) ReflectionHelpers.getField(spring, "listener")).onLoadmore();
        }
        // Seven requests for page 2, one per tab, show that every tab paged ahead before the
        // filter is applied.
        assertTrue(Ui.waitFor(() -> server.server.requests().stream().filter(r -> r.query.contains("pageindex=2")).count() == 7));
        a.findViewById(R.id.app_head_right_iv).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.mission_dialog_check1).performClick();
        ((RadioGroup) pop.findViewById(R.id.mission_dialog_rg)).check(R.id.mission_dialog_rb1);
        pop.findViewById(R.id.mission_dialog_done).performClick();
        // The filter must reach all seven tabs, giving exactly seven requests with the filtered
        // query.
        assertTrue(Ui.waitFor(() -> server.server.requests().stream().filter(r -> r.query.contains("days=-3&direction=publish")).count() == 7));
        // Each filtered request must ask for pageindex=1, so no tab carries its reached page into
        // the filter. The trailing & stops values such as pageindex=12 from matching.
        assertTrue(server.server.requests().stream().filter(r -> r.query.contains("days=-3&direction=publish")).allMatch(r -> r.query.contains("pageindex=1&")));
    }
}
