/*
 * Tests PowerAnalysisActivity's day, month and year pages, all fed by energy.analyse.main, plus
 * the meter list on AnalysisActivity and the shop change through ChangeShopFromPower2Activity.
 * user() stores a logged-in user whose branchId 5 appears in the requests. main() builds the main
 * response from three chosen figures around fixed comparison and item data. open() registers that
 * answer, builds the activity and waits for its title. main and user are static and
 * package-visible, and the detail and statistics tests reuse them to reach the same screen.
 */
package com.dorroren.wispower_tongchen.analysis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.helper.UserInfoHelper;
import com.dorroren.wispower_tongchen.view.activity.AnalysisActivity;
import com.dorroren.wispower_tongchen.view.activity.ChangeShopFromPower2Activity;
import com.dorroren.wispower_tongchen.view.activity.PowerAnalysisActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Personal_Result;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Energy use by day, month and year; changing the shop. */
@RunWith(RobolectricTestRunner.class)
public class PowerAnalysisTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Only valueActual, valuePlan and warningRatio vary. The comparisons are fixed at lhtb 80→100,
     * lhhb 90→100 and cbtb 50→60, and the two energy items 30 and 70 sum to 100.
     */
    static String main(String actual, String plan, String ratio) {
        return "{\"title\":\"园区用电\",\"timeUpdate\":\"10:00\",\"valueActual\":\"" + actual + "\",\"valuePlan\":\"" + plan + "\","
                + "\"valueCarbon\":\"5\",\"totalCharge\":\"60\",\"warningRatio\":\"" + ratio + "\","
                + "\"valueCompares\":{\"valueCompare\":[{\"compareType\":\"lhtb\",\"valueCompare\":\"80\",\"valueCurrent\":\"100\"},"
                + "{\"compareType\":\"lhhb\",\"valueCompare\":\"90\",\"valueCurrent\":\"100\"},{\"compareType\":\"cbtb\",\"valueCompare\":\"50\",\"valueCurrent\":\"60\"}]},"
                + "\"valueEnergyItems\":{\"valueEnergyItem\":[{\"id\":7,\"itemText\":\"照明\",\"itemValue\":\"30\"},{\"id\":8,\"itemText\":\"空调\",\"itemValue\":\"70\"}]}}";
    }

    /**
     * Parses a Personal_Result from JSON with branchId 5, branch_name 总店 and the given
     * isGroupManager, then saves it through UserInfoHelper. The test that taps 查看门店 passes 1.
     */
    static void user(int groupManager) {
        UserInfoHelper.saveUserInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"branchId\":5,\"branch_name\":\"总店\",\"isGroupManager\":" + groupManager + "}", Personal_Result.class));
    }

    /**
     * The answer must be registered before the activity is built, and each call builds a fresh
     * activity.
     */
    private Activity open(String answer) throws Exception {
        server.answer("1.0/energy.analyse.main", answer);
        Activity a = Robolectric.buildActivity(PowerAnalysisActivity.class).setup().get();
        // The title 园区用电 comes from the answer, so its appearance means the main response was
        // applied.
        Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "园区用电") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the dial's animation
        return a;
    }

    private static View page(Activity a, int i) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(i).getView();
    }

    private static int light(View page, String word) {
        // Finds the view showing the word and returns its background colour. The cast throws if
        // the background is not a plain ColorDrawable.
        return ((ColorDrawable) Ui.withText(page, word).getBackground()).getColor();
    }

    private List<String> queries() {
        // Lists each recorded request as "path?query" in the order received. Tests index into it,
        // so the order matters.
        return server.server.requests().stream().map(r -> r.path + "?" + r.query).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void dayMonthYearShowDialGridAndPie() throws Exception {
        user(0);
        Activity a = open(main("100", "80", "90"));
        View day = page(a, 0);
        // The first request is the day page: itemType 1, branchId 5 from the saved user, dateType
        // day and a strDate of the form dddd.dd.dd.
        assertTrue(queries().get(0).matches("/api/webapi/1.0/energy.analyse.main\\?itemType=1&branchId=5&dateType=day&strDate=\\d{4}\\.\\d\\d\\.\\d\\d"));
        // 25% is the lhtb comparison: (100 − 80) / 80.
        assertTrue(Ui.texts(day).containsAll(List.of("更新时间:10:00", "25%", "能耗同比", "成本同比")));
        Object dial = day.findViewById(R.id.day_camberpro);
        // The dial's planValue is the plan of 80, and its maxValues is 100 with an actual of 100.
        assertEquals(80f, (float) ReflectionHelpers.getField(dial, "planValue"), 0);
        assertEquals(100f, (float) ReflectionHelpers.getField(dial, "maxValues"), 0);
        // An actual of 100 over a plan of 80 lights 超标 in rgb(230, 70, 60).
        assertEquals(Color.rgb(230, 70, 60), light(day, "超标"));
        View pie = day.findViewById(R.id.day_pie);
        assertEquals("100", ReflectionHelpers.getField(pie, "name"));
        // Two pie entries, one per energy item.
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(pie, "mPieData")).size());

        ((ViewPager) a.findViewById(R.id.power_an_viewpager)).setCurrentItem(2);
        // Moving to the year page adds the month and year requests, for three in total. The result
        // is not asserted.
        Ui.waitFor(() -> queries().size() == 3);
        assertTrue(queries().get(1).contains("dateType=month"));
        assertTrue(queries().get(2).contains("dateType=year"));
    }

    @Test
    public void belowWarnLineIsNormalAboveIsWarning() throws Exception {
        user(0);
        Activity a = open(main("180", "200", "80"));
        // The warning line is 80% of the 200 plan, which is 160. The actual of 180 is above it but
        // under the plan, so 预警 lights amber and 超标 stays light grey.
        assertEquals(Color.rgb(240, 180, 30), light(page(a, 0), "预警"));
        assertEquals(Color.LTGRAY, light(page(a, 0), "超标"));
    }

    @Test
    public void changeShopAnswers3000AndRefreshes() throws Exception {
        user(1);
        Activity a = open(main("100", "80", "90"));
        Ui.withText(a.getWindow().getDecorView(), "查看门店").performClick();
        // The tap must have started the shop picker for a result, and the intent that was sent is
        // reused below.
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChangeShopFromPower2Activity.class.getName(), sent.intent.getComponent().getClassName());

        server.answer("1.0/client.branchlist", "{\"clientbranchs\":{\"clientbranch\":[{\"code\":9,\"name\":\"分店\"}]}}");
        // Builds the picker with the intent the power screen sent, so it gets the same extras.
        Activity shops = Robolectric.buildActivity(ChangeShopFromPower2Activity.class, sent.intent).setup().get();
        ListView list = shops.findViewById(R.id.shop_listview);
        Ui.waitFor(() -> list.getCount() == 1);
        // Clears the recorded requests so the count below only sees what follows the shop change.
        server.server.requests().clear();
        // Picking the one row (code 9, 分店) must finish with result code 3000 and the name in the
        // extra shopName.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(3000, shadowOf(shops).getResultCode());
        Intent back = shadowOf(shops).getResultIntent();
        assertEquals("分店", back.getStringExtra("shopName"));

        // Feeds the picker's result back to the power screen, which then asks again with branchId
        // 9. Exactly two such requests must be seen since the clear.
        shadowOf(a).receiveResult(sent.intent, 3000, back);
        assertTrue(Ui.waitFor(() -> queries().stream().filter(q -> q.contains("branchId=9")).count() == 2));
        assertEquals("分店", ((PowerAnalysisActivity) a).getShopName());
    }

    @Test
    public void meterListPagesOnEveryTab() throws Exception {
        // The 年表 answer is registered before the meter tab is opened, and 月表 is registered before
        // the month tab.
        meters("年表");
        Activity a = Robolectric.buildActivity(AnalysisActivity.class).setup().get();
        a.findViewById(R.id.three_unit_yibiao).performClick();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.findViewById(R.id.three_lv), "年表") != null));
        meters("月表");
        a.findViewById(R.id.three_month).performClick();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.findViewById(R.id.three_lv), "月表") != null));
        // The month list holds a full page, so scrolling to its end and tapping 查看更多 must ask for
        // pageindex 2 with dateType month.
        moreRows(a);
        assertTrue(Analysis.waitAsked(server.server, "dateType=month&pageindex=2"));
        a.findViewById(R.id.three_year).performClick();
        moreRows(a);
        assertTrue(Analysis.waitAsked(server.server, "dateType=year&pageindex=2"));
    }

    /** A full page of 20 meters named so. */
    private void meters(String name) throws Exception {
        // Joins 20 identical items, each with itemValue 5, into dataItems.item.
        server.answer("1.0/stats.energy.meters", "{\"dataGroupCode\":\"m\",\"dataGroupName\":\"按仪表\",\"dataItems\":{\"item\":["
                + String.join(",", Collections.nCopies(20, "{\"itemText\":\"" + name + "\",\"itemValue\":\"5\"}")) + "]}}");
    }

    /** Scrolls the meter list to its end and taps its footer. */
    private static void moreRows(Activity a) {
        ListView list = a.findViewById(R.id.three_lv);
        // Selects the last row, then runs the main looper for 100 ms so the list settles before
        // the footer text is clicked.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Analysis.click(a, "查看更多");
    }

    @Test
    public void emptyPlanStillFillsAllThreePages() throws Exception {
        user(0);
        // Each run builds a new activity with an empty plan, trying a warning ratio of 90, an
        // empty one and 100.
        for (String ratio : List.of("90", "", "100")) {
            Activity a = open(main("100", "", ratio));
            assertTrue(pieFilled(page(a, 0)));
            ((ViewPager) a.findViewById(R.id.power_an_viewpager)).setCurrentItem(2);
            // The month and year pages must also fill both pie entries when the plan is empty.
            assertTrue(pieFilled(page(a, 1)) && pieFilled(page(a, 2)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the year dial's animation
        }
    }

    @Test
    public void pieTakesValuesWithAFraction() throws Exception {
        user(0);
        // The first replace turns item 30 into 30.5. The second hits the one "}]}}", which ends
        // the item list, and inserts valueBranches with a single branch of 12.5 before the final
        // brace.
        Activity a = open(main("100", "80", "90").replace("\"30\"", "\"30.5\"")
                .replace("}]}}", "}]},\"valueBranches\":{\"valueBranch\":[{\"itemText\":\"分店\",\"itemValue\":\"12.5\"}]}}"));
        ((ViewPager) a.findViewById(R.id.power_an_viewpager)).setCurrentItem(2);
        for (int i = 0; i < 3; i++) { // day, month, year
            assertTrue(pieFilled(page(a, i)));
            // With the 30.5 item, the day_pie name is still "100" on every page.
            assertEquals("100", ReflectionHelpers.getField(page(a, i).findViewById(R.id.day_pie), "name"));
            // The single branch value 12.5 shows as "12" on the lower pie.
            assertEquals("12", ReflectionHelpers.getField(page(a, i).findViewById(R.id.day_piedwon), "name"));
        }
    }

    private static boolean pieFilled(View page) throws InterruptedException {
        View pie = page.findViewById(R.id.day_pie);
        // Waits until the day pie's private mPieData holds the two items, and returns false on
        // timeout.
        return Ui.waitFor(() -> ((List<?>) ReflectionHelpers.getField(pie, "mPieData")).size() == 2);
    }

    @Test
    public void failedRequestToasts() throws Exception {
        user(0);
        // The error_response message 无数据 must reach the user as the latest toast.
        server.answer("1.0/energy.analyse.main", "{\"error_response\":{\"code\":\"3001\",\"message\":\"无数据\"}}");
        Robolectric.buildActivity(PowerAnalysisActivity.class).setup();
        assertTrue(Ui.waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast())));
    }
}
