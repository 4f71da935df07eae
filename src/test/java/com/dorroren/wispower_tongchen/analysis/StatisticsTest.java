/*
 * Tests the energy breakdown screen opened from the power day page's upper pie link, and the
 * share-by-level screen opened from its share link. Each test first answers the detail endpoints,
 * then goes through power() and follows the tap into the next activity. The breakdown covers the
 * pie total, the list percentages, the comparison-mode popup and drill-down to child items, where
 * only items with isHaveChild 1 open a new screen. The share tests cover the percentage pie and
 * the level picker round trip through ChangeShopFromPowerActivity. The picker's result code 3000
 * and chosen id feed the next compare request.
 */
package com.dorroren.wispower_tongchen.analysis;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.bean.PieData;
import com.dorroren.wispower_tongchen.view.activity.ChangeShopFromPowerActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerAnalysisActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The breakdown (pie, list, mode popup, drill-down) and the share by level. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Item 7 has children and item 8 has none, and their values 30 and 70 sum to 100. Tests change
     * the values by replacing the quoted "30" and "70".
     */
    private static final String ITEMS = "{\"valueEnergyItems\":{\"valueEnergyItem\":[{\"id\":7,\"isHaveChild\":1,\"itemText\":\"照明\",\"itemValue\":\"30\"},"
            + "{\"id\":8,\"isHaveChild\":0,\"itemText\":\"空调\",\"itemValue\":\"70\"}]}}";

    /**
     * Saves user 0 and the standard main answer, then builds the power screen and waits for its
     * title.
     */
    private Activity power() throws Exception {
        PowerAnalysisTest.user(0);
        server.answer("1.0/energy.analyse.main", PowerAnalysisTest.main("100", "80", "90"));
        Activity power = Robolectric.buildActivity(PowerAnalysisActivity.class).setup().get();
        Ui.waitFor(() -> Ui.withText(power.getWindow().getDecorView(), "园区用电") != null);
        return power;
    }

    /** Opens the statistics screen as the power screen's day pie opens it. */
    private Activity statistics() throws Exception {
        Activity power = power();
        ((FragmentActivity) power).getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.day_pie_detail_up_ll).performClick();
        return Analysis.next(power);
    }

    @Test
    public void breakdownPieListModeAndDrillDown() throws Exception {
        server.answer("1.0/energy.analyse.detail.item.percent", ITEMS);
        server.answer("1.0/energy.analyse.detail.item.percent.child", ITEMS.replace("照明", "走廊灯"));
        Activity statis = statistics();
        // The first breakdown request uses compareType 1 for branch 5 and the day.
        assertTrue(Analysis.waitAsked(server.server, "energy.analyse.detail.item.percent?itemType=1&compareType=1&branchId=5&dateType=day&strDate="));
        View day = ((FragmentActivity) statis).getSupportFragmentManager().getFragments().get(0).getView();
        // 30 of 100 shows as 30.00% with two decimals, and the item values carry kwh.
        assertTrue(Ui.waitFor(() -> Ui.texts(day).containsAll(List.of("日用电", "照明", "30kwh", "30.00%", "空调", "70kwh", "70.00%"))));
        View pie = day.findViewById(R.id.day_statis_pie);
        // The centre label is the total 30 + 70, shown as "100.0".
        assertEquals("100.0", ReflectionHelpers.getField(pie, "name"));

        Ui.withText(statis.getWindow().getDecorView(), "对比方式").performClick();
        // The second mode entry must resend the request with compareType 2.
        Analysis.popupClick(1);
        assertTrue(Analysis.waitAsked(server.server, "compareType=2"));

        ExpandableListView list = day.findViewById(R.id.day_statis_list);
        // Row 1 is 空调 with isHaveChild 0, so tapping it starts nothing.
        list.getChildAt(1).performClick();
        assertNull(shadowOf(statis).getNextStartedActivity());
        // Row 0 is 照明 with children, and it opens the child screen for itemId 7.
        list.getChildAt(0).performClick();
        Activity drill = Analysis.next(statis);
        assertTrue(Analysis.waitAsked(server.server, "energy.analyse.detail.item.percent.child?itemType=1&itemId=7&compareType="));
        assertTrue(Ui.waitFor(() -> Ui.texts(drill.getWindow().getDecorView()).contains("走廊灯")));
        // The child screen's header repeats the parent row: 照明, 30.00% and the value in 元.
        assertTrue(Ui.texts(drill.getWindow().getDecorView()).containsAll(List.of("照明", "30.00%", "30元")));
        ListView rows = drill.findViewById(R.id.day_statis_customlist);
        // The child rows are ITEMS again with 走廊灯 first, which has children, so it opens a further
        // level.
        rows.getChildAt(0).performClick();
        Activity again = Analysis.next(drill);
        assertTrue(Ui.texts(again.getWindow().getDecorView()).contains("走廊灯"));
    }

    @Test
    public void recycledRowWithoutChildrenOpensNothing() throws Exception {
        server.answer("1.0/energy.analyse.detail.item.percent", ITEMS);
        server.answer("1.0/energy.analyse.detail.item.percent.child", ITEMS);
        Activity statis = statistics();
        ExpandableListView list = ((FragmentActivity) statis).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.day_statis_list);
        // Waits until both group rows are laid out before clicking row 0.
        assertTrue(Ui.waitFor(() -> list.getChildCount() == 2));
        list.getChildAt(0).performClick();
        Activity drill = Analysis.next(statis);
        ListView rows = drill.findViewById(R.id.day_statis_customlist);
        assertTrue(Ui.waitFor(() -> rows.getChildCount() == 2));
        // the list hands the row that showed 照明 (with children) back for 空调 (without), as on a scroll
        rows.getAdapter().getView(1, rows.getChildAt(0), rows).performClick();
        // 空调 has no children, so the recycled row must not start an activity.
        assertNull(shadowOf(drill).getNextStartedActivity());
    }

    @Test
    public void shareByLevelAndItsLevelPicker() throws Exception {
        // 30 of a 120 total, which the pie shows as 25%.
        server.answer("1.0/energy.analyse.detail.compare", "{\"title\":\"本店占比\",\"valueResults\":{\"valueResult\":[{\"valueType\":\"本级\","
                + "\"dataItems\":{\"item\":[{\"itemText\":\"本店\",\"itemValue\":\"30\"},{\"itemText\":\"全部\",\"itemValue\":\"120\"}]}}]}}");
        server.answer("1.0/energy.compare.select/2", "{\"energySelects\":{\"energySelect\":[{\"itemText\":\"A栋\",\"itemValue\":\"33\"}]}}");
        Activity power = power();
        ((FragmentActivity) power).getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.day_pie_detail_wll).performClick();
        Activity percent = Analysis.next(power);
        // The share request starts at selectType 1, with selectId set to the user's branch 5 and
        // compareType 1.
        assertTrue(Analysis.waitAsked(server.server, "energy.analyse.detail.compare?itemType=1&selectType=1&selectId=5&compareType=1&branchId=5&dateType=day&strDate="));
        View day = ((FragmentActivity) percent).getSupportFragmentManager().getFragments().get(0).getView();
        // 总店 is the branch_name of the saved user.
        assertTrue(Ui.waitFor(() -> Ui.texts(day).containsAll(List.of("本店占比", "本级", "电", "总店"))));
        GridView grid = day.findViewById(R.id.power_percent_lgv);
        assertEquals("25%", ReflectionHelpers.getField(grid.getChildAt(0).findViewById(R.id.item_power_percent_pie), "name"));

        Ui.withText(percent.getWindow().getDecorView(), "对比方式").performClick();
        // The third mode entry switches to compareType 3.
        Analysis.popupClick(2);
        assertTrue(Analysis.waitAsked(server.server, "compareType=3&branchId=5&dateType=day"));

        day.findViewById(R.id.power_percent_choose_group).performClick();
        // The second level entry starts the level picker for a result.
        Analysis.popupClick(1);
        ShadowActivity.IntentForResult sent = shadowOf(percent).getNextStartedActivityForResult();
        Activity levels = Robolectric.buildActivity(ChangeShopFromPowerActivity.class, sent.intent).setup().get();
        // The picker asks for level 2 of branch 5.
        assertTrue(Analysis.waitAsked(server.server, "energy.compare.select/2?selectType=2&branchId=5"));
        ListView list = levels.findViewById(R.id.shop_listview);
        Ui.waitFor(() -> list.getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Picking A栋 returns code 3000. Fed back, it must produce a request with selectId 33 while
        // keeping compareType 3.
        assertEquals(3000, shadowOf(levels).getResultCode());
        shadowOf(percent).receiveResult(sent.intent, 3000, shadowOf(levels).getResultIntent());
        assertTrue(Analysis.waitAsked(server.server, "selectType=2&selectId=33&compareType=3"));
        assertTrue(Ui.texts(day).contains("A栋"));
    }

    @Test
    public void pieReloadSizesSlicesFromTheNewDataOnly() throws Exception {
        // The first load has 1 and 99.
        server.answer("1.0/energy.analyse.detail.item.percent", ITEMS.replace("\"30\"", "\"1\"").replace("\"70\"", "\"99\""));
        Activity statis = statistics();
        View day = ((FragmentActivity) statis).getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(Ui.waitFor(() -> Ui.texts(day).contains("99kwh")));
        // The second answer, 98 and 2, is registered before the mode change, so the reload
        // receives it.
        server.answer("1.0/energy.analyse.detail.item.percent", ITEMS.replace("\"30\"", "\"98\"").replace("\"70\"", "\"2\""));
        Ui.withText(statis.getWindow().getDecorView(), "对比方式").performClick();
        Analysis.popupClick(1);
        assertTrue(Ui.waitFor(() -> Ui.texts(day).contains("98元")));
        // pieDataNew is read after the reload. Its angles must come from 98 + 2 = 100 alone, not
        // from both loads added together.
        List<PieData> slices = ReflectionHelpers.getField(day.findViewById(R.id.day_statis_pie), "pieDataNew");
        // 98 of 100 is 352.8 degrees, less the 4.8 that lifts the small slice to 12
        assertEquals(348f, slices.get(0).getAngle(), 0.01f);
    }

    @Test
    public void pieTakesValuesWithAFraction() throws Exception {
        // Item 7 becomes 12.5 on every page.
        server.answer("1.0/energy.analyse.detail.item.percent", ITEMS.replace("\"30\"", "\"12.5\""));
        Activity statis = statistics();
        for (int page = 0; page < 3; page++) { // day, month, year
            ((ViewPager) statis.findViewById(R.id.statis_viewpager)).setCurrentItem(page);
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", which
            // finds the page without relying on the list order.
            Fragment f = ((FragmentActivity) statis).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.statis_viewpager + ":" + page);
            View pie = f.getView().findViewById(R.id.day_statis_pie);
            assertTrue(Ui.waitFor(() -> !((List<PieData>) ReflectionHelpers.getField(pie, "pieDataNew")).isEmpty()));
            // Each page stores 12.5 as the long 12.
            assertEquals(12L, ((List<PieData>) ReflectionHelpers.getField(pie, "pieDataNew")).get(0).getValue());
        }
    }

    @Test
    public void monthListSharesAreOfTheItemsWithTheirFraction() throws Exception {
        server.answer("1.0/energy.analyse.detail.item.percent", ITEMS.replace("\"30\"", "\"12.5\""));
        // The month page is fed by the same 12.5 answer.
        Activity statis = statistics();
        ((ViewPager) statis.findViewById(R.id.statis_viewpager)).setCurrentItem(1);
        View month = ((FragmentActivity) statis).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.statis_viewpager + ":1").getView();
        // 12.5 and 70 of 82.5, not of the pie's whole-number total 82
        assertTrue(Ui.waitFor(() -> Ui.texts(month).containsAll(List.of("月用电", "15.15%", "84.85%"))));
    }
}
