/*
 * Drives the repair-order list screen, its filter popup, the branch switch and the search screen
 * under Robolectric against the stub backend, checking both what the screens show and which list
 * requests reach the server. setUp logs in, stubs getRepairList with one order of status 70 and
 * builds the RepairActivity that most tests share in field a. Tests then tap views, build any
 * started screen from its recorded intent, stub that screen's endpoint, and assert on the recorded
 * query strings. Date filters are compared with today formatted yyyyMMdd, so the expected queries
 * move with the current year.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.RefreshLoad.SpringView;
import com.cybemex.test.homefunctionmodule.HF_ChangeShopFromRepair;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeCreateActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitSureActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairDepartmentActivity;
import com.dorroren.wispower_tongchen.view.activity.SearchFormGuaranteeActivityNew;
import com.example.roi_walter.roisdk.SdkServerRule;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the order list by status; filter, branch switch and search. */
@RunWith(RobolectricTestRunner.class)
public class RepairListTest {
    /**
     * Tests register replies with answer(path, json) and inspect what arrived through
     * server.server.requests().
     */
    @Rule public SdkServerRule server = new SdkServerRule();

    /**
     * A one-order reply whose repairStatus is filled in by String.format, so String.format(LIST,
     * 70) yields "repairStatus":"70"; repairId 7 and repairCode BX7 are the values the tests look
     * for, and the paging test swaps BX7 for a code unique to each tab.
     */
    static final String LIST = "{\"data\":[{\"repairId\":\"7\",\"repairStatus\":\"%s\",\"repairType\":\"1\",\"repairStatusTC\":\"状态\",\"equipmentName\":\"水泵\",\"repairCode\":\"BX7\"}]}";

    /**
     * The list screen built in setUp; filterAfterARotation builds a second one of its own.
     */
    RepairActivity a;

    @Before
    public void setUp() throws Exception {
        Repair.login();
        // Stubbed before setup() so that list requests sent while the activity is created already
        // get the one-order reply.
        server.answer("1.0/equipment.repair/getRepairList", String.format(LIST, 70));
        a = Robolectric.buildActivity(RepairActivity.class).setup().get();
    }

    /** True once a list request with the given query part has arrived. */
    boolean reloaded(String part) throws Exception {
        // Scans every request recorded in the test, not only those after the last tap, and matches
        // a substring of the decoded query; callers add neighbouring keys or a trailing '&' to pin
        // a value, since "pageindex=1" alone would also match pageindex=10. Requests without a
        // query are skipped.
        return Ui.waitFor(() -> server.server.requests().stream().anyMatch(r -> r.query != null && URLDecoder.decode(r.query).contains(part)));
    }

    @Test
    public void listShowsOrdersAndRowOpensItsStatusScreen() throws Exception {
        ListView list = a.findViewById(R.id.listview);
        // One row, the single order in LIST.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getCount() == 1));
        // Besides the two page captions, the decor view must show the order's equipmentName and
        // repairCode from LIST.
        assertTrue(Ui.texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("全部", "无效报修", "水泵", "BX7")));
        assertTrue(reloaded("repairStatus=70")); // the 待确认 tab asks for its own status
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GuaranteeWaitSureActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the int 7 although the reply carries repairId as the string "7", so the
        // screen converts it.
        assertEquals(7, next.getIntExtra("id", 0));
        Repair.tap(a.findViewById(R.id.guarantee_window));
        assertEquals(GuaranteeCreateActivity.class.getName(), Repair.next(a));
    }

    @Test
    public void repairRecordListAsksForItsFirstPage() throws Exception {
        Robolectric.buildActivity(GuaranteeActivity.class).setup();
        // The trailing '&' keeps a pagesize of 200 from matching.
        assertTrue(reloaded("pageindex=1&pagesize=20&"));
    }

    /** Taps a date row of the filter, moves the picked year by the given years from now, and confirms. */
    static void pickDate(PopupWindow pop, int row, int years) {
        Repair.tap(pop.getContentView().findViewById(row));
        // The date dialog is read only after the row tap, because it must be the newest popup;
        // reading it earlier would return the filter popup itself.
        ViewGroup date = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Relies on the dialog layout: its second child holds the pickers, and that group's first
        // child is the year.
        NumberPicker year = (NumberPicker) ((ViewGroup) date.getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + years);
        // The confirm button is found by its text, not by an id.
        Repair.tap(Ui.withText(date, "确定"));
    }

    @Test
    public void filterByDatesAndDepartmentReloadsTheLists() throws Exception {
        // The right header icon opens the filter popup; the popup stays open across all the picks
        // below.
        Repair.tap(a.findViewById(R.id.hf_newhead_ivright));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Start one year back, then end two years back: the end now falls before the start, so the
        // popup rejects it with the toast checked next.
        pickDate(pop, R.id.pop_guarantee_start_time, -1);
        pickDate(pop, R.id.pop_guarantee_end_time, -2);
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // End set in the current year, which puts it after the start and is accepted.
        pickDate(pop, R.id.pop_guarantee_end_time, 0);
        Repair.tap(pop.getContentView().findViewById(R.id.pop_guarantee_choose_department));
        Intent pick = shadowOf(a).getNextStartedActivity();
        // The department picker is told the current branch, the string "5".
        assertEquals("5", pick.getStringExtra("branchId"));
        // Stubbed before the picker is built, so the list it loads holds the single department
        // with id 4.
        server.answer("1.0/client.departments/getDeparts", "{\"clientBranchDepartments\":[{\"id\":4,\"name\":\"工程部\"}]}");
        Activity d = Robolectric.buildActivity(RepairDepartmentActivity.class, pick).setup().get();
        ListView deps = d.findViewById(R.id.receive_lv1);
        assertTrue(Ui.waitFor(() -> deps.getAdapter() != null));
        Repair.tap(deps.getAdapter().getView(0, null, deps));
        ShadowActivity sd = shadowOf(d);
        // Robolectric does not route results between activities, so the picker's result code and
        // intent are handed to the list screen by hand.
        shadowOf(a).receiveResult(pick, sd.getResultCode(), sd.getResultIntent());
        assertNotNull(Ui.withText(pop.getContentView(), "工程部"));
        Repair.tap(pop.getContentView().findViewById(R.id.pop_guarantee_submit));
        int y = Integer.parseInt(today.substring(0, 4));
        // With today written yyyyMMdd, the start is (yyyy-1) followed by today's MMdd, the end is
        // today, the branch is 5 and the department id 4 comes from the pick.
        assertTrue(reloaded("siftTimeStart=" + (y - 1) + today.substring(4) + "&siftTimeEnd=" + today + "&siftBranchId=5&siftDepId=4"));
    }

    @Test
    public void resetDatesNoLongerBoundANewStart() throws Exception {
        Repair.tap(a.findViewById(R.id.hf_newhead_ivright));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // An end of today is set first, so that without the reset a start a year ahead would lie
        // after it.
        pickDate(pop, R.id.pop_guarantee_end_time, 0);
        Repair.tap(pop.getContentView().findViewById(R.id.pop_guarantee_reset));
        pickDate(pop, R.id.pop_guarantee_start_time, 1);
        Repair.tap(pop.getContentView().findViewById(R.id.pop_guarantee_submit));
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // After the reset the later start is accepted and the end is sent empty, giving
        // "siftTimeEnd=&".
        assertTrue(reloaded("siftTimeStart=" + (Integer.parseInt(today.substring(0, 4)) + 1) + today.substring(4) + "&siftTimeEnd=&"));
    }

    @Test
    public void branchSwitchReloadsTheListsForTheBranch() throws Exception {
        ViewPager pages = a.findViewById(R.id.main_guarantee_viewpager);
        pages.setCurrentItem(3); // 待执行, 不予处理 and 无效报修 opened, then left: their views are gone
        pages.setCurrentItem(8);
        pages.setCurrentItem(0);
        Repair.tap(a.findViewById(R.id.hf_newhead_ivright));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pickDate(pop, R.id.pop_guarantee_start_time, 1); // a start the switch drops with the other filters
        // The centre header opens the branch switch screen.
        Repair.tap(a.findViewById(R.id.hf_newhead_center));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HF_ChangeShopFromRepair.class.getName(), i.getComponent().getClassName());
        // One branch with id "6"; its nameFull later becomes the list screen's title.
        server.answer("1.0/client.branch/new", "{\"clientBranchs\":[{\"id\":\"6\",\"nameFull\":\"集团/分公司\"}]}");
        Activity b = Robolectric.buildActivity(HF_ChangeShopFromRepair.class, i).setup().get();
        ListView shops = b.findViewById(R.id.shop_listview);
        assertTrue(Ui.waitFor(() -> shops.getAdapter().getCount() == 1));
        shadowOf(shops).performItemClick(0);
        assertTrue(b.isFinishing());
        assertTrue(reloaded("siftBranchId=6"));
        // Statuses 20, 40 and 80 belong to tabs 3, 7 and 8 in the order used by the paging test,
        // the pages whose views were dropped above. endsWith requires repairStatus to be the last
        // query field, so each of those lists is asked for again under branch 6 even without a
        // view.
        for (String status : new String[]{"20", "40", "80"}) {
            assertTrue(status, Ui.waitFor(() -> server.server.requests().stream()
                    .anyMatch(r -> r.query != null && r.query.contains("siftBranchId=6") && r.query.endsWith("repairStatus=" + status))));
        }
        assertEquals("集团/分公司", ((TextView) a.findViewById(R.id.main_guarantee_tittle)).getText().toString());
        assertFalse(a.findViewById(R.id.guarantee_window).isShown()); // orders are made only in one's own branch
        pickDate(pop, R.id.pop_guarantee_end_time, 0);
        Repair.tap(pop.getContentView().findViewById(R.id.pop_guarantee_submit));
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The next-year start picked before the switch has gone, so siftTimeStart is empty while
        // the new end and branch 6 are sent.
        assertTrue(reloaded("siftTimeStart=&siftTimeEnd=" + today + "&siftBranchId=6"));
    }

    @Test
    public void filterAfterARotationReachesAListWhoseViewIsGone() throws Exception {
        // A controller is kept so the activity can be recreated; the shared a is not used here.
        ActivityController<RepairActivity> c = Robolectric.buildActivity(RepairActivity.class).setup();
        ViewPager pages = c.get().findViewById(R.id.main_guarantee_viewpager);
        pages.setCurrentItem(8, false); // 无效报修 opened, then left: its view is gone
        pages.setCurrentItem(0, false);
        Repair.tap(c.get().findViewById(R.id.hf_newhead_ivright));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A start one year back is submitted before the recreate, so the old filter has reached
        // the hidden status-80 list.
        pickDate(pop, R.id.pop_guarantee_start_time, -1);
        Repair.tap(pop.getContentView().findViewById(R.id.pop_guarantee_submit));
        c.recreate(); // as on a rotation: the screen starts again with no filter
        Repair.tap(c.get().findViewById(R.id.hf_newhead_ivright));
        // Submits the fresh screen's filter without picking anything.
        Repair.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_guarantee_submit));
        // The status-80 list must use the new empty start rather than the start from before the
        // recreate.
        assertTrue(Ui.waitFor(() -> lastAsked("80").contains("&siftTimeStart=&")));
    }

    /** The query of the last list request for the status. */
    String lastAsked(String status) {
        // reduce keeps the last match; get() throws NoSuchElementException when no request for the
        // status has been recorded. With "" it matches only queries whose repairStatus value is
        // empty.
        return server.server.requests().stream().filter(r -> r.query != null && r.query.endsWith("repairStatus=" + status))
                .reduce((x, y) -> y).get().query;
    }

    @Test
    public void listPagedAheadAfterAFilterAsksForTheFirstPageWhenItsViewComesBack() throws Exception {
        ViewPager pages = a.findViewById(R.id.main_guarantee_viewpager);
        // The status each tab index asks for: tab 0 empty, tab 1 70, through tab 8 80.
        String[] status = {"", "70", "10", "20", "30", "60", "50", "40", "80"};
        for (int tab = 0; tab < 9; tab++) {
            String s = status[tab];
            // BX10 to BX18, so each tab's page can be told apart from the earlier BX7 reply.
            String code = "BX" + (10 + tab);
            pages.setCurrentItem(tab);
            server.answer("1.0/equipment.repair/getRepairList", String.format(LIST, 70).replace("BX7", code));
            Repair.tap(a.findViewById(R.id.hf_newhead_ivright));
            // Submitting the filter with nothing chosen reloads the current tab with the reply
            // just stubbed.
            Repair.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_guarantee_submit));
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", which
            // is how the tab's fragment is found here.
            View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_guarantee_viewpager + ":" + tab).getView();
            assertTrue(s, Ui.waitFor(() -> Ui.texts(page).contains(code)));
            ((SpringView.OnFreshListener) ReflectionHelpers.getField(page.findViewById(R.id.mSpringView), "listener")).onLoadmore();
            // Two rows: the first page plus the same one-order reply appended as the next page.
            assertTrue(s, Ui.waitFor(() -> ((ListView) page.findViewById(R.id.listview)).getAdapter().getCount() == 2));
            // Tabs 0 to 3 jump to 8 and the rest to 0, at least four pages away each time, well
            // past the ViewPager's default of one offscreen page, so the tab's view is destroyed.
            pages.setCurrentItem(tab < 4 ? 8 : 0, false); // its view goes
            pages.setCurrentItem(tab, false); // and comes back
            // When the view is recreated, the latest request for that status must start over at
            // page 1 rather than continue from the page that was loaded ahead.
            assertTrue(s, Ui.waitFor(() -> lastAsked(s).startsWith("pageindex=1&")));
        }
    }

    @Test
    public void secondLoadMoreBeforeTheFirstReplyKeepsEveryPage() throws Exception {
        // Tab 1's fragment, which setUp's build has already loaded.
        View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_guarantee_viewpager + ":1").getView();
        ListView list = page.findViewById(R.id.listview); // 待确认
        assertTrue(Ui.waitFor(() -> list.getAdapter().getCount() == 1));
        SpringView.OnFreshListener pull = ReflectionHelpers.getField(page.findViewById(R.id.mSpringView), "listener");
        pull.onLoadmore(); // its spinner sent away with the back key, the list is pulled up again
        pull.onLoadmore();
        // Three rows, the first page plus one order from each load-more reply, so neither reply is
        // lost.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getCount() == 3));
    }

    @Test
    public void searchByKeywordAndTypeOpensTheFoundOrder() throws Exception {
        // The left header icon opens the search screen, built next from the intent it started.
        Repair.tap(a.findViewById(R.id.hf_newhead_ivleft));
        Activity s = Robolectric.buildActivity(SearchFormGuaranteeActivityNew.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Repair.tap(s.findViewById(R.id.w_search_button));
        // An empty search is refused with a toast before any request is sent.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        Repair.tap(s.findViewById(R.id.w_search_choose));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf((ListView) pop.getContentView().findViewById(R.id.lv_pop_list)).performItemClick(1);
        ((EditText) s.findViewById(R.id.w_search_et)).setText("张三");
        // Status 30 in the reply decides which detail screen the found row opens.
        server.answer("1.0/equipment.repair/getRepairList", String.format(LIST, 30));
        Repair.tap(s.findViewById(R.id.w_search_button));
        // The second entry of the type list is sent as searchType=10, followed by the typed
        // keyword.
        assertTrue(reloaded("searchType=10&search=张三"));
        ListView found = s.findViewById(R.id.search_lv);
        assertTrue(Ui.waitFor(() -> found.getAdapter().getCount() == 1));
        shadowOf(found).performItemClick(0);
        // A status-30 order opens GuaranteeEvaluateDetailActivity.
        assertEquals(GuaranteeEvaluateDetailActivity.class.getName(), Repair.next(s));
    }
}
