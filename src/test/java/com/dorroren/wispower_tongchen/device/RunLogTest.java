/*
 * Exercises the run-log screens under Robolectric against the stub server from SdkServerRule. Each
 * test queues a canned JSON answer for a path and builds an activity. It then waits with
 * Ui.waitFor until the screen reflects that answer, and checks the recorded requests and the
 * intents the activity started. Robolectric does not launch the next screen itself, so the later
 * tests build each following activity from the captured intent or from one made the same way. The
 * two helpers build the detail screen's intent and find the first recorded request whose path ends
 * in a given suffix.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.Polling_ChangeWorker_Act;
import com.dorroren.wispower_tongchen.view.activity.RunLogActivity;
import com.dorroren.wispower_tongchen.view.activity.RunLogDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.RunLogDetailWorkActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Run logs: the tabs by status, a record's detail with 交接 and 开始执行, and executing it. */
@RunWith(RobolectricTestRunner.class)
public class RunLogTest {
    /**
     * Each test gets its own stub server. The failing-pull test relies on a later answer for the
     * same path replacing the earlier one for the requests that follow.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * The record detail is in status 30 with a single record time. recordTimeIndex 0 picks the
     * first entry of recordTimes.recordTime, so the work screen must receive "08:00".
     */
    static final String DETAIL = "{\"name\":\"配电巡视\",\"displayName\":\"张工\",\"recordStatus\":30,\"isValid\":1,\"assignToUserId\":12,"
            + "\"handoverUserName\":\"\",\"recordTimes\":{\"recordTime\":[\"08:00\"]},\"recordTimeIndex\":0}";

    /**
     * These extras match what the list passes to the detail screen. The detail request must echo
     * taskId, executeId and time as its query.
     */
    Intent detail() {
        return new Intent().putExtra("taskId", 77).putExtra("executeId", 88).putExtra("executeState", 30).putExtra("time", "2026-12-01");
    }

    /**
     * Requests are searched in arrival order, and null comes back when none matched. A caller that
     * reads a field of the result then fails with a NullPointerException if the call was never
     * made.
     */
    StubServer.Request find(String path) {
        return server.server.requests().stream().filter(r -> r.path.endsWith(path)).findFirst().orElse(null);
    }

    @Test
    public void firstTabListsAllAndRowOpensDetail() throws Exception {
        // One record in the nested operationRecords.operationRecord shape. The server key is
        // spelled excuteId, yet the started intent must carry it as executeId.
        server.answer("1.0/operation.record", "{\"operationRecords\":{\"operationRecord\":[{\"id\":77,\"excuteId\":88,\"name\":\"配电巡视\","
                + "\"recordStatus\":30,\"recordTime\":\"2026-12-01\"}]}}");
        Activity a = Robolectric.buildActivity(RunLogActivity.class).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "配电巡视") != null));
        // The first request is the all-records tab's first page: page 1, 10 rows, status 0.
        assertTrue(server.server.requests().get(0).query.startsWith("pageindex=1&pagesize=10&status=0"));
        ListView lv = a.findViewById(R.id.polling_list_all);
        // The position is offset by the header count so the click lands on the first data row and
        // not on a header.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RunLogDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("taskId", 0));
        assertEquals(88, next.getIntExtra("executeId", 0));
    }

    @Test
    public void failedPullLeavesNoRowBehind() throws Exception {
        server.answer("1.0/operation.record", "{\"operationRecords\":{\"operationRecord\":[{\"id\":77,\"excuteId\":88,\"name\":\"配电巡视\"}]}}");
        Activity a = Robolectric.buildActivity(RunLogActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.polling_list_all);
        assertTrue(Ui.waitFor(() -> Ui.withText(lv, "配电巡视") != null));
        // The second pull on the same path returns an error envelope. The refresh is fired through
        // SpringView's private listener, as a pull gesture would fire it.
        server.answer("1.0/operation.record", "{\"error_response\":{\"code\":\"3001\",\"message\":\"无权限\"}}");
        ((SpringView.OnFreshListener) ReflectionHelpers.getField(lv.getParent(), "listener")).onRefresh();
        // The error envelope's message is expected as a toast; the list must also be emptied, not
        // left holding the first pull's row.
        assertTrue(Ui.waitFor(() -> ShadowToast.showedToast("无权限")));
        assertNull(Ui.withText(lv, "配电巡视")); // a tap on a row left behind read past the emptied list
    }

    @Test
    public void detailOffersHandoverAndExecute() throws Exception {
        Dev.login();
        server.answer("1.0/operation.record/77", DETAIL);
        Activity a = Robolectric.buildActivity(RunLogDetailActivity.class, detail()).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "开始执行") != null));
        // The detail request carries exactly the three intent extras, in this order.
        assertEquals("taskId=77&executeId=88&recordTime=2026-12-01", find("1.0/operation.record/77").query);
        // The header's right text opens the handover screen, which gets type "runLog" and the
        // execute id under the key spelled excuteId.
        a.findViewById(R.id.app_head_right_tv).performClick();
        Intent hand = shadowOf(a).getNextStartedActivity();
        assertEquals(Polling_ChangeWorker_Act.class.getName(), hand.getComponent().getClassName());
        assertEquals("runLog", hand.getStringExtra("type"));
        assertEquals(88, hand.getIntExtra("excuteId", 0));
        // 开始执行 is found by its text. Its intent carries the time string chosen by recordTimeIndex
        // from recordTimes.
        Ui.withText(a.getWindow().getDecorView(), "开始执行").performClick();
        Intent work = shadowOf(a).getNextStartedActivity();
        assertEquals(RunLogDetailWorkActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("08:00", work.getStringExtra("recordTimeIndexStr"));
    }

    @Test
    public void handoverSendsReceiverAndRefreshesDetail() throws Exception {
        Dev.login();
        server.answer("1.0/operation.record/77", DETAIL);
        // The detail screen stays alive so its reload after the handover can be counted; its setup
        // already made the first detail request.
        Robolectric.buildActivity(RunLogDetailActivity.class, detail()).setup();
        server.answer("1.0/operation.record.execute.handover/77", "{\"code\":\"ok\",\"message\":\"交接成功\"}");
        // The handover screen is built directly with the extras the run-log detail sends.
        ActivityController<Polling_ChangeWorker_Act> c = Robolectric.buildActivity(Polling_ChangeWorker_Act.class,
                new Intent().putExtra("type", "runLog").putExtra("recordId", 77).putExtra("excuteId", 88)).setup();
        c.pause().newIntent(new Intent().putExtra("userid", 15).putExtra("username", "王工")).resume(); // back from the phone book
        Activity a = c.get();
        ((EditText) a.findViewById(R.id.polling_changeworker_body)).setText("设备正常");
        a.findViewById(R.id.app_submit_text).performClick();
        // Waits for the screen to finish and for exactly two detail requests. The second one is
        // the reload after success, and a missed or repeated reload makes the count differ.
        assertTrue(Ui.waitFor(() -> a.isFinishing() && server.server.requests().stream().filter(r -> r.path.endsWith("1.0/operation.record/77")).count() == 2));
        StubServer.Request put = find("1.0/operation.record.execute.handover/77");
        // Dev.field reads a named field of the recorded request. 15 comes from the new intent's
        // userid extra, and 88 from the excuteId extra.
        assertEquals("15", Dev.field(put, "receiveUserId"));
        assertEquals("88", Dev.field(put, "excuteId"));
        assertTrue(ShadowToast.showedToast("交接成功"));
    }

    @Test
    public void executeSubmitsValuesAndRefreshesDetail() throws Exception {
        Dev.login();
        server.answer("1.0/operation.record/77", DETAIL);
        Robolectric.buildActivity(RunLogDetailActivity.class, detail()).setup();
        // The execute answer holds one template group whose items value is itself a JSON string,
        // escaped twice, listing one item with unit V. That gives one group with one child row.
        server.answer("1.0/operation.record.execute/77", "{\"executeId\":88,\"isValid\":1,\"assignToUserId\":12,\"operationRecordTemplateParams\":"
                + "{\"operationRecordTemplateParam\":[{\"name\":\"电表\",\"items\":\"[{\\\"itemName\\\":\\\"电压\\\",\\\"unit\\\":\\\"V\\\"}]\"}]}}");
        server.answer("1.0/operation.record.commit/88", "{\"code\":\"ok\",\"message\":\"提交成功\"}");
        Activity a = Robolectric.buildActivity(RunLogDetailWorkActivity.class, new Intent().putExtra("taskId", 77)
                .putExtra("recordStatus", 30).putExtra("isValid", 1).putExtra("recordTime", "2026-12-01")
                .putExtra("recordTimeIndexStr", "08:00")).setup().get();
        // The child row is inflated only once the execute answer has been applied, so this wait
        // orders the typing after the load.
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.runlog_child_item_value) != null));
        ((EditText) a.findViewById(R.id.runlog_child_item_value)).setText("220");
        ExpandableListView list = a.findViewById(R.id.runlog_detail_list);
        list.collapseGroup(0);
        list.expandGroup(0); // the row is inflated again, and shows what was typed
        assertTrue(Ui.waitFor(() -> Ui.withText(list, "220") != null));
        ((EditText) a.findViewById(R.id.runlog_detail_et)).setText("正常");
        a.findViewById(R.id.app_submit_text).performClick();
        // This uses the same two-part wait as the handover test: the screen finishes and the
        // detail is requested a second time.
        assertTrue(Ui.waitFor(() -> a.isFinishing() && server.server.requests().stream().filter(r -> r.path.endsWith("1.0/operation.record/77")).count() == 2));
        StubServer.Request post = find("1.0/operation.record.commit/88");
        assertEquals("POST", post.verb);
        assertEquals("正常", Dev.field(post, "remark"));
        // The value typed into the child row must reach standardExecuteDetail. The message
        // argument prints that field when the check fails.
        assertTrue(Dev.field(post, "standardExecuteDetail"), Dev.field(post, "standardExecuteDetail").contains("220"));
        assertTrue(ShadowToast.showedToast("提交成功"));
    }
}
