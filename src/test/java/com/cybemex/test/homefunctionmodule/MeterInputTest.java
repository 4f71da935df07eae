/*
 * Robolectric tests for the meter-reading screens, run against a stub HTTP server held by a JUnit
 * rule. Each test registers canned JSON per API path, drives the real activities and fragments,
 * and then checks what the server recorded: verb, path, query, the URL-encoded FD form header, the
 * signature and the multipart body. It also checks the toasts, started intents and EventBus posts
 * that follow. The flow runs from the tabbed task list, to a task's detail, to the work screen
 * that submits a reading. The helpers detail, work, submit and pickTime build those screens and
 * tap through them in the order the screens demand, with a time picked before a submit can pass.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.cybemex.test.homefunctionmodule.fragment.HF_MeterInputAllFragment;
import com.RefreshLoad.SpringView;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayout_ContainEdit;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;
import com.mitaVia.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: meter input: the tabs (All through the Retrofit GET), the detail, the work's multipart PUT. */
@RunWith(RobolectricTestRunner.class)
public class MeterInputTest {
    @Before
    public void setUp() {
        Hf.arouter();
    }

    /**
     * JUnit applies the rule around every test, so each test starts with no recorded requests and
     * registers its own answers with answer(path, json).
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Robolectric's application, used as the context for the intents built by hand below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * API path of the work submit; the PUT appends the execute-log id, so the request path ends in
     * "/5".
     */
    private static final String WORK = "1.0/energy.meter.record.excuteTask.received";

    /**
     * Collects every String posted on the default EventBus while it is registered, in arrival
     * order, so a test can compare the exact sequence of refresh signals.
     */
    public static class Events {
        public final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String s) {
            got.add(s);
        }
    }

    /**
     * Opening the meter-input screen requests the same list path once per tab, and all tabs
     * receive the same canned single row.
     */
    @Test
    public void menuTabsLoadByStatusAndRowOpensDetail() throws Exception {
        server.answer("1.0/energy.meter.record.excute.received", "{\"count\":1,\"recordExcutes\":{\"recordExcute\":[{\"id\":31,\"recordName\":\"月度抄表\",\"userDisplayName\":\"张工\",\"assignByUserDisplayname\":\"李经理\",\"excuteStatus\":10}]}}");
        Router.navigateByMenu(app, "表录入");
        FragmentActivity tabs = Hf.open(HF_MeterPutInActivity.class, Hf.next());
        // Exactly two requests are expected: the All tab with an empty status and the status-10
        // tab. Their arrival order is not fixed, which is why the loop below tells them apart by
        // query.
        Ui.waitFor(() -> server.server.requests().size() == 2);
        List<String> queries = new ArrayList<>();
        for (StubServer.Request r : server.server.requests()) {
            assertEquals("/api/webapi/1.0/energy.meter.record.excute.received", r.path);
            queries.add(r.query);
            // Only the All tab's request has its verb and signature checked. The signature covers
            // the full URL including the query, with an empty form part because a GET has no body.
            if (r.query.startsWith("status=&")) { // the All tab: the Retrofit GET
                assertEquals("GET", r.verb);
                server.assertSigned(r, server.api + "1.0/energy.meter.record.excute.received?" + r.query, "");
            }
        }
        // containsAll checks both queries without depending on which tab fired first.
        assertTrue(queries.containsAll(Arrays.asList("status=&timeBegin=&timeEnd=&pageindex=1&pagesize=10",
                "status=10&timeBegin=&timeEnd=&pageindex=1&pagesize=10")));

        // The fragments are scanned and the last HF_MeterInputAllFragment found supplies the view.
        // If none is found, all stays null and findViewById throws.
        View all = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            all = f instanceof HF_MeterInputAllFragment ? f.getView() : all;
        }
        ListView rows = all.findViewById(R.id.meter_listview_f);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(Ui.texts(rows).contains("月度抄表"));
        // Reset to 0 before the tap, as these tests do before every click that must register.
        AppConstants.lastClickTime = 0;
        // The first row's id 31 has to come back as the int extra taskId on the intent that opens
        // the detail.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent detail = Hf.next();
        assertEquals(HF_MeterInputDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(31, detail.getIntExtra("taskId", 0));
    }

    /**
     * The stub returns the same one row for every page. A load-more therefore grows the list from
     * 1 to 2 rows, and only a reload of page 1 that replaces the rows brings it back to 1.
     */
    @Test
    public void listRefreshAfterLoadMoreReloadsTheFirstPage() throws Exception {
        server.answer("1.0/energy.meter.record.excute.received", "{\"count\":1,\"recordExcutes\":{\"recordExcute\":[{\"id\":31,\"recordName\":\"月度抄表\",\"userDisplayName\":\"张工\",\"assignByUserDisplayname\":\"李经理\",\"excuteStatus\":10}]}}");
        FragmentActivity tabs = Hf.open(HF_MeterPutInActivity.class, new Intent(app, HF_MeterPutInActivity.class));
        View all = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            all = f instanceof HF_MeterInputAllFragment ? f.getView() : all;
        }
        ListView rows = all.findViewById(R.id.meter_listview_f);
        Ui.waitFor(() -> rows.getAdapter().getCount() == 1);
        // The SpringView's private listener is read by reflection so that load-more can be fired
        // without simulating a drag.
        SpringView.OnFreshListener pull = ReflectionHelpers.getField(all.findViewById(R.id.meter_springview_f), "listener");
        pull.onLoadmore();
        Ui.waitFor(() -> rows.getAdapter().getCount() == 2);
        EventBus.getDefault().post(AppConstants.meterListRefresh); // as the work screen posts after a reading
        // The three All-tab queries are the first page, the load-more page and the refresh. The
        // third must ask for pageindex=1 again.
        Ui.waitFor(() -> allTabQueries().size() == 3);
        assertEquals("status=&timeBegin=&timeEnd=&pageindex=1&pagesize=10", allTabQueries().get(2));
        // The count dropping back to 1 shows the refresh replaced the two rows instead of
        // appending to them.
        Ui.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, rows.getAdapter().getCount());
    }

    /**
     * Keeps only the All tab's queries, those with an empty status, in the order the server
     * recorded them.
     */
    private List<String> allTabQueries() {
        List<String> all = new ArrayList<>();
        for (StubServer.Request r : server.server.requests()) {
            if (r.query.startsWith("status=&")) {
                all.add(r.query);
            }
        }
        return all;
    }

    @After
    public void tearDown() {
        Hf.leave();
    }

    /**
     * The saved session has userid 12 and the stubbed task is assigned by assignBy. Passing 12
     * makes the logged-in user the assigner, and any other value makes it someone else's task. The
     * single log row has an empty recordTime, and the tests treat such a row as not yet executed.
     */
    private Activity detail(int assignBy) throws Exception {
        LoginHelper.saveLoginSession(app, new Gson().fromJson("{\"userid\":12,\"username\":\"tester\",\"access_token\":\"tok\"}", Login_Result.class));
        server.answer("1.0/energy.meter.record.excuteMsg.received", "{\"id\":31,\"recordName\":\"月度抄表\",\"assignByUserDisplayname\":\"李经理\",\"assignByUserId\":" + assignBy
                + ",\"excuteStatus\":10,\"excuteLogs\":{\"excuteLog\":[{\"id\":5,\"meterClass\":1,\"feeType\":1,\"meterName\":\"1号表\",\"recordTime\":\"\"}]}}");
        Activity a = Hf.open(HF_MeterInputDetailActivity.class, new Intent(app, HF_MeterInputDetailActivity.class).putExtra("taskId", 31));
        Ui.waitFor(() -> a.findViewById(R.id.new_polling_item_detail_ll) != null);
        // The task id travels as a trailing path segment, not in the query.
        assertEquals("/api/webapi/1.0/energy.meter.record.excuteMsg.received/31", server.only().path);
        View row = a.findViewById(R.id.new_polling_item_detail_ll);
        // The row is tapped with a raw down/up touch pair at (1,1). The main looper is then idled
        // so that anything the tap posted has run before the helper returns.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void detailUnexecutedRowOpensWork() throws Exception {
        // With userid 12 equal to assignBy 12, the tap opens the work screen. The log row's id 5,
        // meterClass 1 and feeType 1 are passed on as int extras.
        Intent work = shadowOf(detail(12)).getNextStartedActivity();
        assertEquals(HF_MeterInputWorkActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(5, work.getIntExtra("excuteLogId", 0));
        assertEquals(1, work.getIntExtra("meterClass", 0));
        assertEquals(1, work.getIntExtra("feeType", 0));
    }

    @Test
    public void leavingTheDetailReleasesItsPlayer() throws Exception {
        // The detail's private field mp is read by reflection. After leaving, Robolectric's shadow
        // must report END, the state a released player reaches.
        MediaPlayer player = ReflectionHelpers.getField(detail(12), "mp");
        Hf.leave();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void detailHandoverOpensChangeWorker() throws Exception {
        Activity detail = detail(12);
        // Discards the work-screen intent already started by the row tap inside detail(), so the
        // next intent read is the handover's.
        shadowOf(detail).getNextStartedActivity();
        AppConstants.lastClickTime = 0;
        Ui.withText(detail.getWindow().getDecorView(), "交接").performClick();
        Intent handover = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.ellabex.ChangeWorkerActivity", handover.getComponent().getClassName());
        // The handover carries the task id 31 under excuteIdFromMeter.
        assertEquals(31, handover.getIntExtra("excuteIdFromMeter", 0));
    }

    @Test
    public void detailRefusesWorkOfAnotherUser() throws Exception {
        // assignBy 99 differs from the session's userid 12, so no screen may start and a refusal
        // toast must be the latest one.
        assertEquals(null, shadowOf(detail(99)).getNextStartedActivity());
        assertEquals("您不能执行!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Uses meterClass 1 unless a test needs another class.
     */
    private Activity work(int feeType) {
        return work(1, feeType);
    }

    /**
     * The work screen is built directly for log id 5; setup() runs create, start and resume.
     */
    private Activity work(int meterClass, int feeType) {
        return Robolectric.buildActivity(HF_MeterInputWorkActivity.class, new Intent(app, HF_MeterInputWorkActivity.class)
                .putExtra("excuteLogId", 5).putExtra("meterClass", meterClass).putExtra("feeType", feeType)).setup().get();
    }

    /**
     * Clears lastClickTime first, so repeated submits within one test each count as a tap.
     */
    private void submit(Activity work) {
        AppConstants.lastClickTime = 0;
        work.findViewById(R.id.app_submit_text).performClick();
    }

    /**
     * Opens the time picker popup and confirms its preset value, leaving the record time filled.
     */
    private void pickTime(Activity work) {
        work.findViewById(R.id.meter_work_remarkTime).performClick();
        Ui.withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定").performClick();
    }

    @Test
    public void workPutsReadingsAndClosesOnOk() throws Exception {
        server.answer(WORK, "{\"code\":\"ok\",\"message\":\"提交成功\"}");
        Events events = new Events();
        EventBus.getDefault().register(events);
        // feeType 0 with meterClass 1 needs only the total and a time to pass the submit checks.
        Activity work = work(0);
        ((HF_LinearLayout_ContainEdit) work.findViewById(R.id.meter_work_totalValue)).setValue("12.5");
        pickTime(work);
        submit(work);
        Ui.waitFor(work::isFinishing);
        EventBus.getDefault().unregister(events);

        // Index 0 is the PUT because the refresh requests come only after the OK response.
        StubServer.Request r = server.server.requests().get(0); // later ones: the lists' refresh
        assertEquals("PUT", r.verb);
        assertEquals("/api/webapi/" + WORK + "/5", r.path);
        String fd = URLDecoder.decode(r.header("FD"), "utf-8");
        // The period values nobody filled are sent as 0.0, and feedback goes as an empty string.
        // Only the leading character of uploadTime is pinned, because the time is the current one.
        assertTrue(fd, fd.startsWith("excuteLogId=5&totalValue=12.5&sharpValue=0.0&peakValue=0.0&flatValue=0.0&valleyValue=0.0&feedback=&uploadTime=2"));
        // For the PUT the signed string is the path with the id and no query, plus the decoded
        // form.
        server.assertSigned(r, server.api + WORK + "/5", fd);
        // Each form field also goes as a multipart text part. Content-Length 4 is the byte count
        // of "12.5".
        assertTrue(r.bodyText().contains("name=\"totalValue\"\r\nContent-Transfer-Encoding: binary\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: 4\r\n\r\n12.5\r\n"));
        assertTrue(r.bodyText().contains("name=\"uploadTime\""));
        assertTrue(work.isFinishing());
        assertTrue(ShadowToast.showedToast("提交成功"));
        // The detail refresh must be posted before the list refresh, and nothing else may be
        // posted while the collector is registered.
        assertEquals(Arrays.asList(AppConstants.meterDetailRefresh, AppConstants.meterListRefresh), events.got);
    }

    @Test
    public void workRulesStopTheSubmit() throws Exception {
        // feeType 1 checks in a fixed order: first that some reading is present, then the record
        // time, then the peak value. Setting only the sharp value is enough to pass the first
        // check.
        Activity work = work(1);
        submit(work);
        assertEquals("请输入表读数！", ShadowToast.getTextOfLatestToast());
        ((HF_LinearLayout_ContainEdit) work.findViewById(R.id.meter_work_sharpValue)).setValue("3");
        submit(work);
        assertEquals("请选择记录时间！", ShadowToast.getTextOfLatestToast());
        pickTime(work);
        submit(work);
        assertEquals("请输入峰时段数据！", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may reach the server.
        assertTrue(server.server.requests().isEmpty());
    }

    @Test
    public void workWithoutPeriodInputsSendsTheTotal() throws Exception {
        server.answer(WORK, "{\"code\":\"ok\",\"message\":\"提交成功\"}");
        // With meterClass 2 the peak check that stopped the previous test does not apply, so the
        // total and a time are enough.
        Activity work = work(2, 1); // a water meter of fee type 1: no period inputs shown
        ((HF_LinearLayout_ContainEdit) work.findViewById(R.id.meter_work_totalValue)).setValue("12.5");
        pickTime(work);
        submit(work);
        assertTrue(Ui.waitFor(work::isFinishing));
    }

    @Test
    public void workRefusesATotalOfALonePoint() throws Exception {
        // A total consisting only of "." counts as no reading, so the request is never sent.
        Activity work = work(0);
        ((HF_LinearLayout_ContainEdit) work.findViewById(R.id.meter_work_totalValue)).setValue(".");
        pickTime(work);
        submit(work);
        assertEquals("请输入表读数！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.server.requests().isEmpty());
    }

    @Test
    public void workStaysOnAnotherCodeOrAnError() throws Exception {
        // One screen is reused for every case. Each answer is replaced before the next submit, and
        // submit() clears lastClickTime each time.
        Activity work = work(0);
        ((HF_LinearLayout_ContainEdit) work.findViewById(R.id.meter_work_totalValue)).setValue("12.5");
        pickTime(work);
        // A code other than ok shows the server's message. An error_response with 3001 also shows
        // its own message. Code 3000 is shown as a generic service-error text instead of the raw
        // "NPE".
        String[][] cases = {{"{\"code\":\"fail\",\"message\":\"已录入\"}", "已录入"},
                {"{\"error_response\":{\"code\":\"3001\",\"message\":\"任务已过期\"}}", "任务已过期"},
                {"{\"error_response\":{\"code\":\"3000\",\"message\":\"NPE\"}}", "服务异常"}};
        for (String[] c : cases) {
            server.answer(WORK, c[0]);
            submit(work);
            Ui.waitFor(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // With the server stopped, the call fails at connection level and a connection-failure
        // toast is expected. The screen must still be open after all four failures.
        server.server.stop();
        submit(work);
        Ui.waitFor(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(work.isFinishing());
    }
}
