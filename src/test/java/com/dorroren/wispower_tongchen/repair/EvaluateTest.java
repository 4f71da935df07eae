/*
 * Opens GuaranteeEvaluateDetailActivity for order 9 in setUp and then follows its two actions. One
 * is the not-satisfied button, whose screen POSTs a check with the typed reason. The other is the
 * supplement button, whose feedback screen POSTs a replenish remark. Each second screen is built
 * from the intent the detail screen started, and each test waits for that screen to finish before
 * reading the last request sent to its path.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNotAgreeActivity;
import com.dorroren.wispower_tongchen.view.activity.Guarantee_FeedBack_Activity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: a repaired order (30) is evaluated, or its repair supplemented. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {
    /**
     * A new stub server per test; the detail answer is set in setUp and the action answers in each
     * test.
     */
    @Rule public SdkServerRule server = new SdkServerRule();

    /**
     * Holds the detail screen built in setUp; both tests start from it.
     */
    Activity a;

    @Before
    public void setUp() throws Exception {
        Repair.login();
        // The reply sets isCanCheck and isCanReplenish to 1 and carries one execute record, whose
        // content is expected on screen.
        server.answer("1.0/equipment.repair", "{\"id\":9,\"repairCode\":\"BX9\",\"repairStatus\":30,\"repairType\":1,\"isCanCheck\":1,\"isCanReplenish\":1,"
                + "\"equipmentRepairTaskExecutes\":{\"equipmentRepairTaskExecute\":[{\"content\":\"换轴承\"}]}}");
        // Built through Repair.open with the order id, the status 30, the repair type and the
        // branch id as extras.
        a = Repair.open(GuaranteeEvaluateDetailActivity.class, "id", 9, "statu", 30, "repairType", 1, "siftBranchId", "5");
        // tv_like becoming visible is taken as the sign that the detail reply has arrived and the
        // action buttons are shown.
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.tv_like).isShown()));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("换轴承"));
    }

    @Test
    public void notSatisfiedSendsTheCheck() throws Exception {
        Repair.tap(a.findViewById(R.id.tv_notlike));
        Activity b = Robolectric.buildActivity(GuaranteeNotAgreeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Registered after the second screen is built but before its submit, which is the step
        // that sends this request.
        server.answer("1.0/equipment.repair.check", "{\"code\":\"ok\",\"message\":\"已评价\"}");
        ((EditText) b.findViewById(R.id.guarantee_refusereason)).setText("仍有异响");
        Repair.tap(b.findViewById(R.id.guarantee_return_sure));
        assertTrue(Ui.waitFor(b::isFinishing));
        // Repair.last picks the last POST sent to this path; Repair.field reads one named value
        // out of it.
        String sent = Repair.last(server, "POST", "1.0/equipment.repair.check");
        assertEquals("9", Repair.field(sent, "repairId"));
        // checkResult is fixed by the button that was tapped, while checkRemark comes from the
        // typed reason.
        assertEquals("不满意", Repair.field(sent, "checkResult"));
        assertEquals("仍有异响", Repair.field(sent, "checkRemark"));
    }

    @Test
    public void supplementIsSent() throws Exception {
        Repair.tap(a.findViewById(R.id.tv_supplement));
        Intent i = shadowOf(a).getNextStartedActivity();
        // The supplement entry must pass 2 as the "from" extra.
        assertEquals(2, i.getIntExtra("from", 0));
        Activity b = Robolectric.buildActivity(Guarantee_FeedBack_Activity.class, i).setup().get();
        // The answer is set before the submit, which is the step that sends the replenish request.
        server.answer("1.0/equipment.repair.replenish", "{\"code\":\"ok\",\"message\":\"已补充\"}");
        ((EditText) b.findViewById(R.id.polling_return_et)).setText("补充照片");
        Repair.tap(b.findViewById(R.id.polling_return_submit));
        assertTrue(Ui.waitFor(b::isFinishing));
        // The typed text must be sent as the remark field.
        assertEquals("补充照片", Repair.field(Repair.last(server, "POST", "1.0/equipment.repair.replenish"), "remark"));
    }
}
