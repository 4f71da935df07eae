/*
 * Tests the screens opened from the day page of PowerAnalysisActivity: the comparison detail, the
 * period curve, the sub-item trend and the share pies. Before each test, open() saves user 0,
 * answers energy.analyse.main with the shared fixture, builds the power screen and keeps its day
 * page. It then clears the recorded requests so the later waitAsked checks only match requests
 * sent after that point. Tests either tap a view on the day page and follow into the next activity
 * with Analysis.next, or build PowerComparisonActivity directly. The direct build passes the
 * extras ValueCompareBean, itemType, from and date.
 */
package com.dorroren.wispower_tongchen.analysis;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.PowerAnalysisActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerComparisonActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.DayPowerAnalyResult;
import com.google.gson.Gson;
import com.example.roi_walter.roisdk.result.LineSingleBaseBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From energy use: the comparison detail, the period curve, the sub-item trend. */
@RunWith(RobolectricTestRunner.class)
public class PowerDetailTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();
    /**
     * The power screen and its day page, set before each test.
     */
    private Activity power;
    private View day;

    @Before
    public void open() throws Exception {
        PowerAnalysisTest.user(0);
        server.answer("1.0/energy.analyse.main", PowerAnalysisTest.main("100", "80", "90"));
        power = Robolectric.buildActivity(PowerAnalysisActivity.class).setup().get();
        Ui.waitFor(() -> Ui.withText(power.getWindow().getDecorView(), "园区用电") != null);
        day = ((FragmentActivity) power).getSupportFragmentManager().getFragments().get(0).getView();
        // Drops the main page's own requests, so later query checks match only the screen under
        // test.
        server.server.requests().clear();
    }

    private static int icon(Activity a) {
        // Returns the resource id the detail icon's drawable was created from.
        return shadowOf(((ImageView) a.findViewById(R.id.power_analysis_detail_iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void comparisonIconAndWordsFollowTheFigures() throws Exception {
        GridView grid = day.findViewById(R.id.day_gridview);
        // Cell 0 is the first comparison, lhtb 80→100. It opens the detail with a 25% rise: (100 −
        // 80) / 80.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity up = Analysis.next(power);
        List<String> t = Ui.texts(up.getWindow().getDecorView());
        assertTrue(t.containsAll(List.of("能耗同比", "25%", "100kwh", "80kwh")));
        assertTrue(t.stream().anyMatch(s -> s.endsWith("上升")));
        assertEquals(R.mipmap.ioc_energy_sequential_fell, icon(up));

        // cbhb from 80 to 60 is a 25% fall: (80 − 60) / 80. Cost figures carry 元, and from 1
        // compares the given day with the day before.
        DayPowerAnalyResult.ValueComparesBean.ValueCompareBean fall = new Gson().fromJson(
                "{\"compareType\":\"cbhb\",\"valueCompare\":\"80\",\"valueCurrent\":\"60\"}",
                DayPowerAnalyResult.ValueComparesBean.ValueCompareBean.class);
        Intent i = new Intent(power, PowerComparisonActivity.class).putExtra("ValueCompareBean", fall)
                .putExtra("itemType", 1).putExtra("from", 1).putExtra("date", "2026.03.15");
        Activity down = Robolectric.buildActivity(PowerComparisonActivity.class, i).setup().get();
        t = Ui.texts(down.getWindow().getDecorView());
        assertTrue(t.containsAll(List.of("成本环比", "25%", "60元", "80元", "2026.03.15", "2026.03.14")));
        assertTrue(t.stream().anyMatch(s -> s.endsWith("下降")));
        assertEquals(R.mipmap.ioc_energy_sequential_rise, icon(down));
    }

    @Test
    public void shareWithAnEmptyValueShowsZeroPercent() throws Exception {
        GridView grid = sharePies("{\"valueType\":\"本级\",\"dataItems\":{\"item\":[{\"itemText\":\"本店\",\"itemValue\":\"\"},{\"itemText\":\"全部\",\"itemValue\":\"120\"}]}},"
                + "{\"valueType\":\"上级\",\"dataItems\":{\"item\":[{\"itemText\":\"本店\",\"itemValue\":\"30\"},{\"itemText\":\"全部\",\"itemValue\":\"\"}]}}", 2);
        // Either an empty share or an empty total shows 0%.
        assertEquals("0%", ReflectionHelpers.getField(grid.getChildAt(0).findViewById(R.id.item_power_percent_pie), "name"));
        assertEquals("0%", ReflectionHelpers.getField(grid.getChildAt(1).findViewById(R.id.item_power_percent_pie), "name"));
    }

    @Test
    public void shareWithAFractionShowsItsPercent() throws Exception {
        GridView grid = sharePies("{\"valueType\":\"本级\",\"dataItems\":{\"item\":[{\"itemText\":\"本店\",\"itemValue\":\"30.5\"},{\"itemText\":\"全部\",\"itemValue\":\"122\"}]}}", 1);
        // 30.5 of 122 is exactly 25%.
        assertEquals("25%", ReflectionHelpers.getField(grid.getChildAt(0).findViewById(R.id.item_power_percent_pie), "name"));
    }

    /** Opens the share screen on these valueResult entries and waits for that many pies. */
    private GridView sharePies(String valueResults, int pies) throws Exception {
        // Wraps the given entries in valueResults.valueResult under the title 本店占比.
        server.answer("1.0/energy.analyse.detail.compare", "{\"title\":\"本店占比\",\"valueResults\":{\"valueResult\":[" + valueResults + "]}}");
        day.findViewById(R.id.day_pie_detail_wll).performClick();
        Activity percent = Analysis.next(power);
        // The share grid lives in the first fragment of the share activity.
        GridView grid = ((FragmentActivity) percent).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.power_percent_lgv);
        // Waits until the grid has laid out one pie per valueResult entry.
        assertTrue(Ui.waitFor(() -> grid.getChildCount() == pies));
        return grid;
    }

    @Test
    public void ringComparisonLabelsCrossIntoThePreviousMonthAndYear() throws Exception {
        DayPowerAnalyResult.ValueComparesBean.ValueCompareBean ring = new Gson().fromJson(
                "{\"compareType\":\"lhhb\",\"valueCompare\":\"80\",\"valueCurrent\":\"60\"}",
                DayPowerAnalyResult.ValueComparesBean.ValueCompareBean.class);
        Intent i = new Intent(power, PowerComparisonActivity.class).putExtra("ValueCompareBean", ring).putExtra("itemType", 1);
        // With from 1, a date on the first of a month compares with the last day of the month
        // before.
        Activity day = Robolectric.buildActivity(PowerComparisonActivity.class, new Intent(i).putExtra("from", 1).putExtra("date", "2026.03.01")).setup().get();
        assertTrue(Ui.texts(day.getWindow().getDecorView()).containsAll(List.of("2026.03.01", "2026.02.28")));
        // With from 2, dates show as year.month, and January steps back to December of the
        // previous year.
        Activity month = Robolectric.buildActivity(PowerComparisonActivity.class, new Intent(i).putExtra("from", 2).putExtra("date", "2026.01.15")).setup().get();
        assertTrue(Ui.texts(month.getWindow().getDecorView()).containsAll(List.of("2026.01", "2025.12")));
    }

    @Test
    public void periodCurveFromTheDial() throws Exception {
        // Two hours: 9 with 10 and 10 with 20.
        server.answer("1.0/energy.analyse.detail.date",
                "{\"totalValues\":{\"totalValue\":[{\"itemText\":\"9\",\"itemValue\":\"10\"},{\"itemText\":\"10\",\"itemValue\":\"20\"}]}}");
        day.findViewById(R.id.day_camberpro).performClick();
        Activity detail = Analysis.next(power);
        // Tapping the dial asks the detail endpoint for the day of branch 5.
        assertTrue(Analysis.waitAsked(server.server, "energy.analyse.detail.date?itemType=1&branchId=5&dateType=day&strDate="));
        assertTrue(Ui.waitFor(() -> Ui.texts(detail.getWindow().getDecorView()).containsAll(List.of("今日用电趋势", "10时", "20kwh", "9时", "10kwh"))));
        List<String> t = Ui.texts(detail.getWindow().getDecorView());
        // In the view's texts the later hour 10时 comes before 9时.
        assertTrue(t.indexOf("10时") < t.indexOf("9时"));
        // the chart pads two hours to seven columns, counting on from the last
        assertEquals(List.of("9时", "10时", "11时", "12时", "13时", "14时", "15时"),
                ReflectionHelpers.getField(detail.findViewById(R.id.power_analysis_detail_linechart), "text"));
    }

    @Test
    public void subItemTrendAndItsPicker() throws Exception {
        // Items 7 (照明) and 8 (空调). The trend opens on the first, as the itemId 7 check below
        // shows.
        server.answer("1.0/energy.items/1", "{\"energyItems\":{\"energyItem\":[{\"id\":7,\"name\":\"照明\"},{\"id\":8,\"name\":\"空调\"}]}}");
        server.answer("1.0/energy.analyse.detail.item.chart", "{\"title\":\"照明走势\",\"hourTotalValues\":{\"hourTotalValue\":"
                + "[{\"itemText\":\"0\",\"itemValue\":\"3\"}]},\"dayTotalValues\":{\"dayTotalValue\":[{\"itemText\":\"1\",\"itemValue\":\"9\"}]}}");
        day.findViewById(R.id.dayicon_power_go).performClick();
        Activity goOn = Analysis.next(power);
        assertTrue(Analysis.waitAsked(server.server, "energy.analyse.detail.item.chart?itemType=1&branchId=5&itemId=7&strDate="));
        assertTrue(Ui.waitFor(() -> Ui.withText(goOn.getWindow().getDecorView(), "照明走势") != null));
        // Reads the private list data of the hour chart, whose one point comes from
        // hourTotalValues.
        List<LineSingleBaseBean> hours = ReflectionHelpers.getField(goOn.findViewById(R.id.power_goon_day_linechart), "data");
        assertEquals("3", hours.get(0).getItemValue());
        View pick = Ui.withText(goOn.getWindow().getDecorView(), "选择分项");
        // Each poll clicks the picker again, and the wait ends once a popup window has been shown.
        assertTrue(Ui.waitFor(() -> {
            pick.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }));
        // The second popup entry is item 8, which must trigger a new chart request.
        Analysis.popupClick(1);
        assertTrue(Analysis.waitAsked(server.server, "itemId=8"));
    }
}
