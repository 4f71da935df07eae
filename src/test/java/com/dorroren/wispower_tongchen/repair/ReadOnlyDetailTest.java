/*
 * Checks that three read-only order screens each open with the right order, whether reached from a
 * push payload or from a message-list entry. Both tests walk the SCREENS table. setUp logs in and
 * stubs one order-detail reply whose fields hold all three rows' expected texts, so a single stub
 * serves every row. Each route's started intent goes to shows(), which checks the target class and
 * the id, builds the activity and waits for the order code plus the row's text.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;

import com.cybemex.test.homefunctionmodule.engine.HF_MeassgeManageEng;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateResultDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNoneffectiveDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRefuseDetailActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.HF_MessageListResult;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the read-only details (60, 40, 80), opened by a push and from the message list. */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyDetailTest {
    /**
     * Per-test rule; its answer() calls set the replies the screens under test receive for each
     * API method.
     */
    @Rule public SdkServerRule server = new SdkServerRule();

    /**
     * Rows are {status, expected screen class, text that screen must show}. Each text comes from a
     * different field of the setUp reply: task content, feedback remark and center remark.
     */
    static final Object[][] SCREENS = {{60, GuaranteeEvaluateResultDetailActivity.class, "换轴承"},
            {40, GuaranteeRefuseDetailActivity.class, "非本部门"}, {80, GuaranteeNoneffectiveDetailActivity.class, "重复报修"}};

    @Before
    public void setUp() throws Exception {
        Repair.login();
        // The detail reply for order 9; BX9 is the order code that every screen must show.
        server.answer("1.0/equipment.repair", "{\"id\":9,\"repairCode\":\"BX9\",\"repairType\":1,\"feedbackRemarks\":\"非本部门\",\"centerRemark\":\"重复报修\","
                + "\"equipmentRepairTaskExecutes\":{\"equipmentRepairTaskExecute\":[{\"content\":\"换轴承\"}]}}");
    }

    /** Opens the screen the intent names and checks it shows the order and the given text. */
    @SuppressWarnings("unchecked")
    static void shows(Intent i, Object[] s) throws Exception {
        // The route must choose the screen from the status alone, so the started component is
        // compared with the row's expected class.
        assertEquals(((Class<?>) s[1]).getName(), i.getComponent().getClassName());
        assertEquals(9, i.getIntExtra("id", 0));
        // setup() runs the lifecycle through resume, so the screen issues its detail request here.
        Activity a = Robolectric.buildActivity((Class<Activity>) s[1], i).setup().get();
        // waitFor polls until the decor view's texts contain both the order code and the row text.
        // The row text is the failure message, so it names the screen that failed.
        assertTrue(s[2] + "", Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("BX9", s[2]))));
    }

    @Test
    public void aPushOpensTheDetailItsStatusNames() throws Exception {
        // A bare Activity serves only as the Context the router starts from, so its shadow records
        // the started intent.
        Activity host = Robolectric.setupActivity(Activity.class);
        for (Object[] s : SCREENS) {
            // The status is the only field that varies between rows, so any difference in the
            // started screen comes from it.
            Router.navigateByPush(host, new JSONObject("{\"workType\":\"repair\",\"repair\":{\"id\":9,\"repairStatusTC\":" + s[0] + ",\"repairType\":1}}"));
            // getNextStartedActivity consumes the intent, so each iteration sees only the start it
            // caused.
            shows(shadowOf(host).getNextStartedActivity(), s);
        }
    }

    @Test
    public void aMessageOpensTheDetailItsStatusNames() throws Exception {
        // The start is looked for on this test's Application below, so the router must be bound to
        // it first.
        Repair.freshRouter();
        for (Object[] s : SCREENS) {
            // Here the status and relateId arrive as strings, unlike the push's numbers. relateId
            // 9 matches the id that shows() expects.
            HF_MeassgeManageEng.gotoDetailView(new Gson().fromJson("{\"relateType\":\"5\",\"relateId\":\"9\",\"status\":\"" + s[0]
                    + "\",\"taskType\":\"1\",\"repairBranchId\":\"5\"}", HF_MessageListResult.DataBean.class));
            // The start may come after an async step, so peek, which does not consume, is polled
            // until non-null; the next line then takes the intent.
            assertTrue(Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            shows(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), s);
        }
    }
}
