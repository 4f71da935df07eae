/*
 * Tests the patrol inspection screens: the detail opened from a push, a point's results or work,
 * the offline one-click upload, handover with recordings, and assignment. setUp logs in and
 * answers the basic-info and logs endpoints, which openFromPush turns into a detail with two
 * points. submitOffline seeds the offline tables and a Wi-Fi network, then taps 一键提交 and steps the
 * main looper until a dialog shows the expected text. shown() scans every dialog shown so far.
 * assignTo opens the assign screen on a list of people, ticks one and submits.
 */
package com.dorroren.wispower_tongchen.polling;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.bean.ExecuteUnlineCacheBean;
import com.dorroren.wispower_tongchen.bean.SignUnlineCacheBean;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.NewPollingWork;
import com.dorroren.wispower_tongchen.view.activity.PollingAssignActivity;
import com.ellabex.ChangeWorkerActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.mitaVia.AppConstants;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 1200dp screen height gives the list room to lay out its rows, which getChildAt then reaches
 * by index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PollingDetailTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Patrol 7 with type 2 and status 10. transfer is a JSON string inside the JSON, holding one
     * handover entry with a receiver and a matter, both expected on the detail.
     */
    static final String INFO = "{\"data\":{\"id\":\"7\",\"patrolName\":\"配电房巡检\",\"patrolType\":\"2\",\"assignIds\":\"12\","
            + "\"assignNames\":\"张工\",\"assignType\":\"1\",\"patrolStatus\":\"10\",\"frequence\":\"1\",\"description\":\"看柜\","
            + "\"transfer\":\"[{\\\"receiveName\\\":\\\"李工\\\",\\\"transferMatter\\\":\\\"注意漏水\\\"}]\"}}";
    /**
     * Point 101 is done and carries executeDetails results. Point 102 is not done; it has
     * checkInType 1, a point code and standard items.
     */
    static final String LOGS = "{\"data\":[{\"id\":\"101\",\"pointName\":\"1号柜\",\"installWhere\":\"一楼\",\"doneTime\":\"2026-12-02 10:00\","
            + "\"executeDetails\":\"[{\\\"name\\\":\\\"温度\\\",\\\"result\\\":\\\"正常\\\"}]\"},"
            + "{\"id\":\"102\",\"pointName\":\"2号柜\",\"installWhere\":\"二楼\",\"checkInType\":\"1\",\"patrolPointCode\":\"QR2\","
            + "\"standardItems\":\"[{\\\"name\\\":\\\"电压\\\",\\\"recordType\\\":1}]\"}]}";

    @Before
    public void setUp() throws Exception {
        Polls.login();
        server.answer("1.0/patrol.tasks.excute/basicInfos", INFO);
        server.answer("1.0/patrol.tasks.excute.logs.new/getLogs", LOGS);
    }

    /** Opens the detail as the push routing does, and waits for its two rows. */
    static NewPollingDetailActivity openFromPush() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The push names workType patrol and the patrol's id and status; Router starts the detail
        // from the home activity.
        Router.navigateByPush(home, new JSONObject("{\"workType\":\"patrol\",\"patrol\":{\"id\":7,\"excuteStatus\":10}}"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        NewPollingDetailActivity a = Robolectric.buildActivity(NewPollingDetailActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.polling_detail_ls);
        // The wait's result is not checked; callers' own assertions report a screen that never
        // filled.
        Ui.waitFor(() -> list.getAdapter().getCount() == 4 && Ui.texts(a.getWindow().getDecorView()).contains("配电房巡检"));
        return a;
    }

    @Test
    public void pushOpensTheInspectionWithItsPoints() throws Exception {
        NewPollingDetailActivity a = openFromPush();
        List<String> texts = Ui.texts(a.getWindow().getDecorView());
        // The texts must include the patrol-type label, the handover entry from transfer and the
        // undone point's action text.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("配电房巡检", "设备巡检", "李工", "注意漏水", "交接", "1号柜", "2号柜", "点击执行")));
        assertTrue(!texts.contains("一键提交")); // no offline results wait
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("basicInfos/7")));
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("getLogs/7")));
    }

    @Test
    public void donePointShowsItsResults() throws Exception {
        NewPollingDetailActivity a = openFromPush();
        ListView list = a.findViewById(R.id.polling_detail_ls);
        // Child 1 is point 101, which is done, so its tap shows its results in a dialog instead of
        // opening the work screen.
        Polls.tap(list.getChildAt(1).findViewById(R.id.new_polling_item_detail_ll));
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(d.getWindow().getDecorView()).containsAll(Arrays.asList("温度", "正常")));
    }

    @Test
    public void undonePointOpensTheWork() throws Exception {
        NewPollingDetailActivity a = openFromPush();
        ListView list = a.findViewById(R.id.polling_detail_ls);
        // Child 2 is point 102, which is not done.
        Polls.tap(list.getChildAt(2).findViewById(R.id.new_polling_item_detail_ll));
        // The main looper is idled so the posted start of the work screen runs before the intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewPollingWork.class.getName(), next.getComponent().getClassName());
        // Both ids travel as strings.
        assertEquals("102", next.getStringExtra("logId"));
        assertEquals("7", next.getStringExtra("executeId"));
        next.writeToParcel(android.os.Parcel.obtain(), 0); // as the system does when it starts the screen
    }

    /** One point's sign-in and result saved offline (as NewPollingWork saves them), then 一键提交 on Wi-Fi. */
    static void submitOffline(OfflineDao dao, String text) throws Exception {
        // The sign row uses the log id as the string "102", the execute row as the integer 102;
        // both rows are found again by logid.
        dao.executeSqlWithArgs("insert into sign_offline(logid,jsonstr) values(?,?)",
                new Object[]{"102", new Gson().toJson(new SignUnlineCacheBean(102, "SCAN", null, "2026-12-02 09:00:00"))});
        dao.executeSqlWithArgs("insert into execute_offline(logid,jsonstr) values(?,?)", new Object[]{102, new Gson().toJson(
                new ExecuteUnlineCacheBean(102, "1", null, null, "[{\"name\":\"电压\",\"result\":\"正常\"}]", "好", "2026-12-02 09:10:00"))});
        // A connected Wi-Fi network is set before the detail opens, so the screen sees it when it
        // loads.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NewPollingDetailActivity a = openFromPush();
        View submit = Ui.withText(a.getWindow().getDecorView(), "一键提交");
        Thread.sleep(1100);
        submit.performClick();
        for (int i = 0; i < 20 && !shown(text); i++) { // the upload checks its progress every 2 s
            // Each pass gives the background upload real time, then advances the main looper by 2
            // s so its progress check runs. After 20 passes the method returns anyway, and the
            // caller's assertion reports the failure.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    @Test
    public void oneClickSubmitUploadsTheOfflineResults() throws Exception {
        // Both upload endpoints answer code "1", taken as success.
        server.answer("1.0/patrol.tasks.excute.logs.checkin.new/sign", "{\"code\":\"1\"}");
        server.answer("1.0/patrol.tasks.excute.logs.remark.new/implement", "{\"code\":\"1\"}");
        OfflineDao dao = new OfflineDao(RuntimeEnvironment.getApplication());
        submitOffline(dao, "离线数据上传成功!");
        assertTrue(shown("离线数据上传成功!"));
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("checkin.new/sign/102")));
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("remark.new/implement/102")));
        // After success the uploaded rows are gone from both offline tables.
        assertNull(dao.findOfflineLog("select * from sign_offline where logid = ?", new String[]{"102"}));
        assertNull(dao.findOfflineLog("select * from execute_offline where logid = ?", new String[]{"102"}));
    }

    @Test
    public void aRejectedSignUploadStopsAndKeepsTheResults() throws Exception {
        // A sign upload answered with code "0" stops the run: the result is never sent and its
        // offline row stays.
        server.answer("1.0/patrol.tasks.excute.logs.checkin.new/sign", "{\"code\":\"0\"}");
        OfflineDao dao = new OfflineDao(RuntimeEnvironment.getApplication());
        submitOffline(dao, "网络不稳，建议在良好的网络中上传!");
        assertTrue(shown("网络不稳，建议在良好的网络中上传!"));
        assertTrue(server.server.requests().stream().noneMatch(r -> r.path.contains("remark.new/implement")));
        assertTrue(dao.findOfflineLog("select * from execute_offline where logid = ?", new String[]{"102"}) != null);
    }

    static boolean shown(String text) {
        // Every dialog shown so far is checked, so the text is found even when a later dialog
        // covers it.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> Ui.texts(d.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void handOverSendsTheChosenWorker() throws Exception {
        server.answer("1.0/patrol.tasks.excute.handover.new/transfer", "{\"code\":\"1\",\"message\":\"交接成功\"}");
        NewPollingDetailActivity a = openFromPush();
        a.findViewById(R.id.app_head_right_tv).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The detail passes its patrol id as the string extra excuteId.
        assertEquals("7", intent.getStringExtra("excuteId"));
        ActivityController<ChangeWorkerActivity> c = Robolectric.buildActivity(ChangeWorkerActivity.class, intent).setup();
        ChangeWorkerActivity w = c.get();
        View submit = w.findViewById(R.id.app_submit_text);
        submit.performClick();
        // Validation checks the text first and the contact second.
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.polling_changeworker_body)).setText("交给李工");
        submit.performClick();
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        // the contact comes back from the phone book (ARouter "/app/PhoneBooksActivity", from 2) as a new intent
        c.pause().newIntent(new Intent(w, ChangeWorkerActivity.class).putExtra("userid", 15).putExtra("username", "李工")).resume();
        submit.performClick();
        assertTrue(Ui.waitFor(w::isFinishing));
        // Request 2 comes after the detail's basic-info and logs requests; the handover goes as a
        // POST with the typed text in its body.
        StubServer.Request r = server.server.requests().get(2);
        assertEquals("POST", r.verb);
        assertTrue(r.bodyText().contains("交给李工"));
    }

    @Test
    public void closingTheHandOverReleasesItsPlayer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeWorkerActivity.class).putExtra("excuteId", "7");
        ActivityController<ChangeWorkerActivity> c = Robolectric.buildActivity(ChangeWorkerActivity.class, intent).setup();
        // The player sits in the private field mp of the screen's workerAdapter, and must reach
        // END after teardown.
        MediaPlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(c.get(), "workerAdapter"), "mp");
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void assignSendsThePickedPerson() throws Exception {
        server.answer("1.0/patrol.tasks.assignNew/assign", "{\"code\":\"1\",\"message\":\"指派成功\"}");
        // Picks row 1 of the 2 people, so id 16 must be sent.
        assignTo("{\"id\":\"15\",\"displayName\":\"李工\"},{\"id\":\"16\",\"displayName\":\"王工\"}", 2, 1); // 王工
        assertTrue(Ui.waitFor(() -> server.server.requests().size() == 2));
        StubServer.Request r = server.server.requests().get(1);
        assertTrue(r.path.endsWith("assignNew/assign"));
        // The body is multipart: the userId part must hold 16, and (?s) lets .* run across line
        // breaks.
        assertTrue(r.bodyText(), r.bodyText().matches("(?s).*name=\"userId\".*?\\s16\\s.*"));
    }

    @Test
    public void assignThatTheServerTakesClosesTheScreen() throws Exception {
        // This server answers code "ok", on which the screen shows the message and finishes.
        server.answer("1.0/patrol.tasks.assignNew/assign", "{\"code\":\"ok\",\"message\":\"指派成功\"}");
        PollingAssignActivity a = assignTo("{\"id\":\"15\",\"displayName\":\"李工\"}", 1, 0);
        assertTrue(Ui.waitFor(a::isFinishing));
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the assign screen on these people, ticks the one at row pick of rows and submits. */
    private PollingAssignActivity assignTo(String users, int rows, int pick) throws Exception {
        // People come wrapped in a data array. The logId extra is the done point's id.
        server.answer("1.0/patrol.tasks.assignNew/getAssignUser", "{\"data\":[" + users + "]}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PollingAssignActivity.class).putExtra("logId", 101);
        PollingAssignActivity a = Robolectric.buildActivity(PollingAssignActivity.class, i).setup().get();
        RecyclerView people = a.findViewById(R.id.a_businees_choose_person_list);
        // Waits until the RecyclerView has laid out one row per person.
        assertTrue(Ui.waitFor(() -> people.getChildCount() == rows));
        people.getChildAt(pick).findViewById(R.id.item_businees_choose_person_check).performClick();
        // Sleeps past the one-second window so the submit tap is not dropped.
        Thread.sleep(1100);
        a.findViewById(R.id.a_businees_choose_person_submit).performClick();
        return a;
    }

    @Test
    public void handOverAfterARefusalLeavesOutADeletedRecording() throws Exception {
        server.answer("1.0/patrol.tasks.excute.handover.new/transfer", "{\"code\":\"0\",\"message\":\"失败\"}");
        // Mounted external storage and granted audio and storage permissions let the recording be
        // made and written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeWorkerActivity.class).putExtra("excuteId", "7");
        ActivityController<ChangeWorkerActivity> c = Robolectric.buildActivity(ChangeWorkerActivity.class, intent).setup();
        ChangeWorkerActivity w = c.get();
        shadowOf(w).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((EditText) w.findViewById(R.id.polling_changeworker_body)).setText("交给李工");
        c.pause().newIntent(new Intent(w, ChangeWorkerActivity.class).putExtra("userid", 15).putExtra("username", "李工")).resume();
        Thread.sleep(1100);
        w.findViewById(R.id.new_polling_change_record_ll).performClick();
        AppConstants.lastClickTime = 0; // the app drops taps within a second of this one
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Starting and confirming in the record popup adds one recording to the screen's list; the
        // first submit must carry its .mp3 file.
        pop.findViewById(R.id.record_start_iv).performClick();
        pop.findViewById(R.id.record_sure).performClick();
        View submit = w.findViewById(R.id.app_submit_text);
        submit.performClick();
        // The handover is refused, and the screen stays open holding the recording.
        assertTrue(Ui.waitFor(() -> "交接失败！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.server.requests().get(0).bodyText().contains(".mp3"));
        ListView records = w.findViewById(R.id.new_polling_change_lv);
        // The row's delete view is taken from a view the adapter builds fresh. Idling the main
        // looper lets the deletion take effect before the resubmit.
        records.getAdapter().getView(0, null, records).findViewById(R.id.new_polling_change_woker_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same path now succeeds, and the second request must hold the text without the
        // deleted recording.
        server.answer("1.0/patrol.tasks.excute.handover.new/transfer", "{\"code\":\"1\",\"message\":\"交接成功\"}");
        submit.performClick();
        assertTrue(Ui.waitFor(w::isFinishing));
        String sent = server.server.requests().get(1).bodyText();
        assertTrue(sent, sent.contains("交给李工") && !sent.contains(".mp3"));
    }
}
