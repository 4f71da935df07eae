/*
 * Covers a pending order's detail screen: taking the order, refusing it, assigning it, cancelling
 * it, and leaving when the order is already dispatched. DETAIL fills in the status. setUp stubs it
 * at 10, and detail() waits for the take button before any test taps. Each action test builds the
 * follow-up screen from the started intent, stubs that action's reply before submitting, and then
 * checks what was sent with Repair.last and Repair.field.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.numberdate.samples.DarkThemeActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeExecutorListActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNoneffectiveDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRepairedDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeReturnActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeToActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWorkCancle2Activity;
import com.dorroren.wispower_tongchen.view.activity.NewToFixNoChooseActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: a pending order (10): refuse, assign, cancel, or take it oneself. */
@RunWith(RobolectricTestRunner.class)
public class WaitDetailTest {
    @Rule public SdkServerRule server = new SdkServerRule();

    /**
     * %d is repairStatus. The role and permission flags are all 1, which shows every action these
     * tests tap.
     */
    static final String DETAIL = "{\"id\":9,\"repairCode\":\"BX9\",\"repairStatus\":%d,\"repairType\":1,\"isHaveRoleRepairCenterFlag\":1,\"isManipulate\":1,\"isCancelOrder\":1,\"checkRepairDepartment\":1}";

    @Before
    public void setUp() throws Exception {
        Repair.login();
        server.answer("1.0/equipment.repair", String.format(DETAIL, 10));
    }

    /**
     * The take button showing proves the detail reply was applied.
     */
    static Activity detail() throws Exception {
        Activity a = Repair.open(GuaranteeWaitDetailActivity.class, "id", 9, "statu", 10, "repairType", 1, "siftBranchId", "5");
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.medo).isShown()));
        return a;
    }

    @Test
    public void takingTheOrderOpensTheExecuteScreen() throws Exception {
        // Stubbed before opening, because the take request goes out on the tap.
        server.answer("1.0/equipment.repair.assign.default", "{\"code\":\"ok\"}");
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.medo));
        // Taking the order closes the pending screen.
        assertTrue(Ui.waitFor(a::isFinishing));
        // Asserts only that a PUT reached assign.default/9; the returned text is not used.
        Repair.last(server, "PUT", "1.0/equipment.repair.assign.default/9");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewToFixNoChooseActivity.class.getName(), next.getComponent().getClassName());
        // The execute screen gets the order as repairId, not id.
        assertEquals(9, next.getIntExtra("repairId", 0));
    }

    @Test
    public void refusingSendsTheReason() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_return_btn));
        Activity b = Robolectric.buildActivity(GuaranteeReturnActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Repair.tap(b.findViewById(R.id.guarantee_return_sure));
        // An empty reason is refused locally with a toast.
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        server.answer("1.0/equipment.repair.feedback", "{\"code\":\"ok\",\"message\":\"成功\"}");
        ((EditText) b.findViewById(R.id.guarantee_refusereason)).setText("非本部门");
        Repair.tap(b.findViewById(R.id.guarantee_return_sure));
        assertTrue(Ui.waitFor(b::isFinishing));
        String sent = Repair.last(server, "POST", "1.0/equipment.repair.feedback");
        // Both fields are read from the same captured request.
        assertEquals("9", Repair.field(sent, "repairId"));
        assertEquals("非本部门", Repair.field(sent, "remark"));
    }

    @Test
    public void assignSendsExecutorTimesAndPriority() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_to_btn));
        Activity b = Robolectric.buildActivity(GuaranteeToActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Repair.tap(b.findViewById(R.id.guarantee_to_sure));
        // Submitting with no executor chosen is refused with a toast.
        assertEquals("请选择执行人！", ShadowToast.getTextOfLatestToast());
        Repair.tap(b.findViewById(R.id.guarantee_to_to));
        Intent pick = shadowOf(b).getNextStartedActivity();
        assertEquals(GuaranteeExecutorListActivity.class.getName(), pick.getComponent().getClassName());
        // Result code 1000 carrying userId 21 and userName is what the assign screen reads back
        // from the executor list.
        shadowOf(b).receiveResult(pick, 1000, new Intent().putExtra("userId", 21).putExtra("userName", "王五"));
        // Both popups take their rl_weixin row. For priority this choice is sent as priorityCode
        // 10.
        Repair.pick(b.findViewById(R.id.guarantee_to_send), R.id.rl_weixin);
        Repair.pick(b.findViewById(R.id.rl_priority), R.id.rl_weixin);
        int[] rows = {R.id.guarantee_to_starttime, R.id.guarantee_to_endtime};
        for (int k = 0; k < 2; k++) {
            Repair.tap(b.findViewById(rows[k]));
            Intent time = shadowOf(b).getNextStartedActivity();
            assertEquals(DarkThemeActivity.class.getName(), time.getComponent().getClassName());
            // k adds 0 or 1 to the day, so the end is a day after the start. The screen reformats
            // the end from this slash-and-dash form into the spaced, zero-padded time checked
            // below.
            shadowOf(b).receiveResult(time, 2000, new Intent().putExtra("date", "2026-12-1" + k + "/8-0-0"));
        }
        server.answer("1.0/equipment.repair.assign", "{\"code\":\"ok\",\"message\":\"成功\"}");
        // create() only, not setup(): the detail screen just has to exist so the assign can close
        // it.
        Activity repairDetail = Robolectric.buildActivity(GuaranteeDetailActivity.class, new Intent().putExtra("id", 9).putExtra("statu", "未处理")).create().get();
        Repair.tap(b.findViewById(R.id.guarantee_to_sure));
        assertTrue(Ui.waitFor(b::isFinishing));
        assertTrue(repairDetail.isFinishing()); // an assign closes the repair detail behind it
        String sent = Repair.last(server, "POST", "1.0/equipment.repair.assign");
        // The executor id chosen above is sent as userIds.
        assertEquals("21", Repair.field(sent, "userIds"));
        assertEquals("2026-12-11 08:00:00", Repair.field(sent, "endTime"));
        assertEquals("10", Repair.field(sent, "priorityCode"));
    }

    @Test
    public void cancellingTheOrderMakesItInvalid() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_to_canclework));
        Activity b = Robolectric.buildActivity(GuaranteeWorkCancle2Activity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        server.answer("1.0/equipment.repair.new/cancelOrder", "{\"isSuccess\":\"true\"}");
        ((EditText) b.findViewById(R.id.polling_return_et)).setText("已自行修好");
        Repair.tap(b.findViewById(R.id.polling_return_submit));
        assertTrue(Ui.waitFor(b::isFinishing));
        // The order id is in the path of a POST, and the reason goes as cancelOrderRemark.
        assertEquals("已自行修好", Repair.field(Repair.last(server, "POST", "1.0/equipment.repair.new/cancelOrder/9"), "cancelOrderRemark"));
        // A cancelled order is next shown on the invalid-order screen.
        assertEquals(GuaranteeNoneffectiveDetailActivity.class.getName(), Repair.next(b));
    }

    @Test
    public void aDispatchedOrderOpensTheDispatchedScreen() throws Exception {
        // The detail reply says status 20 while the intent below still says 10.
        server.answer("1.0/equipment.repair", String.format(DETAIL, 20));
        Activity a = Repair.open(GuaranteeWaitDetailActivity.class, "id", 9, "statu", 10, "repairType", 1, "siftBranchId", "5");
        // The pending screen finishes itself once the reply shows a dispatched order, and opens
        // the dispatched screen.
        assertTrue(Ui.waitFor(a::isFinishing));
        assertEquals(GuaranteeRepairedDetailActivity.class.getName(), Repair.next(a));
    }
}
