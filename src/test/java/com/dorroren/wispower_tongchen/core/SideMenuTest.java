/*
 * Exercises the side menu of MainActivity: rows in list R.id.lv clear the cache, download and
 * upload offline patrol data, and log out, and a separate push switch sits beside them. open logs
 * in and builds the activity before each test. row clicks a position, waits for the confirmation
 * dialog with the exact expected message, and presses yes. The offline tables are read and filled
 * directly through OfflineDao, and the stub server's recorded requests show which calls each menu
 * action made and in what order.
 */
package com.dorroren.wispower_tongchen.core;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.OfflineDataManager;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the side menu's rows, worked through OfflineDataManager. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    /**
     * Each test gets its own stub server; answers registered through server.answer are returned
     * for matching request paths.
     */
    @Rule public SdkServerRule server = new SdkServerRule();
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main;

    @Before
    public void open() throws Exception {
        // Storage permissions are granted before the activity exists, so its permission checks
        // already see them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Core.login(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns null when no alert dialog has been shown, so polling callers can compare with equals
     * without a null check. String.valueOf turns the CharSequence message into a String.
     */
    static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Presses a menu row, then yes on the question it asks. */
    void row(int position, String question) throws Exception {
        ((ListView) main.findViewById(R.id.lv)).performItemClick(null, position, position);
        // The dialog may appear only after work runs, so row waits until the latest dialog carries
        // exactly the expected question before pressing its positive button.
        assertTrue(Core.until(() -> question.equals(message())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    int count(String table) {
        // Counts the rows of a table. The table name is concatenated into the SQL, so callers here
        // pass only fixed table names.
        return new OfflineDao(app).queryOfflineLogs("select * from " + table).size();
    }

    void cache(String table, String json) {
        // Inserts one row with logid "7" and the given JSON; the upload test later finds the
        // requests sent for it by that id.
        new OfflineDao(app).executeSqlWithArgs("insert into " + table + "(logid,jsonstr) values(?,?)", new Object[]{"7", json});
    }

    @Test
    public void clearCacheEmptiesTheOfflineTables() throws Exception {
        // Row 1 is the clear-cache action; one cached sign row must be gone after confirming.
        cache("sign_offline", "{\"logid\":7}");
        row(1, "是否删除缓存?");
        assertEquals(0, count("sign_offline"));
    }

    @Test
    public void offlineDownloadSavesListDetailsAndLogs() throws Exception {
        // The three answers form a chain. The received list gives execution 11, the offline list
        // gives its detail with patrol task 3, and the logs answer is a list of lists holding
        // point 21 for execution 11.
        server.answer("1.0/patrol.tasks.excute.received/getList", "{\"data\":[{\"id\":\"11\",\"names\":\"张工\",\"patrolType\":\"1\","
                + "\"assignIds\":\"12\",\"createTime\":\"2026-12-15\",\"patrolName\":\"日巡\",\"patrolCycle\":\"日\","
                + "\"patrolStatus\":\"10\",\"assignType\":\"1\",\"patrolTime\":\"09:00\"}]}");
        server.answer("1.0/patrol.tasks.excute/getOffLinePatrolList", "{\"data\":[{\"id\":\"11\",\"patrolTaskId\":\"3\","
                + "\"assignIds\":\"12\",\"patrolType\":\"1\",\"patrolStatus\":\"10\",\"patrolName\":\"日巡\",\"assignType\":\"1\"}]}");
        server.answer("1.0/patrol.tasks.excute.logs/getLogPageResultList", "{\"data\":[[{\"id\":\"21\",\"executeId\":\"11\",\"pointName\":\"1号柜\"}]]}");
        // Position 4 is the download row, and the question it asks here is the non-wifi warning.
        row(4, "当前不是wifi网络,是否继续下载?");
        assertTrue(Core.until(() -> "离线数据下载成功!".equals(message())));
        // The second-to-last request must end in /11, which shows that a follow-up fetch was keyed
        // by the execution id from the received list.
        assertTrue(server.server.requests().get(server.server.requests().size() - 2).path.endsWith("/11"));
        OfflineDao dao = new OfflineDao(app);
        // Each offline table must hold the first parsed item from its answer: the list's name, the
        // detail's task id and the log's point name.
        assertEquals("日巡", dao.queryPollingLists("select * from pollinglist_offline").get(0).getPatrolName());
        assertEquals("3", dao.queryPollingDetails("select * from pollingdetail_offline").get(0).getPatrolTaskId());
        assertEquals("1号柜", dao.queryPollingLogs("select * from pollinglog_offline").get(0).getPointName());
    }

    @Test
    public void decliningTheOfflineDownloadKeepsTheSavedCopy() throws Exception {
        // One list row is saved directly, so the test can tell whether declining removes anything.
        OfflineDataManager.saveOfflinePollingList(app, new Gson().fromJson("{\"data\":[{\"id\":\"11\",\"names\":\"张工\",\"patrolType\":\"1\",\"assignIds\":\"12\",\"createTime\":\"2026-12-15\","
                + "\"patrolName\":\"日巡\",\"patrolCycle\":\"日\",\"patrolStatus\":\"10\",\"assignType\":\"1\",\"patrolTime\":\"09:00\"}]}", PollingListResult.class));
        ((ListView) main.findViewById(R.id.lv)).performItemClick(null, 4, 4);
        assertTrue(Core.until(() -> "当前不是wifi网络,是否继续下载?".equals(message())));
        // The negative button declines. The saved row count must still be one afterwards, so
        // nothing was cleared before the answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, new OfflineDao(app).queryPollingLists("select * from pollinglist_offline").size());
    }

    @Test
    public void aRefusedOfflineDownloadClosesItsProgress() throws Exception {
        // The first download call gets an error_response answer, so the chain stops at its first
        // step.
        server.answer("1.0/patrol.tasks.excute.received/getList", "{\"error_response\":{\"code\":\"3001\",\"message\":\"无权限\"}}");
        row(4, "当前不是wifi网络,是否继续下载?");
        // The latest dialog, opened after confirming, must end up not showing even though the
        // download failed.
        assertTrue(Core.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void offlineUploadSendsTheCacheAndEmptiesIt() throws Exception {
        // Both cached rows use logid 7; the sign row and the execute row each carry the fields
        // their upload call sends.
        cache("sign_offline", "{\"logid\":7,\"checkInType\":\"1\",\"signTime\":\"2026-12-15 09:00\"}");
        cache("execute_offline", "{\"logid\":7,\"status\":\"1\",\"feedback\":\"好\",\"executedTime\":\"2026-12-15 09:10\"}");
        server.answer("1.0/patrol.tasks.excute.logs.checkin.new/sign", "{\"code\":\"ok\"}");
        server.answer("1.0/patrol.tasks.excute.logs.remark.new/implement", "{\"code\":\"ok\"}");
        // Position 5 is the upload row, guarded by its own non-wifi question.
        row(5, "当前不是wifi网络,是否继续上传数据?");
        assertTrue(Core.until(() -> "离线数据上传成功!".equals(message())));
        // After success both tables must be empty; the sum is 0 only if each count is 0.
        assertEquals(0, count("sign_offline") + count("execute_offline"));
        // Exactly two requests end in /7, one for each cached table sent for logid 7.
        assertEquals(2, server.server.requests().stream().filter(r -> r.path.endsWith("/7")).count());
    }

    @Test
    public void logoutClearsTheTokenAndOpensLogin() throws Exception {
        // Position 6 is logout; confirming must open LoginActivity and finish the main screen.
        row(6, "是否注销登录?");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The stored token is emptied to "" rather than left in place.
        assertEquals("", LoginHelper.loadLoginResult(app).getAccess_token());
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushSwitchTurnsPushOffAndOn() {
        // Each click flips Constants.SWITCH_PUSH: to "0" after the first click and back to "1"
        // after the second, so both directions are checked.
        main.findViewById(R.id.left_iv_push).performClick();
        assertEquals("0", Constants.SWITCH_PUSH);
        main.findViewById(R.id.left_iv_push).performClick();
        assertEquals("1", Constants.SWITCH_PUSH);
    }
}
