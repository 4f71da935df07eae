/*
 * Drives two screens in Robolectric against the stub server held by the rule, registering each
 * canned JSON answer before the step that sends its request. The first test checks
 * AssigningTaskActivity: a submit before a department is chosen only raises a toast, the
 * department picker's result is handed back, and the second submit sends a PUT and closes the
 * screen. The second test checks DeviceInfoActivity: turning its pager to the status tab fetches
 * and shows the run record for the device id passed in the extras.
 */
package com.dorroren.wispower_tongchen.polling;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.AssigningTaskActivity;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairDepartmentActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The task screens the repair and device screens open: AssigningTaskActivity and StatuFragment. */
@RunWith(RobolectricTestRunner.class)
public class RepairDeviceTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Before
    public void setUp() throws Exception {
        // Runs before every test body, so every screen here is built after the login.
        Polls.login();
    }

    @Test
    public void assignSendsTheRepairToTheChosenDepartment() throws Exception {
        server.answer("1.0/equipment.repair.distribute", "{\"code\":\"ok\",\"message\":\"分配成功\"}");
        // The repairCode extra is asserted to appear on screen, and the id 88 is expected later in
        // the request body.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AssigningTaskActivity.class) // as GuaranteeWaitSureActivity builds it
                .putExtra("id", 88).putExtra("repairCode", "BX-88");
        AssigningTaskActivity a = Robolectric.buildActivity(AssigningTaskActivity.class, i).setup().get();
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("BX-88"));
        // The first submit has no department yet and must stop at the toast without sending
        // anything.
        a.findViewById(R.id.app_submit_text).performClick();
        assertEquals("请选择接收部门", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.guarantee_create_choose).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(RepairDepartmentActivity.class.getName(), pick.getComponent().getClassName());
        // Robolectric does not deliver activity results by itself, so the picker's reply is passed
        // in by hand with 30 as the result code; department id 4 is what the body check later
        // looks for.
        shadowOf(a).receiveResult(pick, 30, new Intent().putExtra("departmentId", 4).putExtra("departmentName", "工程部"));
        a.findViewById(R.id.app_submit_text).performClick();
        // The assignment is sent asynchronously, so the test polls until the screen finishes
        // rather than checking right after the click.
        assertTrue(Ui.waitFor(a::isFinishing));
        StubServer.Request r = server.server.requests().get(0);
        assertEquals("PUT", r.verb);
        // The checks are plain substring matches on the body, with the body itself as the failure
        // message.
        assertTrue(r.bodyText(), r.bodyText().contains("88") && r.bodyText().contains("4"));
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusTabShowsTheDevicesRunRecord() throws Exception {
        // Only the feedback text of this reply is later looked for on screen.
        server.answer("1.0/operation.record.execute/0", "{\"feedback\":\"运行正常\",\"recordTimeIndex\":0,"
                + "\"recordTimes\":{\"recordTime\":[\"08:00\"]}}");
        // The deviceID 6 extra must reach the record request as the query parameter equipmentId=6.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class).putExtra("deviceID", 6);
        DeviceInfoActivity a = Robolectric.buildActivity(DeviceInfoActivity.class, i).setup().get();
        ((ViewPager) a.findViewById(R.id.device_viewpager)).setCurrentItem(4);
        // The page chosen above loads its data after the switch, so the text is polled for instead
        // of read at once.
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("运行正常")));
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("operation.record.execute/0") && r.query.contains("equipmentId=6")));
    }
}
