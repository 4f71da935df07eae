/*
 * Each test registers canned JSON bodies with server.answer, builds an activity through
 * Robolectric, clicks its views, then checks the recorded request queries and what the views show.
 * server.server.requests() lists every request the screen sends, in order, so the tests count and
 * index into it.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.Router;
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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: meter readings: the list by meter class, the search, the detail's month and chart. */
@RunWith(RobolectricTestRunner.class)
public class AmmeterTest {
    @Before
    public void setUp() {
        Hf.arouter();
    }

    /**
     * JUnit makes a new test instance for each method, so each test gets a fresh rule with its own
     * answers and recorded requests.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * One meter with id 7 and type "2". The first test expects these two values back as extras
     * when its row is opened.
     */
    private static final String LIST = "{\"materManagers\":{\"materManager\":[{\"id\":7,\"name\":\"1号楼总表\",\"type\":\"2\",\"rangeId\":\"3\",\"rangeType\":\"1\"}]}}";
    /**
     * The application object is used to find popup windows through shadowOf(app), because the
     * popups sit outside the activity's view tree.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuListsByMeterClassAndRowOpensDetail() throws Exception {
        server.answer("1.0/energy.meter.manager", LIST);
        Router.navigateByMenu(app, "表读数");
        Activity list = Robolectric.buildActivity(HF_AmmeterListActivity.class, Hf.next()).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // The list's first load asks for meter class 1, before any menu choice.
        assertTrue(server.only().query.endsWith("&meterClass=1"));

        // Tapping the header opens a popup. Its first entry switches to meter class 2, which
        // reloads the list with a second request and changes the title.
        list.findViewById(R.id.app_head_center_ll).performClick();
        ListView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_list);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Ui.waitFor(() -> server.server.requests().size() == 2);
        assertTrue(server.server.requests().get(1).query.endsWith("&meterClass=2"));
        assertTrue(Ui.texts(list.getWindow().getDecorView()).contains("水表读数"));

        // Zeroed before each click the screens guard by click time, so the previous click cannot
        // cause the new one to be ignored.
        AppConstants.lastClickTime = 0;
        // Opening the row passes its id 7, its type "2" and the class now shown, 2, so the detail
        // screen queries what the list displays.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(HF_AmmeterDetilsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("id", 0));
        assertEquals(2, detail.getIntExtra("meterClass", 0));
        assertEquals("2", detail.getStringExtra("type"));
        AppConstants.lastClickTime = 0;
        list.findViewById(R.id.phone_book_search).performClick();
        assertEquals(2, shadowOf(list).getNextStartedActivity().getIntExtra("meterClass", 0));
    }

    @Test
    public void searchNeedsTextThenSearchesTheClass() throws Exception {
        server.answer("1.0/energy.meter.manager", LIST);
        Activity search = Robolectric.buildActivity(HF_SearchFormAmmeterActivity.class,
                new Intent(app, HF_SearchFormAmmeterActivity.class).putExtra("meterClass", 3)).setup().get();
        AppConstants.lastClickTime = 0;
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.search_et)).setText("1号");
        AppConstants.lastClickTime = 0;
        search.findViewById(R.id.search_tv).performClick();
        ListView rows = search.findViewById(R.id.search_lv);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // The typed text arrives percent-encoded as searchName, class 3 comes from the intent
        // extra, and paging is fixed at page 1 with size 100.
        assertEquals("searchName=1%E5%8F%B7&pageindex=1&pagesize=100&meterClass=3", server.only().query);
    }

    @Test
    public void detailMonthLoadsDailyChartWithFourTariffLines() throws Exception {
        // Each tariff list holds 1.5 and 2.5 and the total list holds 6 and 10, so the shown total
        // can be told apart from any sum.
        String days = "{\"itemValue\":\"1.5\"},{\"itemValue\":\"2.5\"}";
        server.answer("1.0/energy.meter.manager.details", "{\"feeType\":1,\"title\":\"1号楼总表\""
                + ",\"daySharpValues\":{\"daySharpValue\":[" + days + "]},\"dayPeakValues\":{\"dayPeakValue\":[" + days + "]}"
                + ",\"dayFlatValues\":{\"dayFlatValue\":[" + days + "]},\"dayValleyValues\":{\"dayValleyValue\":[" + days + "]}"
                + ",\"dayTotalValues\":{\"dayTotalValue\":[{\"itemValue\":\"6\"},{\"itemValue\":\"10\"}]}}");
        Activity detail = Robolectric.buildActivity(HF_AmmeterDetilsActivity.class, new Intent(app, HF_AmmeterDetilsActivity.class)
                .putExtra("id", 7).putExtra("meterClass", 1).putExtra("type", "2").putExtra("rangeId", "3").putExtra("rangeType", "1")).setup().get();
        // Waits for the detail's first load, so the month request is the second one recorded.
        Ui.waitFor(() -> server.server.requests().size() == 1);
        detail.findViewById(R.id.fragment_state_time_choose_ll).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ((NumberPicker) ((android.view.ViewGroup) ((android.view.ViewGroup) pop.getContentView()).getChildAt(1)).getChildAt(1)).setValue(3);
        Ui.withText(pop.getContentView(), "确定").performClick();
        Ui.waitFor(() -> server.server.requests().size() == 2);
        Ui.waitFor(() -> detail.findViewById(R.id.ammeter_sharp).getVisibility() == View.VISIBLE);

        // The expected query uses the current year, so the picker's year column is left at its
        // starting value.
        String year = "" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        assertEquals("strDate=" + year + ".03&meterId=7&meterType=2&rangeId=3&rangeType=1&meterClass=1",
                server.server.requests().get(1).query);
        // With feeType 1, the legend shows the total and all four tariff lines, in this order.
        assertEquals(Arrays.asList("总", "尖", "峰", "平", "谷"), Ui.texts(detail.findViewById(R.id.ammeter_linebottom)));
        // 10.0kwh matches the last and larger total entry, 10, not the sum of 6 and 10.
        assertEquals("10.0kwh", ((android.widget.TextView) detail.findViewById(R.id.tv_warnnum)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ammeter_valley).getVisibility());
    }

    @Test
    public void detailMonthWithoutReadingsShowsNoTotal() throws Exception {
        // %1$s puts the same item text into all five lists, so one format string builds both the
        // filled reply and the empty one.
        String lists = ",\"daySharpValues\":{\"daySharpValue\":[%1$s]},\"dayPeakValues\":{\"dayPeakValue\":[%1$s]}"
                + ",\"dayFlatValues\":{\"dayFlatValue\":[%1$s]},\"dayValleyValues\":{\"dayValleyValue\":[%1$s]}"
                + ",\"dayTotalValues\":{\"dayTotalValue\":[%1$s]}}";
        server.answer("1.0/energy.meter.manager.details", "{\"feeType\":1" + String.format(lists, "{\"itemValue\":\"10\"}"));
        Activity detail = Robolectric.buildActivity(HF_AmmeterDetilsActivity.class, new Intent(app, HF_AmmeterDetilsActivity.class)
                .putExtra("id", 7).putExtra("meterClass", 1).putExtra("type", "2").putExtra("rangeId", "3").putExtra("rangeType", "1")).setup().get();
        android.widget.TextView total = detail.findViewById(R.id.tv_warnnum);
        assertTrue(Ui.waitFor(() -> "10.0kwh".equals(total.getText().toString())));
        // Re-registering the path changes the reply for the next request. With every list empty,
        // the total must drop to 0.0kwh rather than keep 10.0.
        server.answer("1.0/energy.meter.manager.details", "{\"feeType\":1" + String.format(lists, ""));
        detail.findViewById(R.id.fragment_state_time_choose_ll).performClick();
        Ui.withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定").performClick();
        Ui.waitFor(() -> server.server.requests().size() == 2);
        assertTrue(Ui.waitFor(() -> "0.0kwh".equals(total.getText().toString())));
    }

    @Test
    public void searchWithoutMatchClearsTheRows() throws Exception {
        server.answer("1.0/energy.meter.manager", LIST);
        Activity search = Robolectric.buildActivity(HF_SearchFormAmmeterActivity.class,
                new Intent(app, HF_SearchFormAmmeterActivity.class).putExtra("meterClass", 1)).setup().get();
        ListView rows = search.findViewById(R.id.search_lv);
        ((EditText) search.findViewById(R.id.search_et)).setText("1号");
        AppConstants.lastClickTime = 0;
        search.findViewById(R.id.search_tv).performClick();
        assertTrue(Ui.waitFor(() -> rows.getChildCount() == 1));
        // An empty materManager list must clear the earlier row rather than leave it on screen.
        server.answer("1.0/energy.meter.manager", "{\"materManagers\":{\"materManager\":[]}}");
        ((EditText) search.findViewById(R.id.search_et)).setText("9号");
        AppConstants.lastClickTime = 0;
        search.findViewById(R.id.search_tv).performClick();
        // Checks the adapter's count rather than the child count, so stale data left behind the
        // list would also fail.
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getCount() == 0));
    }
}
