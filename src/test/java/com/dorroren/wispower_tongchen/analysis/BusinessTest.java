/*
 * Checks business statistics. Page 0 of the fragment pager holds patrol statistics by target, and
 * page 1 holds repair statistics by department. Targets are picked through chained activities
 * (organization, then teams or departments), each one built from the intent the one before it
 * started. The picks drive the stats queries, and results open detail and comparison screens. Many
 * taps are preceded by Analysis.later() because of the app's double-click filters. Every reply is
 * set before the step that requests it.
 */
package com.dorroren.wispower_tongchen.analysis;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.HF_ChooseOrganizationActivity;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.BusineesPollingStatisticsActivity;
import com.dorroren.wispower_tongchen.view.activity.BusinessStatisticsActivity;
import com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity;
import com.RefreshLoad.SpringView;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Business statistics: patrol stats by target, a target's detail and the comparison; repair stats. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    private static View page(Activity a, int i) {
        // Fragment i of the activity gives page i: 0 is patrol and 1 is repair.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(i).getView();
    }

    /** Opens the screen and picks two teams through the organization and team pickers. */
    private Activity pickTeams() throws Exception {
        server.answer("1.0/client.branch/new", "{\"data\":[{\"id\":\"5\",\"name\":\"东区\"}]}");
        server.answer("1.0/patrol.tasks.excute.handover.new/getTransferList", "{\"data\":[{\"id\":\"11\",\"name\":\"一班\"},{\"id\":\"12\",\"name\":\"二班\"}]}");
        Activity a = Robolectric.buildActivity(BusinessStatisticsActivity.class).setup().get();
        // The click is retried up to five times until a popup appears, since a single tap can be
        // dropped.
        for (int i = 0; i < 5 && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null; i++) {
            Analysis.later(); // its two click filters, one after the other, drop a tap when a millisecond ticks between them
            page(a, 0).findViewById(R.id.f_businees_polling_choose_person).performClick();
        }
        // Popup row 1 opens the organization picker.
        Analysis.popupClick(1);
        Activity org = Analysis.next(a);
        assertEquals(HF_ChooseOrganizationActivity.class, org.getClass());
        assertTrue(Ui.waitFor(() -> Ui.withText(org.getWindow().getDecorView(), "东区") != null));
        Analysis.click(org, "东区");
        Activity teams = Analysis.next(org);
        // Picking branch 5 ("东区") loads that branch's teams with assignType 2.
        assertTrue(Analysis.waitAsked(server.server, "getTransferList?branchId=5&assignType=2&departmentId="));
        assertTrue(Ui.waitFor(() -> Ui.withText(teams.getWindow().getDecorView(), "二班") != null));
        // The header's right action, followed by submit, leaves both teams picked; the stats query
        // later carries ids 11 and 12.
        teams.findViewById(R.id.app_head_right_tv).performClick();
        Analysis.later();
        teams.findViewById(R.id.hf_act_team_submit).performClick();
        return a;
    }

    @Test
    public void patrolStatsForPickedTeamsToDetailAndComparison() throws Exception {
        server.answer("1.0/stats.analyse.patrol.date.new", "{\"data\":[{\"title\":\"一班巡检\",\"shouldPatrol\":\"4\",\"actualPatrol\":\"3\"},"
                + "{\"title\":\"二班巡检\",\"shouldPatrol\":\"2\",\"actualPatrol\":\"2\"}]}");
        server.answer("1.0/stats.analyse.patrol.date.compare.new", "{\"data\":[{\"title\":\"一班\",\"data\":[{\"name\":\"张工\",\"should\":4,\"actual\":3}]},"
                + "{\"title\":\"总计\",\"data\":[{\"name\":\"全部\",\"should\":6,\"actual\":5}]}]}");
        Activity a = pickTeams();
        // The team ids are joined with a comma, which is sent encoded as %2C.
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.patrol.date.new?ids=11%2C12&dateStart="));
        View p = page(a, 0);
        RecyclerView list = p.findViewById(R.id.f_businees_polling_list);
        // The page shows the picked team names joined by a comma, and the first row's should and
        // actual counts from the reply.
        assertTrue(Ui.waitFor(() -> Ui.texts(p).containsAll(List.of("一班,二班", "一班巡检", "应巡检数(4)", "实巡检数(3)"))));
        assertEquals(2, list.getAdapter().getItemCount());
        Analysis.later();
        list.getChildAt(0).findViewById(R.id.item_businees_polling_detail).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BusineesPollingStatisticsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the first row's target id "11" and type "2".
        assertEquals("11", detail.getStringExtra("id"));
        assertEquals("2", detail.getStringExtra("type"));

        Analysis.later();
        p.findViewById(R.id.f_businees_polling_comparison_detail).performClick();
        Activity compare = Analysis.next(a);
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.patrol.date.compare.new?ids=11%2C12&dateStart="));
        assertTrue(Ui.waitFor(() -> Ui.texts(compare.getWindow().getDecorView()).containsAll(List.of("总计", "全部", "一班", "张工"))));
        List<String> t = Ui.texts(compare.getWindow().getDecorView());
        // In the comparison, the "总计" group is shown before "一班" even though the reply lists it
        // last.
        assertTrue(t.indexOf("总计") < t.indexOf("一班"));
    }

    @Test
    public void targetDetailChartPagedListToPatrolDetail() throws Exception {
        server.answer("1.0/stats.analyse.patrol.date.detail.new", "{\"data\":[{\"date\":\"20261201\",\"should\":4,\"actual\":3},"
                + "{\"date\":\"20261202\",\"should\":2,\"actual\":2}]}");
        server.answer("1.0/stats.analyse.patrol.received.new", "{\"data\":[{\"id\":\"77\",\"patrolName\":\"配电房巡检\",\"patrolStatus\":\"2\"}]}");
        // The dates are given with dots, as in "2026.12.01", and the queries below expect them
        // without dots, "20261201".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusineesPollingStatisticsActivity.class)
                .putExtra("dateStart", "2026.12.01").putExtra("id", "11").putExtra("dateEnd", "2026.12.15").putExtra("type", "2");
        Activity a = Robolectric.buildActivity(BusineesPollingStatisticsActivity.class, i).setup().get();
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.patrol.date.detail.new?id=11&dateStart=20261201&dateEnd=20261215&type=2"));
        // The first page is asked for with pageIndex 1 and pageSize 10.
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.patrol.received.new?id=11&dateStart=20261201&dateEnd=20261215&pageIndex=1&pageSize=10&type=2"));
        ListView list = a.findViewById(R.id.a_businees_polling_statistics_list);
        // Position 0 is the header row, so the patrol is at position 1.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getCount() == 2)); // the chart's header row, then the patrol
        assertEquals("配电房巡检", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.polling_all_tittle)).getText().toString());
        float[][] chart = ReflectionHelpers.getField(a.findViewById(R.id.business_statistics_line), "dataTotal");
        // The chart holds two seven-slot arrays, should and actual. The reply's two days fill
        // slots 0 and 1 (4 and 2, then 3 and 2), and the other five slots stay 0.
        assertEquals("[[4.0, 2.0, 0.0, 0.0, 0.0, 0.0, 0.0], [3.0, 2.0, 0.0, 0.0, 0.0, 0.0, 0.0]]", java.util.Arrays.deepToString(chart));

        // Position 1 is used because row 0 is the chart header.
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NewPollingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the patrol's id "77" as excuteId.
        assertEquals("77", detail.getStringExtra("excuteId"));

        server.answer("1.0/stats.analyse.patrol.received.new", "{\"data\":[]}");
        // The refresh listener is read from the SpringView's field, so load-more can be started
        // without a swipe gesture.
        SpringView.OnFreshListener more = ReflectionHelpers.getField(a.findViewById(R.id.mPollingSpringView), "listener");
        more.onLoadmore();
        // Load-more asks for page 2, and the empty data reply makes the page show the NO_DATA
        // toast.
        assertTrue(Analysis.waitAsked(server.server, "pageIndex=2"));
        assertTrue(Ui.waitFor(() -> a.getString(R.string.NO_DATA).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void repairStatsForPickedDepartmentsAndComparison() throws Exception {
        server.answer("1.0/stats.analyse.repair.select.branch", "{\"selects\":{\"select\":[{\"itemText\":\"东区\",\"itemValue\":\"5\"}]}}");
        server.answer("1.0/stats.analyse.repair.select.department", "{\"selects\":{\"select\":[{\"itemText\":\"工程部\",\"itemValue\":\"21\"},"
                + "{\"itemText\":\"安保部\",\"itemValue\":\"22\"}]}}");
        String repairs = "{\"statsAnalyzeRepairs\":{\"statsAnalyzeRepair\":[{\"title\":\"工程部\",\"numsComplete\":5,\"numsUncompleted\":3,"
                + "\"numsCompleteTB\":4,\"numsCompleteHB\":10}]}}";
        // The same body answers both the list and the comparison.
        server.answer("1.0/stats.analyse.repair.date", repairs);
        server.answer("1.0/stats.analyse.repair.date.compare", repairs);
        Activity a = Robolectric.buildActivity(BusinessStatisticsActivity.class).setup().get();
        View p = page(a, 1);
        Analysis.later();
        p.findViewById(R.id.f_businees_repair_choose_department).performClick();
        Activity branches = Analysis.next(a);
        // The branch picker opens first and loads the branches.
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.repair.select.branch?selectType="));
        assertTrue(Ui.waitFor(() -> Ui.withText(branches.getWindow().getDecorView(), "东区") != null));
        Analysis.later();
        Analysis.click(branches, "东区");
        Activity departments = Analysis.next(branches);
        // Picking branch 5 loads its departments.
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.repair.select.department?branchId=5&selectType="));
        assertTrue(Ui.waitFor(() -> Ui.withText(departments.getWindow().getDecorView(), "安保部") != null));
        departments.findViewById(R.id.app_head_right_tv).performClick();
        Analysis.later();
        departments.findViewById(R.id.a_businees_choose_person_submit).performClick();
        // Submit closes the department picker and hands both departments back to the page.
        assertTrue(departments.isFinishing());

        // The first repair query uses the month view and the department ids 21 and 22.
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.repair.date?departmentIds=21%2C22&dateType=month&strDate="));
        assertTrue(Ui.waitFor(() -> Ui.texts(p).containsAll(List.of("工程部,安保部", "工程部", "已完成数（5)", "未完成数（3)"))));

        p.findViewById(R.id.f_businees_repair_choose_date_classify).performClick();
        // Popup row 0 switches to the year view, and the query then carries the current year and
        // branch 5.
        Analysis.popupClick(0);
        assertTrue(Analysis.waitAsked(server.server, "dateType=year&strDate=" + java.time.Year.now() + "&branchId=5"));

        Analysis.later();
        p.findViewById(R.id.f_businees_repair_comparison_detail).performClick();
        Activity compare = Analysis.next(a);
        // The comparison screen keeps the year view picked on the page.
        assertTrue(Analysis.waitAsked(server.server, "stats.analyse.repair.date.compare?departmentIds=21%2C22&dateType=year"));
        assertTrue(Ui.waitFor(() -> Ui.texts(compare.getWindow().getDecorView()).containsAll(List.of("工程部", "已完成数(5)", "50%"))));
    }

    @Test
    public void repairReloadWithNoRowsClearsTheOldRows() throws Exception {
        // The first reply has one row.
        server.answer("1.0/stats.analyse.repair.date", "{\"statsAnalyzeRepairs\":{\"statsAnalyzeRepair\":[{\"title\":\"工程部\",\"numsComplete\":5}]}}");
        Activity a = Robolectric.buildActivity(BusinessStatisticsActivity.class).setup().get();
        View p = page(a, 1);
        RecyclerView list = p.findViewById(R.id.f_businees_repair_list);
        p.findViewById(R.id.f_businees_repair_choose_date_classify).performClick();
        Analysis.popupClick(0);
        // Row 0 (year) loads the one-row reply.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The next reply is empty, which checks that a reload replaces the rows instead of keeping
        // them.
        server.answer("1.0/stats.analyse.repair.date", "{\"statsAnalyzeRepairs\":{\"statsAnalyzeRepair\":[]}}");
        p.findViewById(R.id.f_businees_repair_choose_date_classify).performClick();
        Analysis.popupClick(1);
        assertTrue(Analysis.waitAsked(server.server, "dateType=month"));
        // A count of 0 shows that the empty reply cleared the earlier row.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }
}
