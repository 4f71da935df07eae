/*
 * Robolectric tests of the meter screens: the readings list and its detail chart, the entry task
 * list and detail with handover, readings search, and the work screen that submits a reading. Taps
 * go through CommonUtils.isDoubleClick, which reads AppConstants.lastClickTime. The test resets
 * that field before each test and again before any second tap inside one second. The work screen's
 * submit checks its inputs first and sends no request when they fail. A valid submit sends one PUT
 * whose multipart fields are read back with Dev.field.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.AmmeterDetilsActivity;
import com.dorroren.wispower_tongchen.view.activity.AmmeterListActivity;
import com.dorroren.wispower_tongchen.view.activity.MeterInputDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.MeterInputWorkActivity;
import com.dorroren.wispower_tongchen.view.activity.MeterPutInActivity;
import com.dorroren.wispower_tongchen.view.activity.Polling_ChangeWorker_Act;
import com.dorroren.wispower_tongchen.view.activity.SearchFormAmmeterActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.mitaVia.AppConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app's meter screens: readings list and detail; entry list, detail with handover, and executing an entry. */
@RunWith(RobolectricTestRunner.class)
public class MeterTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Runs before each test so that the first tap of the test is never swallowed as a double
     * click.
     */
    @Before
    public void noRecentTap() {
        AppConstants.lastClickTime = 0; // CommonUtils.isDoubleClick ignores a tap within a second of the last
    }

    /**
     * The offset skips any header rows, so the tap hits the first data row.
     */
    static void click(ListView lv) {
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
    }

    @Test
    public void readingsRowOpensDetail() throws Exception {
        // The row carries type, rangeId and rangeType, which the detail intent needs.
        server.answer("1.0/energy.meter.manager", "{\"materManagers\":{\"materManager\":[{\"id\":3,\"name\":\"总电表\",\"type\":\"1\","
                + "\"rangeId\":\"4\",\"rangeType\":\"2\"}]}}");
        Activity a = Robolectric.buildActivity(AmmeterListActivity.class).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "总电表") != null));
        // The readings list filters by meterClass=1.
        assertTrue(server.server.requests().get(0).query.endsWith("meterClass=1"));
        click(a.findViewById(R.id.listview));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AmmeterDetilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", 0));
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void readingDetailShowsTotalAndTariffBars() throws Exception {
        // feeType 1 with one value per tariff and a total of 10.
        server.answer("1.0/energy.meter.manager.details", "{\"title\":\"总电表\",\"feeType\":1,"
                + "\"daySharpValues\":{\"daySharpValue\":[{\"itemValue\":\"1\"}]},\"dayPeakValues\":{\"dayPeakValue\":[{\"itemValue\":\"2\"}]},"
                + "\"dayFlatValues\":{\"dayFlatValue\":[{\"itemValue\":\"3\"}]},\"dayValleyValues\":{\"dayValleyValue\":[{\"itemValue\":\"4\"}]},"
                + "\"dayTotalValues\":{\"dayTotalValue\":[{\"itemValue\":\"10\"}]}}");
        Activity a = Robolectric.buildActivity(AmmeterDetilsActivity.class, new Intent().putExtra("id", 3).putExtra("type", "1")
                .putExtra("meterClass", 1).putExtra("rangeId", "4").putExtra("rangeType", "2")).setup().get();
        // The total is shown with one decimal and the kwh unit.
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "10.0kwh") != null));
        // With feeType 1 the sharp tariff row is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ammeter_sharp).getVisibility());
        assertTrue(server.server.requests().get(0).query.contains("meterId=3"));
    }

    @Test
    public void readingDetailChartKeepsAFullWeekBesideShorterTariffs() throws Exception {
        // Builds seven items with values 1 to 7 for the total list, while each tariff list holds a
        // single item.
        StringBuilder week = new StringBuilder();
        for (int d = 1; d <= 7; d++) {
            week.append(d > 1 ? "," : "").append("{\"itemValue\":\"").append(d).append("\"}");
        }
        server.answer("1.0/energy.meter.manager.details", "{\"title\":\"总电表\",\"feeType\":1,"
                + "\"daySharpValues\":{\"daySharpValue\":[{\"itemValue\":\"1\"}]},\"dayPeakValues\":{\"dayPeakValue\":[{\"itemValue\":\"2\"}]},"
                + "\"dayFlatValues\":{\"dayFlatValue\":[{\"itemValue\":\"3\"}]},\"dayValleyValues\":{\"dayValleyValue\":[{\"itemValue\":\"4\"}]},"
                + "\"dayTotalValues\":{\"dayTotalValue\":[" + week + "]}}");
        Activity a = Robolectric.buildActivity(AmmeterDetilsActivity.class, new Intent().putExtra("id", 3).putExtra("type", "1")
                .putExtra("meterClass", 1).putExtra("rangeId", "4").putExtra("rangeType", "2")).setup().get();
        // The total label shows 7.0kwh, not the 28 that summing the seven days would give.
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "7.0kwh") != null));
        // The first row of the chart's dataTotal keeps all seven days, even though the tariff
        // series are shorter.
        float[][] chart = org.robolectric.util.ReflectionHelpers.getField(a.findViewById(R.id.line), "dataTotal");
        assertEquals("[1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0]", java.util.Arrays.toString(chart[0]));
    }

    @Test
    public void entryFirstTabAndRowOpensDetail() throws Exception {
        server.answer("1.0/energy.meter.record.excute.received", "{\"recordExcutes\":{\"recordExcute\":[{\"id\":21,\"recordName\":\"月度抄表\","
                + "\"excuteStatus\":10,\"frequence\":\"monthly\",\"assignByUserDisplayname\":\"李工\"}]}}");
        Activity a = Robolectric.buildActivity(MeterPutInActivity.class).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "月度抄表") != null));
        // The first tab sends an empty status filter; the query itself becomes the failure
        // message.
        assertTrue(server.server.requests().get(0).query, server.server.requests().get(0).query.contains("status=&"));
        click(a.findViewById(R.id.meter_listview_f));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeterInputDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("taskId", 0));
    }

    @Test
    public void entryDetailHandsOver() throws Exception {
        // The detail's assignByUserId is 12, the id of the user Dev.login stores; the test then
        // waits for the header button to appear.
        Dev.login();
        server.answer("1.0/energy.meter.record.excuteMsg.received/21", "{\"id\":21,\"recordName\":\"月度抄表\",\"excuteStatus\":10,"
                + "\"assignByUserId\":12,\"assignByUserDisplayname\":\"李工\"}");
        Activity a = Robolectric.buildActivity(MeterInputDetailActivity.class, new Intent().putExtra("taskId", 21)).setup().get();
        // The header text becomes visible only after the detail has loaded.
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.app_head_right_tv).isShown()));
        a.findViewById(R.id.app_head_right_tv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Polling_ChangeWorker_Act.class.getName(), next.getComponent().getClassName());
        // The handover screen is opened with type "meter" and the entry id under
        // excuteIdFromMeter.
        assertEquals("meter", next.getStringExtra("type"));
        assertEquals(21, next.getIntExtra("excuteIdFromMeter", 0));
    }

    Activity work() {
        // The defaults are meterClass 1 and feeType 0, the case the entry tests below use.
        return work(1, 0);
    }

    Activity work(int meterClass, int feeType) {
        return Robolectric.buildActivity(MeterInputWorkActivity.class, new Intent().putExtra("excuteLogId", 31)
                .putExtra("meterClass", meterClass).putExtra("feeType", feeType)).setup().get();
    }

    /**
     * Each input is a compound widget; the text goes into its inner EditText.
     */
    static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field).findViewById(R.id.input_widget_ll_value)).setText(text);
    }

    /**
     * Choosing the time opens a popup whose first child confirms it; the click guard is reset
     * because the submit tap follows within a second.
     */
    static void pickTimeAndSubmit(Activity a) {
        a.findViewById(R.id.meter_work_remarkTime).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        AppConstants.lastClickTime = 0;
        a.findViewById(R.id.app_submit_text).performClick();
    }

    @Test
    public void workWithoutTotalIsRefused() throws Exception {
        Activity a = work();
        a.findViewById(R.id.app_submit_text).performClick();
        // With no total entered, submit only shows this toast and sends no request.
        assertTrue(ShadowToast.showedToast("请输入表读数！"));
        assertTrue(server.server.requests().isEmpty());
    }

    @Test
    public void workSubmitsTotalAndTime() throws Exception {
        server.answer("1.0/energy.meter.record.excuteTask.received/31", "{\"code\":\"ok\",\"message\":\"录入成功\"}");
        Activity a = work();
        ((EditText) a.findViewById(R.id.meter_work_totalValue).findViewById(R.id.input_widget_ll_value)).setText("123");
        a.findViewById(R.id.meter_work_remarkTime).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        a.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(a::isFinishing));
        // The work screen sends nothing on open, so the first recorded request is the submit.
        StubServer.Request put = server.server.requests().get(0);
        assertEquals("PUT", put.verb);
        // The typed "123" is parsed as a number and sent as "123.0".
        assertEquals("123.0", Dev.field(put, "totalValue"));
        // Confirming the time popup fills uploadTime, so the field is sent non-empty.
        assertFalse(Dev.field(put, "uploadTime").isEmpty());
        assertTrue(ShadowToast.showedToast("录入成功"));
    }

    @Test
    public void readingDetailMonthWithoutReadingsShowsNoTotal() throws Exception {
        // %1$s fills all five lists with the same item text.
        String lists = "{\"feeType\":1,\"daySharpValues\":{\"daySharpValue\":[%1$s]},\"dayPeakValues\":{\"dayPeakValue\":[%1$s]},"
                + "\"dayFlatValues\":{\"dayFlatValue\":[%1$s]},\"dayValleyValues\":{\"dayValleyValue\":[%1$s]},"
                + "\"dayTotalValues\":{\"dayTotalValue\":[%1$s]}}";
        // Each list holds one value 10, so the first total reads 10.0kwh.
        server.answer("1.0/energy.meter.manager.details", String.format(lists, "{\"itemValue\":\"10\"}"));
        Activity a = Robolectric.buildActivity(AmmeterDetilsActivity.class, new Intent().putExtra("id", 3).putExtra("type", "1")
                .putExtra("meterClass", 1).putExtra("rangeId", "4").putExtra("rangeType", "2")).setup().get();
        TextView total = a.findViewById(R.id.tv_warnnum);
        assertTrue(Ui.waitFor(() -> "10.0kwh".equals(total.getText().toString())));
        // For the next month every list is empty.
        server.answer("1.0/energy.meter.manager.details", String.format(lists, ""));
        a.findViewById(R.id.fragment_state_time_choose_ll).performClick();
        // Confirming the month picker reloads the detail, which becomes request 2.
        Ui.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定").performClick();
        assertTrue(Ui.waitFor(() -> server.server.requests().size() == 2));
        // An empty month resets the total to 0.0kwh instead of keeping the previous 10.0kwh.
        assertTrue(Ui.waitFor(() -> "0.0kwh".equals(total.getText().toString())));
    }

    @Test
    public void workWithoutPeriodInputsSendsTheTotal() throws Exception {
        server.answer("1.0/energy.meter.record.excuteTask.received/31", "{\"code\":\"ok\",\"message\":\"录入成功\"}");
        Activity a = work(2, 1); // a water meter of fee type 1: no period inputs shown
        type(a, R.id.meter_work_totalValue, "123");
        pickTimeAndSubmit(a);
        assertTrue(Ui.waitFor(a::isFinishing));
    }

    @Test
    public void workResendsTheCorrectedTotal() throws Exception {
        // A "fail" code keeps the screen open and shows the message as a toast.
        server.answer("1.0/energy.meter.record.excuteTask.received/31", "{\"code\":\"fail\",\"message\":\"读数有误\"}");
        Activity a = work();
        type(a, R.id.meter_work_totalValue, "123");
        pickTimeAndSubmit(a);
        assertTrue(Ui.waitFor(() -> ShadowToast.showedToast("读数有误")));
        type(a, R.id.meter_work_totalValue, "124");
        // The resubmit comes within a second of the first, so the click guard is reset again.
        AppConstants.lastClickTime = 0;
        a.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(() -> server.server.requests().size() == 2));
        // The second PUT carries the corrected value.
        assertEquals("124.0", Dev.field(server.server.requests().get(1), "totalValue"));
    }

    @Test
    public void readingsSearchWithoutMatchClearsTheRows() throws Exception {
        server.answer("1.0/energy.meter.manager", "{\"materManagers\":{\"materManager\":[{\"id\":3,\"name\":\"总电表\",\"type\":\"1\"}]}}");
        // Search uses the meterClass from the intent.
        Activity a = Robolectric.buildActivity(SearchFormAmmeterActivity.class, new Intent().putExtra("meterClass", 1)).setup().get();
        ListView rows = a.findViewById(R.id.search_lv);
        ((EditText) a.findViewById(R.id.search_et)).setText("总");
        a.findViewById(R.id.search_tv).performClick();
        // The first search shows one matching row.
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getCount() == 1));
        server.answer("1.0/energy.meter.manager", "{\"materManagers\":{\"materManager\":[]}}");
        ((EditText) a.findViewById(R.id.search_et)).setText("水");
        // The search button is guarded against double clicks too, so a second search needs the
        // reset.
        AppConstants.lastClickTime = 0;
        a.findViewById(R.id.search_tv).performClick();
        // An empty result must clear the previous row rather than leave it in place.
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getCount() == 0));
    }

    @Test
    public void workTakesALonePointAsNoNumber() throws Exception {
        Activity a = work();
        // A lone point is typed into both the sharp and the total inputs.
        type(a, R.id.meter_work_sharpValue, ".");
        type(a, R.id.meter_work_totalValue, ".");
        pickTimeAndSubmit(a);
        // A lone point counts as no number, so the same empty-reading toast appears and nothing is
        // sent.
        assertEquals("请输入表读数！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.server.requests().isEmpty());
    }
}
