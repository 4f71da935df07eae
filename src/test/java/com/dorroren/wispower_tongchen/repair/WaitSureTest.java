/*
 * Drives the confirm screen for a new repair order, status 70, under Robolectric against answers
 * served from the rule's folder. setUp logs in through Repair and writes the detail answer for
 * order 9, which every test here relies on. detail() opens the screen and asserts that the answer
 * reached it before any test taps. Each action test then captures the Intent the tap launches and
 * builds the next activity from it. It checks first the toast an incomplete submit raises, then
 * the request a complete submit sends.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.AssigningTaskActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNoneffectiveActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitSureActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairDepartmentActivity;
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

/** Job 4: a new order (70) is confirmed: made invalid, or given to a department. */
@RunWith(RobolectricTestRunner.class)
public class WaitSureTest {
    /**
     * Each test gets a fresh server and answer folder, so answers written in one test never reach
     * another.
     */
    @Rule public SdkServerRule server = new SdkServerRule();

    @Before
    public void setUp() throws Exception {
        Repair.login();
        // Order 9 with code BX9 and equipment 水泵 is what detail() and the linked-item test look
        // for on screen; it is written after login, once per test.
        server.answer("1.0/equipment.repair", "{\"id\":9,\"repairCode\":\"BX9\",\"isCanHandle\":1,\"equipmentName\":\"水泵\",\"remark\":\"漏水\"}");
    }

    /**
     * Opens order 9 with repairType 0 and returns the screen only after asserting that the confirm
     * button shows and the code BX9 from the detail answer is found.
     */
    static Activity detail() throws Exception {
        Activity a = Repair.open(GuaranteeWaitSureActivity.class, "id", 9, "statu", 70, "repairType", 0, "siftBranchId", "5");
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.guarantee_to_btn).isShown()));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("BX9"));
        return a;
    }

    @Test
    public void invalidOrderSendsItsReason() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_return_btn));
        // Robolectric records started activities without launching them, so the invalidation
        // screen is built here from the captured Intent.
        Intent i = shadowOf(a).getNextStartedActivity();
        Activity b = Robolectric.buildActivity(GuaranteeNoneffectiveActivity.class, i).setup().get();
        // This first confirm runs with the reason field empty and must only raise the toast; the
        // invalidate answer is written after it, before the confirm that should send.
        Repair.tap(b.findViewById(R.id.guarantee_return_sure));
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        server.answer("1.0/equipment.repair.invalidate", "{\"code\":\"ok\",\"message\":\"成功\"}");
        ((EditText) b.findViewById(R.id.guarantee_refusereason)).setText("重复报修");
        Repair.tap(b.findViewById(R.id.guarantee_return_sure));
        // The screen finishing marks a completed send; the last POST's remark field must then
        // carry the typed reason, with the whole request text as the failure message.
        assertTrue(Ui.waitFor(b::isFinishing));
        String sent = Repair.last(server, "POST", "1.0/equipment.repair.invalidate");
        assertEquals(sent, "重复报修", Repair.field(sent, "remark"));
    }

    @Test
    public void assignSendsTheChosenDepartment() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_to_btn));
        Intent i = shadowOf(a).getNextStartedActivity();
        // The repair code reaches the assign screen as the repairCode extra, taken from the detail
        // answer.
        assertEquals("BX9", i.getStringExtra("repairCode"));
        Activity b = Robolectric.buildActivity(AssigningTaskActivity.class, i).setup().get();
        // Submitting before any department is chosen must only raise the toast.
        Repair.tap(b.findViewById(R.id.app_submit_text));
        assertEquals("请选择接收部门", ShadowToast.getTextOfLatestToast());
        Repair.tap(b.findViewById(R.id.guarantee_create_choose));
        Intent pick = shadowOf(b).getNextStartedActivity();
        assertEquals(RepairDepartmentActivity.class.getName(), pick.getComponent().getClassName());
        // Hands the assign screen the picker's result with result code 30 and department 4 named
        // 工程部, as if the department list had returned it.
        shadowOf(b).receiveResult(pick, 30, new Intent().putExtra("departmentId", 4).putExtra("departmentName", "工程部"));
        server.answer("1.0/equipment.repair.distribute", "{\"code\":\"ok\",\"message\":\"成功\"}");
        Repair.tap(b.findViewById(R.id.app_submit_text));
        assertTrue(Ui.waitFor(b::isFinishing));
        // The distribute call goes out as a PUT carrying department 4 and the order id 9 that
        // detail() passed in as id.
        String sent = Repair.last(server, "PUT", "1.0/equipment.repair.distribute");
        assertEquals(sent, "4", Repair.field(sent, "departmentId"));
        assertEquals("9", Repair.field(sent, "repairId"));
    }

    @Test
    public void linkedItemOrderNamesTheDeviceRowAsLinkedItem() throws Exception {
        // Same order but repairType 1; the list read from the device row must be exactly the
        // label, trailing spaces included, followed by the equipment name from the setUp answer.
        Activity a = Repair.open(GuaranteeWaitSureActivity.class, "id", 9, "statu", 70, "repairType", 1, "siftBranchId", "5");
        View row = a.findViewById(R.id.guarantee_detail_device);
        assertTrue(Ui.waitFor(() -> Ui.texts(row).contains("水泵")));
        assertEquals(java.util.Arrays.asList("关联项   ", "水泵"), Ui.texts(row));
    }
}
