/*
 * Exercises the detail screen of a dispatched order and the screens it leads to: execute, cancel,
 * hurry and reassign. setUp stubs the order endpoint with a status-20 order whose assignee and
 * creator are both user 12, and detail() opens the screen and waits until the execute button is
 * shown. Each test then taps a button, builds the started screen from the recorded intent, stubs
 * the follow-up endpoint and checks both the screen's outcome and the fields the server received.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRepairedDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeToActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWorkCancleActivity;
import com.dorroren.wispower_tongchen.view.activity.Guarantee_FeedBack_Activity;
import com.dorroren.wispower_tongchen.view.activity.NewToFixNoChooseActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: a dispatched order (20/50): execute, cancel, hurry. */
@RunWith(RobolectricTestRunner.class)
public class RepairedDetailTest {
    @Rule public SdkServerRule server = new SdkServerRule();

    @Before
    public void setUp() throws Exception {
        Repair.login();
        // taskExecuteId 33 is the value the execute intent must carry; with assignee 12 the
        // execute button shows, while the manager test's assignee 21 hides it.
        server.answer("1.0/equipment.repair", "{\"id\":9,\"repairCode\":\"BX9\",\"repairStatus\":20,\"repairType\":1,\"isManipulate\":0,"
                + "\"taskAssigntoUserId\":12,\"taskCreateByUserId\":12,\"hurryisCan\":1,\"taskExecuteId\":33}");
    }

    /**
     * Waiting for the execute button shows the order reply has been applied before any tap.
     */
    static Activity detail() throws Exception {
        Activity a = Repair.open(GuaranteeRepairedDetailActivity.class, "id", 9, "statu", 20, "repairType", 1, "siftBranchId", "5");
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.guarantee_do).isShown()));
        return a;
    }

    @Test
    public void executeOpensTheExecuteScreen() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_do));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewToFixNoChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", 0));
        // 33 is taskExecuteId from the stubbed order.
        assertEquals(33, next.getIntExtra("taskExecuteId", 0));
    }

    @Test
    public void closingTheDetailReleasesItsPlayer() throws Exception {
        // Built without siftBranchId and without waiting for the order reply; only the player's
        // state at the end matters.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GuaranteeRepairedDetailActivity.class).putExtra("id", 9).putExtra("statu", 20).putExtra("repairType", 1);
        ActivityController<GuaranteeRepairedDetailActivity> c = Robolectric.buildActivity(GuaranteeRepairedDetailActivity.class, i).setup();
        // The private player is read before destroy so its state can still be checked afterwards.
        MediaPlayer player = ReflectionHelpers.getField(c.get(), "mediaPlayer");
        c.pause().stop().destroy();
        // MediaPlayer reaches the END state only through release(), so destroying the screen must
        // release it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void cancelSendsItsReasonAndReturnsToPending() throws Exception {
        Activity a = detail();
        // The status-20 order with isManipulate 0 shows 撤单, while the isManipulate 1 order in the
        // manager test shows 重新指派.
        assertNotNull(Ui.withText(a.getWindow().getDecorView(), "撤单"));
        Repair.tap(a.findViewById(R.id.guarantee_send_cancle));
        Activity b = Robolectric.buildActivity(GuaranteeWorkCancleActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Stubbed before submit so the cancel call succeeds and the screen finishes.
        server.answer("1.0/equipment.repair.assign.cancel", "{\"code\":\"ok\",\"message\":\"已撤单\"}");
        ((EditText) b.findViewById(R.id.polling_return_et)).setText("派错人");
        Repair.tap(b.findViewById(R.id.polling_return_submit));
        assertTrue(Ui.waitFor(b::isFinishing));
        // The order id 9 travels in the PUT path and the typed reason in the remark field.
        assertEquals("派错人", Repair.field(Repair.last(server, "PUT", "1.0/equipment.repair.assign.cancel/9"), "remark"));
        assertEquals(GuaranteeWaitDetailActivity.class.getName(), Repair.next(b));
    }

    @Test
    public void hurrySendsItsTextAndAFailureStays() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_reminder));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(1, i.getIntExtra("from", 0));
        Activity b = Robolectric.buildActivity(Guarantee_FeedBack_Activity.class, i).setup().get();
        // A reply with code "err" must surface its message as a toast and keep the screen open for
        // another try.
        server.answer("1.0/equipment.repair.hurry", "{\"code\":\"err\",\"message\":\"催单过于频繁\"}");
        ((EditText) b.findViewById(R.id.polling_return_et)).setText("请尽快");
        Repair.tap(b.findViewById(R.id.polling_return_submit));
        assertTrue(Ui.waitFor(() -> "催单过于频繁".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(b.isFinishing());
        // The remark was sent even though the server refused it.
        assertEquals("请尽快", Repair.field(Repair.last(server, "POST", "1.0/equipment.repair.hurry"), "remark"));
        // Re-stubbed with "ok", the same screen now finishes on the second submit.
        server.answer("1.0/equipment.repair.hurry", "{\"code\":\"ok\",\"message\":\"已催单\"}");
        Repair.tap(b.findViewById(R.id.polling_return_submit));
        assertTrue(Ui.waitFor(b::isFinishing));
    }

    @Test
    public void anEmptyHurryIsNotSent() throws Exception {
        Activity a = detail();
        Repair.tap(a.findViewById(R.id.guarantee_reminder));
        Activity b = Robolectric.buildActivity(Guarantee_FeedBack_Activity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Repair.tap(b.findViewById(R.id.polling_return_submit));
        // An empty field is refused locally with a toast.
        assertEquals("数据不能为空！", ShadowToast.getTextOfLatestToast());
        server.answer("1.0/equipment.repair.hurry", "{\"code\":\"ok\",\"message\":\"已催单\"}");
        ((EditText) b.findViewById(R.id.polling_return_et)).setText("请尽快");
        Repair.tap(b.findViewById(R.id.polling_return_submit));
        assertTrue(Ui.waitFor(b::isFinishing));
        // Only the later filled-in submit reached the server.
        assertEquals(1, server.server.requests().stream().filter(r -> r.path.endsWith("repair.hurry")).count());
    }

    @Test
    public void aManagerReassignsInsteadOfCancelling() throws Exception {
        // Status 50, isManipulate 1, assigned to user 21 and without taskExecuteId.
        server.answer("1.0/equipment.repair", "{\"id\":9,\"repairCode\":\"BX9\",\"repairStatus\":50,\"repairType\":1,\"isManipulate\":1,"
                + "\"taskAssigntoUserId\":21,\"taskCreateByUserId\":12,\"hurryisCan\":1}");
        Activity a = Repair.open(GuaranteeRepairedDetailActivity.class, "id", 9, "statu", 50, "repairType", 1, "siftBranchId", "5");
        // detail() cannot be used here because it waits for the execute button, which stays hidden
        // for this order.
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.guarantee_send_cancle).isShown()));
        assertFalse(a.findViewById(R.id.guarantee_do).isShown()); // only the assignee executes
        assertNotNull(Ui.withText(a.getWindow().getDecorView(), "重新指派"));
        Repair.tap(a.findViewById(R.id.guarantee_send_cancle));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GuaranteeToActivity.class.getName(), i.getComponent().getClassName());
        // askType 1 marks the reassign request.
        assertEquals(1, i.getIntExtra("askType", 0)); // GuaranteeToActivity then posts assign.repeat
    }
}
