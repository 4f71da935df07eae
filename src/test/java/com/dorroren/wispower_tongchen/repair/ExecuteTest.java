/*
 * Checks NewToFixNoChooseActivity in its two entry modes. In the direct mode, a repair item comes
 * back from HF_RepairItemsAct and is sent with the feedback in a PUT, after which the screen opens
 * the evaluation screen. In the dispatched mode, opened with a task execute id and a list of
 * standards, the standards are filled through popups and a part is added via AddPartToFixActivity.
 * The POST then carries the execute id, the part price, the feedback and the chosen standard
 * result; a "fail" reply keeps the screen open and shows its message. openDispatched builds the
 * standards extra by parsing JSON into the SDK's result bean.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cybemex.test.homefunctionmodule.HF_RepairItemsAct;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.adapter.PopAdapter;
import com.dorroren.wispower_tongchen.view.activity.AddPartToFixActivity;
import com.dorroren.wispower_tongchen.view.activity.FeedBack;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.NewToFixNoChooseActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the repair is executed: the typed feedback and the picked repair item reach the request. */
@RunWith(RobolectricTestRunner.class)
public class ExecuteTest {
    /**
     * A new stub server per test; each test registers its answers just before the step that needs
     * them.
     */
    @Rule public SdkServerRule server = new SdkServerRule();

    @Before
    public void setUp() {
        // Runs before every test, so every screen is opened after the login.
        Repair.login();
    }

    @Test
    public void directRepairSendsFeedbackAndItem() throws Exception {
        // Called only in the direct-repair test, before its screen is opened.
        Repair.freshRouter();
        Activity a = Repair.open(NewToFixNoChooseActivity.class, "repairId", 9, "objectType", 2, "siftBranchId", "5");
        Repair.tap(a.findViewById(R.id.newtofix_fixprojext_rl));
        // The item screen's start is looked for on the application shadow, not the activity's, and
        // is polled for because it may arrive after the tap returns.
        assertTrue(Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HF_RepairItemsAct.class.getName(), i.getComponent().getClassName());
        // Item 1 is a top-level group (parentId 0) and item 5 is its child; tapping the group on
        // the left must list item 5 on the right, and 5 is later sent as typeId.
        server.answer("1.0/equipment.repair.getRepairType", "{\"items\":{\"item\":[{\"id\":1,\"content\":\"电机\",\"parentId\":0},"
                + "{\"id\":5,\"content\":\"换轴承\",\"parentId\":1,\"price\":\"30\",\"unit\":\"元\"}]}}");
        Activity items = Robolectric.buildActivity(HF_RepairItemsAct.class, i).setup().get();
        RecyclerView left = items.findViewById(R.id.hf_fragment_repairitems_rv);
        RecyclerView right = items.findViewById(R.id.hf_fragment_repairitems_right_rv);
        // The left list fills asynchronously, so the test waits for its first row before tapping
        // it.
        assertTrue(Ui.waitFor(() -> left.getChildCount() > 0));
        Repair.tap(left.getChildAt(0));
        assertTrue(Ui.waitFor(() -> Ui.texts(right).toString().contains("换轴承")));
        Repair.tap(right.getChildAt(0));
        // Picking the item closes the items screen, and its content must then be shown on the
        // repair screen.
        assertTrue(items.isFinishing());
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("换轴承"));

        ((EditText) a.findViewById(R.id.id_act_repairexecute_et)).setText("已更换轴承");
        // This reply carries forwordPage 1, and the test expects the evaluation screen to be
        // opened after it.
        server.answer("1.0/equipment.repair.excute.direct", "{\"code\":\"ok\",\"message\":\"提交成功\",\"forwordPage\":1}");
        Repair.tap(a.findViewById(R.id.app_submit_text));
        assertTrue(Ui.waitFor(a::isFinishing));
        // The direct mode sends a PUT with the repair id 9 at the end of the path.
        String sent = Repair.last(server, "PUT", "1.0/equipment.repair.excute.direct/9");
        assertEquals("已更换轴承", Repair.field(sent, "feedback"));
        // typeId is the id of the item picked on the right, 5.
        assertEquals("5", Repair.field(sent, "typeId"));
        assertEquals(GuaranteeEvaluateDetailActivity.class.getName(), Repair.next(a));
    }

    @Test
    public void aTextStandardWithoutOptionsOpensItsEditor() throws Exception {
        // A standard with recordType 3 and no chooseItem opens the FeedBack editor on tap, not an
        // option popup.
        Activity a = openDispatched("{\"name\":\"运行记录\",\"recordType\":3}");
        ListView standards = a.findViewById(R.id.newtofix_log_list);
        standards.performItemClick(standards.getChildAt(0), 0, 0);
        assertEquals(FeedBack.class.getName(), Repair.next(a));
    }

    @Test
    public void dispatchedWorkIsSubmittedWithItsPartsAndExecuteId() throws Exception {
        // The standard offers its options in chooseItem; only the last choice made is expected in
        // the request.
        Activity a = openDispatched("{\"name\":\"滤网清洁\",\"chooseItem\":\"已清洁/未清洁\",\"recordType\":1}");
        ListView standards = a.findViewById(R.id.newtofix_log_list);
        for (int pick = 0; pick < 2; pick++) { // 已清洁, then 未清洁 in its place
            standards.performItemClick(standards.getChildAt(0), 0, 0);
            // The choice is made by setting the popup adapter's isSelected entry for that position
            // directly, then confirming with the popup's own button.
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((PopAdapter) ((ListView) pop.findViewById(R.id.new_pop_list)).getAdapter()).isSelected.put(pick, true);
            pop.findViewById(R.id.new_pop_foot_sure).performClick();
        }
        Repair.tap(a.findViewById(R.id.widget_off_on_y));
        Repair.tap(a.findViewById(R.id.foot_tofix_ll));
        // The part screen is built from the intent the repair screen started, so its result can
        // later be handed back for that same intent.
        Intent add = shadowOf(a).getNextStartedActivity();
        Activity p = Robolectric.buildActivity(AddPartToFixActivity.class, add).setup().get();
        // The parts reply is set before the chooser is tapped, since the tap is what requests it.
        server.answer("1.0/normal.task.equipment.part", "{\"equipmentPartReceiveds\":{\"equipmentPartReceived\":[{\"partName\":\"轴承\",\"remainNum\":5,\"partId\":8,\"price\":\"20\"}]}}");
        Repair.tap(p.findViewById(R.id.addpart_choose_rl));
        ListView parts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_addpart_list);
        assertTrue(Ui.waitFor(() -> parts.getAdapter().getCount() > 1));
        shadowOf(parts).performItemClick(0);
        Repair.tap(p.findViewById(R.id.app_submit_text));
        // Robolectric does not pass results between activities, so the part screen's result code
        // and intent are handed to the repair screen by hand.
        shadowOf(a).receiveResult(add, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        ((EditText) a.findViewById(R.id.id_act_repairexecute_et)).setText("已修复");
        // A "fail" reply is used so the test can check that its message is shown and the screen
        // stays open.
        server.answer("1.0/equipment.repair.excute", "{\"code\":\"fail\",\"message\":\"工单已关闭\"}");
        Repair.tap(a.findViewById(R.id.app_submit_text));
        assertTrue(Ui.waitFor(() -> "工单已关闭".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        String sent = Repair.last(server, "POST", "1.0/equipment.repair.excute");
        // excuteId comes from the taskExecuteId extra (33), and the price comes from the part's
        // price "20", sent as "20.0".
        assertEquals("33", Repair.field(sent, "excuteId"));
        assertEquals("20.0", Repair.field(sent, "price"));
        assertTrue(sent, Repair.field(sent, "parts").contains("轴承"));
        assertEquals("已修复", Repair.field(sent, "feedback"));
        // Only the second choice is kept: the result list holds one entry for the standard, with
        // the later value.
        assertEquals("[{\"name\":\"滤网清洁\",\"result\":\"未清洁\"}]", Repair.field(sent, "standardExecuteDetail"));
    }

    // The dispatched-work screen as a task opens it, with the given standards.
    private static Activity openDispatched(String standards) throws Exception {
        // The standards JSON is wrapped in a standardResult array, parsed with Gson into the SDK
        // bean, and its list is passed as the standardList extra.
        return Repair.open(NewToFixNoChooseActivity.class, "repairId", 9, "from", 1, "taskExecuteId", 33, "repairType", 1,
                "standardList", new Gson().fromJson("{\"standardResult\":[" + standards + "]}",
                        Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.class).getStandardResult());
    }
}
