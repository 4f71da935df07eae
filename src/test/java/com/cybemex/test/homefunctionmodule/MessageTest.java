/*
 * Tests the message screen reached through the menu. setUp resets ARouter and registers three
 * messages with relate types 2, 4 and 3, along with canned replies for marking messages read and
 * for deleting them. open() navigates, opens the screen through Hf so that tearDown destroys it,
 * and waits for the three rows. Detail screens are started through ARouter, so each intent is
 * awaited with Hf.next. fd reads the decoded form of a POST from its FD header.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.Router;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: messages: the list, a tap marks it read and opens its detail by relateType; read all, delete. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Set by open() and used by the tests to reach the rows.
     */
    private ListView rows;

    @Before
    public void setUp() throws Exception {
        // This runs before any test opens a screen, since detail navigation goes through ARouter.
        Hf.arouter();
        server.answer("1.0/message/getMessageList", "{\"data\":[{\"messageId\":\"m1\",\"relateType\":\"2\",\"relateId\":\"77\",\"status\":\"10\",\"readFlag\":\"0\",\"taskName\":\"巡检到期\"},"
                + "{\"messageId\":\"m2\",\"relateType\":\"4\",\"relateId\":\"31\",\"readFlag\":\"1\",\"taskName\":\"抄表提醒\"},"
                + "{\"messageId\":\"m3\",\"relateType\":\"3\",\"relateId\":\"8\",\"excuteId\":\"9\",\"status\":\"1\",\"recordTime\":\"2026.12.01\",\"taskName\":\"运行记录\"}]}");
        server.answer("1.0/message/readMessages", "{\"code\":\"ok\",\"message\":\"已读\"}");
        server.answer("1.0/message/deleteMessages", "{\"code\":\"ok\",\"message\":\"删除成功\"}");
    }

    @After
    public void tearDown() {
        Hf.leave();
    }

    private Activity open() throws Exception {
        Activity home = Robolectric.setupActivity(Activity.class);
        Router.navigateByMenu(home, "消息管理");
        Activity messages = Hf.open(HF_MessageManagementActivity.class, shadowOf(home).getNextStartedActivity());
        rows = messages.findViewById(R.id.hf_listview_f);
        // One row per message in the canned list: m1, m2 and m3, in that order.
        Ui.waitFor(() -> rows.getChildCount() == 3);
        return messages;
    }

    /** The form of the first POST to the method. */
    private String fd(String method) throws Exception {
        // The POST can be recorded after the click returns, so fd first waits for a matching path.
        // Only the first request whose path ends with the method is examined.
        Ui.waitFor(() -> server.server.requests().stream().anyMatch(r -> r.path.endsWith(method)));
        for (StubServer.Request r : server.server.requests()) {
            if (r.path.endsWith(method)) {
                assertEquals("POST", r.verb);
                // The FD header carries the form URL-encoded; decoding gives text such as
                // "messageIds=m1&isAll=0".
                return URLDecoder.decode(r.header("FD"), "utf-8");
            }
        }
        // This is reached only if waitFor gave up with no match; the caller's assertEquals then
        // fails against null.
        return null;
    }

    @Test
    public void tapMarksReadAndOpensDetailByRelateType() throws Exception {
        open();
        // The list call asks for page 1 with page size 10, messageType 0, and empty times and
        // search text.
        assertEquals("pageindex=1&pagesize=10&messageType=0&startTime=&endTime=&searchName=", server.only().query);
        // Message m1 has relateType 2, so it opens the polling detail. Its relateId 77 is passed
        // as excuteId, and its status "10" as the int executeState.
        rows.getChildAt(0).findViewById(R.id.hf_item_message_item).performClick();
        Intent polling = Hf.next();
        assertEquals("com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity", polling.getComponent().getClassName());
        assertEquals("77", polling.getStringExtra("excuteId"));
        assertEquals(10, polling.getIntExtra("executeState", 0));
        // The same tap marks only this message read, with isAll=0.
        assertEquals("messageIds=m1&isAll=0", fd("readMessages"));

        // Message m2 has relateType 4, so it opens the meter input detail with relateId 31 as the
        // int taskId.
        rows.getChildAt(1).findViewById(R.id.hf_item_message_item).performClick();
        Intent meter = Hf.next();
        assertEquals("com.dorroren.wispower_tongchen.view.activity.MeterInputDetailActivity", meter.getComponent().getClassName());
        assertEquals(31, meter.getIntExtra("taskId", 0));
        rows.getChildAt(2).findViewById(R.id.hf_item_message_item).performClick();
        // Message m3 has relateType 3, and its recordTime is passed as the "time" extra.
        assertEquals("2026.12.01", Hf.next().getStringExtra("time"));
    }

    @Test
    public void editDeletesTheChosenAndReadsAllAfterConfirm() throws Exception {
        Activity messages = open();
        messages.findViewById(R.id.hf_message_head_edit).performClick();
        // In edit mode, the choose icon of the second row selects m2.
        rows.getChildAt(1).findViewById(R.id.hf_item_message_chooseiv).performClick();
        // The main looper is idled so the selection is applied before delete is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        messages.findViewById(R.id.hf_message_delete).performClick();
        // Only the chosen id is sent to deleteMessages.
        assertEquals("messageIds=m2", fd("deleteMessages"));
        Ui.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        messages.findViewById(R.id.hf_message_head_edit).performClick();
        // "Read all" asks for confirmation first; nothing is sent until the positive button is
        // pressed.
        messages.findViewById(R.id.hf_message_readed).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No row was tapped in this test, so the first readMessages POST is the read-all one:
        // empty ids with isAll=1.
        assertEquals("messageIds=&isAll=1", fd("readMessages"));
    }
}
