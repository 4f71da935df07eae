/*
 * Drives OperationActivity and its two operation fragments under Robolectric against a stubbed SDK
 * server, checking the patrol and task line charts, legend toggles, tap markers and pies. Each
 * test registers canned JSON for API paths, then builds the activity. It waits with Ui.waitFor
 * until the charts hold data, and checks the query strings the screen sent through
 * Analysis.waitAsked. The helpers build the line JSON, reach a fragment's view by its index in the
 * support fragment manager, flatten pie entries into text and replay a finger tap on a chart. The
 * tests that stop the server cover the failure paths: the toast, legend taps on empty charts, and
 * the loading dialog closing after the activity is destroyed.
 */
package com.dorroren.wispower_tongchen.analysis;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.OperationActivity;
import com.dorroren.wispower_tongchen.view.fragment.PutInFromOperationFragment;
import com.dorroren.wispower_tongchen.view.fragment.RunlogFromOperationFragment;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Operations analysis: patrol and task stats. */
@RunWith(RobolectricTestRunner.class)
public class OperationTest {
    /**
     * JUnit 4 makes a new test instance per method, so each test gets its own rule and stub
     * server. server.answer maps an API path to a body, and server.server exposes the raw server
     * for stop() and the recorded requests.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /** n lines of 7 days; line i counts i+1 each day. */
    private static String lines(int n) {
        // Builds operationAnalyzeTasks.operationAnalyzeTask as an array of n entries, each with a
        // taskStatusDes and seven day entries. For example lines(2) gives line "s0" with nums 1 on
        // every day and line "s1" with nums 2.
        StringBuilder s = new StringBuilder("{\"operationAnalyzeTasks\":{\"operationAnalyzeTask\":[");
        for (int i = 0; i < n; i++) {
            // The comma goes before every entry but the first, so the array stays valid JSON. The
            // same pattern is used for the day entries.
            s.append(i > 0 ? "," : "").append("{\"taskStatusDes\":\"s").append(i).append("\",\"operationAnalyzeTaskDays\":{\"operationAnalyzeTaskDay\":[");
            for (int d = 0; d < 7; d++) {
                s.append(d > 0 ? "," : "").append("{\"nums\":").append(i + 1).append(",\"week\":\"周").append(d).append("\"}");
            }
            // Closes the day array, the operationAnalyzeTaskDays object and the task entry.
            s.append("]}}");
        }
        // Closes the task array and the two enclosing objects.
        return s.append("]}}").toString();
    }

    private static View page(Activity a, int i) {
        // Returns the view of the fragment at index i in the manager's list, so it depends on the
        // order the manager holds the pages in.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(i).getView();
    }

    private static String slices(PieChart pie) {
        StringBuilder s = new StringBuilder();
        // Reads only the first data set and writes each entry as its label followed by its value
        // cast to int, which drops any fraction. A slice 待执行 of 3.0 becomes "待执行3", and the pieces
        // are space-separated.
        for (PieEntry e : pie.getData().getDataSetByIndex(0).getValues()) {
            s.append(e.getLabel()).append((int) e.getY()).append(' ');
        }
        return s.toString().trim();
    }

    /** Draws the chart, taps its middle day as a finger does, and returns the marker the chart shows there. */
    private static View tapMiddleDay(LineChart line) {
        // Renders the chart once into an offscreen bitmap of its own size before the touch is
        // sent.
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)));
        // A DOWN and an UP at the same point and time 0 form a tap at the centre of the chart.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            line.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, line.getWidth() / 2f, line.getHeight() / 2f, 0));
        }
        // Reads the chart's private field "marker" by reflection, so the caller can inspect the
        // rows the marker filled in.
        return ReflectionHelpers.getField(line, "marker");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void patrolStatsLineWithTogglesAndMonthPie() throws Exception {
        // Four lines, s0 to s3, whose values are 1 to 4 on every day.
        server.answer("1.0/operation.analyze.chart.patroltask", lines(4));
        // The stats answer has a zero count (delaytodoNums) so the pie can be checked without it.
        server.answer("1.0/operation.analyze.stats.patroltask",
                "{\"todoNums\":3,\"doneNums\":5,\"delaytodoNums\":0,\"delaydoneNums\":2,\"patrolNumsRC\":6,\"patrolNumsSB\":4}");
        Activity a = Robolectric.buildActivity(OperationActivity.class).setup().get();
        View p = page(a, 0);
        LineChart line = p.findViewById(R.id.operation_polling_linechart);
        PieChart pie = p.findViewById(R.id.operation_polling_piechart);
        // Polls until both charts have data. waitFor returns false on timeout, which fails the
        // assertion instead of hanging.
        assertTrue(Ui.waitFor(() -> line.getData() != null && pie.getData() != null));
        // The chart request carries startTime and the stats request carries strYearMonth, which
        // shows that both endpoints were asked.
        assertTrue(Analysis.waitAsked(server.server, "operation.analyze.chart.patroltask?startTime="));
        assertTrue(Analysis.waitAsked(server.server, "operation.analyze.stats.patroltask?strYearMonth="));
        assertEquals(4, line.getData().getDataSetCount());
        // Data set 3 is s3, whose nums are 4 on all seven days, so its last point (index 6) has y
        // 4.
        assertEquals(4f, line.getData().getDataSetByIndex(3).getValues().get(6).getY(), 0);
        // Tapping the wait-to-do legend leaves three lines, and the first is now s1, so s0 is the
        // line that was hidden.
        p.findViewById(R.id.ll_waittodo).performClick();
        assertEquals(3, line.getData().getDataSetCount());
        assertEquals("s1", line.getData().getDataSetByIndex(0).getLabel());
        View m = tapMiddleDay(line);
        // With s0 hidden the marker hides its wait-to-do row. The other three rows show s1, s2 and
        // s3 at the tapped day: 2, 3 and 4.
        assertEquals(View.GONE, m.findViewById(R.id.ll_datawaittodo).getVisibility());
        assertEquals("2 3 4", text(m, R.id.remark_text_gray) + " " + text(m, R.id.remark_text_red) + " " + text(m, R.id.remark_text_yellow));
        tapMiddleDay(line); // the second tap closes the marker, so the legend toggles again
        // Only works once the marker is closed. The done legend then drops one more line, from 3
        // to 2.
        p.findViewById(R.id.ll_havedone).performClick();
        assertEquals(2, line.getData().getDataSetCount());

        // delaytodoNums is 0, so no slice is made for it. Only the three non-zero counts appear,
        // in this order.
        assertEquals("待执行3 已执行5 延期执行2", slices(pie));
        // patrolNumsRC 6 and patrolNumsSB 4 show with the suffix 个, and all four status counts
        // show in parentheses, including the zero.
        assertTrue(Ui.texts(p).containsAll(List.of("6个", "4个", "(3)", "(5)", "(0)", "(2)")));
    }

    @Test
    public void taskStatsLineAndPie() throws Exception {
        // Five task lines, s0 to s4, with values 1 to 5.
        server.answer("1.0/operation.analyze.chart.normaltask", lines(5));
        server.answer("1.0/operation.analyze.stats.normaltask", "{\"unsendNums\":1,\"todoNums\":2,\"doneNums\":0,\"delaytodoNums\":4,"
                + "\"delaydoneNums\":0,\"taskNumsWX\":3,\"taskNumsBY\":2,\"taskNumsQT\":1}");
        Activity a = Robolectric.buildActivity(OperationActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.main_guarantee_viewpager)).setCurrentItem(1);
        // Waits until the manager holds a second fragment, which the next line reads. The result
        // is not asserted, so a timeout shows up as an index error there.
        Ui.waitFor(() -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().size() == 2);
        View p = page(a, 1);
        LineChart line = p.findViewById(R.id.operation_mission_linechart);
        PieChart pie = p.findViewById(R.id.operation_mission_piechart);
        assertTrue(Ui.waitFor(() -> line.getData() != null && pie.getData() != null));
        assertTrue(Analysis.waitAsked(server.server, "operation.analyze.chart.normaltask?startTime="));
        assertEquals(5, line.getData().getDataSetCount());
        p.findViewById(R.id.ll_havedone).performClick();
        // The done legend hides one of the five lines.
        assertEquals(4, line.getData().getDataSetCount());
        View m = tapMiddleDay(line);
        assertEquals(View.GONE, m.findViewById(R.id.ll_datahavadone1).getVisibility());
        // At the tapped day tv_green shows s0's value 1 and remark_text_yellow shows s4's value 5.
        assertEquals("1 5", text(m, R.id.tv_green) + " " + text(m, R.id.remark_text_yellow));
        // doneNums and delaydoneNums are 0 and get no slice. delaytodoNums 4 is the slice labelled
        // 延期.
        assertEquals("待发送1 待执行2 延期4", slices(pie));
        // taskNumsWX 3, taskNumsBY 2 and taskNumsQT 1 show with 个. Only the non-zero status counts
        // 1 and 4 are checked in parentheses.
        assertTrue(Ui.texts(p).containsAll(List.of("3个", "2个", "1个", "(1)", "(4)")));
    }

    @Test
    public void putInAndRunlogPagesBuildTheirSixSlices() {
        // A bare FragmentActivity hosts each fragment alone, with no server answers registered.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        for (Fragment f : new Fragment[]{new PutInFromOperationFragment(), new RunlogFromOperationFragment()}) {
            // commitNow attaches the fragment synchronously, so getView() below already returns
            // its layout.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            // Reads the private list mPieData of the base pie view, which must hold six entries
            // for both fragments.
            assertEquals(6, ((List<?>) ReflectionHelpers.getField(f.getView().findViewById(R.id.operation_base_pie), "mPieData")).size());
        }
    }

    @Test
    public void legendTapsWithoutLineDataAreIgnored() throws Exception {
        // With the server stopped every request fails, so neither line chart ever gets data.
        server.server.stop();
        Activity a = Robolectric.buildActivity(OperationActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.main_guarantee_viewpager)).setCurrentItem(1);
        Ui.waitFor(() -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().size() == 2);
        // Taps a legend on each page while the charts are empty. The test passes if neither tap
        // throws and the polling chart still has no data.
        page(a, 0).findViewById(R.id.ll_waittodo).performClick();
        page(a, 1).findViewById(R.id.ll_havedone).performClick();
        assertNull(((LineChart) page(a, 0).findViewById(R.id.operation_polling_linechart)).getData());
    }

    @Test
    public void serverDownToastsCheckTheNetwork() throws Exception {
        server.server.stop();
        Activity a = Robolectric.buildActivity(OperationActivity.class).setup().get();
        // Polls until the latest toast equals the checkInternet string resource.
        assertTrue(Ui.waitFor(() -> a.getString(R.string.checkInternet).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void serverDownAnsweredAfterLeavingTheScreenIsTaken() throws Exception {
        server.server.stop();
        ActivityController<OperationActivity> c = Robolectric.buildActivity(OperationActivity.class).setup();
        // Takes the first fragment's private pieLoadingDialog by reflection, so the same dialog
        // can be watched after the activity is gone.
        Dialog loading = ReflectionHelpers.getField(c.get().getSupportFragmentManager().getFragments().get(0), "pieLoadingDialog");
        // Lets the first failed load close the dialog, so the month change below is what opens it
        // again. The result is not asserted.
        Ui.waitFor(() -> !loading.isShowing());
        c.get().findViewById(R.id.operation_polling_year_left).performClick(); // asks for last month's pie
        c.pause().stop().destroy(); // the user leaves before the failed reply comes
        // The failed reply for the new month arrives after destroy() and must still close the
        // dialog.
        assertTrue(Ui.waitFor(() -> !loading.isShowing()));
    }
}
