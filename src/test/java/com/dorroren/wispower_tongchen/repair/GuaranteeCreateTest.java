/*
 * Checks GuaranteeCreateActivity, the screen for creating a repair order. The tests cover a full
 * order preset with a device and POSTed with the values of the chosen options, and the refusal of
 * missing required fields in order. They also cover choosing a device that has linked repairs and
 * following on to their list, and tapping record when the recorder cannot start. Options are
 * chosen with Repair.pick, which taps a row and then one option id in the popup it opens.
 */
package com.dorroren.wispower_tongchen.repair;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.dorroren.wispower_tongchen.view.activity.DeviceManagerActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeCreateActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRelevanceListActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuaranteeCreateTest {
    /**
     * A new stub server per test.
     */
    @Rule public SdkServerRule server = new SdkServerRule();

    /**
     * Builds the screen with the same extras DeviceInfoActivity passes (OtherAreasTest checks type
     * and deviceID), so the device is already set and no picker is needed.
     */
    static Activity open() {
        return Repair.open(GuaranteeCreateActivity.class, "deviceID", 5, "devicePlace", "B1", "deviceName", "水泵", "type", "manage");
    }

    @Test
    public void deviceOrderFromDeviceInfoIsPosted() throws Exception {
        // Registered first, because the create request is only sent on the final tap.
        server.answer("1.0/equipment.repair.add", "{\"code\":\"ok\"}");
        Activity a = open();
        Repair.pick(a.findViewById(R.id.rl_type), R.id.pop_guarantee_one);
        Repair.pick(a.findViewById(R.id.guarantee_create_level), R.id.rl_critical);
        Repair.pick(a.findViewById(R.id.guarantee_create_statu), R.id.rl_duanxin);
        ((EditText) a.findViewById(R.id.guarantee_create_et)).setText("漏水");
        Repair.tap(a.findViewById(R.id.guarantee_create_sure));
        assertTrue(Ui.waitFor(a::isFinishing));
        String sent = Repair.last(server, "POST", "1.0/equipment.repair.add");
        // The equipmentId is the deviceID extra, 5; the two checks after it are the codes the
        // chosen level and status options must produce.
        assertEquals("5", Repair.field(sent, "equipmentId"));
        assertEquals("10", Repair.field(sent, "faultLevel"));
        assertEquals("20", Repair.field(sent, "equipmentStatus"));
        assertEquals("漏水", Repair.field(sent, "remark"));
    }

    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        Activity a = open();
        Repair.tap(a.findViewById(R.id.guarantee_create_sure));
        // The type is checked first; only once it is chosen does the level check come up.
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast());
        Repair.pick(a.findViewById(R.id.rl_type), R.id.pop_guarantee_one);
        Repair.tap(a.findViewById(R.id.guarantee_create_sure));
        assertEquals("请选择故障等级", ShadowToast.getTextOfLatestToast());
        // Neither refused tap may have sent the create request.
        assertTrue(server.server.requests().stream().noneMatch(r -> r.path.endsWith("repair.add")));
    }

    @Test
    public void pickedDeviceShowsItsLinkedRepairs() throws Exception {
        // Opened with no extras, so the device has to be picked.
        Activity a = Repair.open(GuaranteeCreateActivity.class);
        Repair.tap(a.findViewById(R.id.guarantee_create_choose));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceManagerActivity.class.getName(), pick.getComponent().getClassName());
        // The relate reply is set before the picker result is delivered, since delivering the
        // device is what triggers the lookup.
        server.answer("1.0/equipment.repair.relate", "{\"count\":1,\"equipmentRepairRelates\":{\"equipmentRepairRelate\":[{\"id\":3,\"repairCode\":\"BX3\",\"equipmentName\":\"水泵\"}]}}");
        // The device picker's reply is passed in by hand with result code 1000, carrying device id
        // 5.
        shadowOf(a).receiveResult(pick, 1000, new Intent().putExtra("deviceName", "水泵").putExtra("buildingOrgName", "B1").putExtra("id", 5));
        // The count from the relate reply must be shown in the linked-repairs line.
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("该设备关联1条报修")));
        Repair.tap(a.findViewById(R.id.guarantee_create_relevance_ll));
        Intent i = shadowOf(a).getNextStartedActivity();
        // The linked-repairs list must be opened for the picked device's id.
        assertEquals(5, i.getIntExtra("equipmentId", 0));
        Activity b = Robolectric.buildActivity(GuaranteeRelevanceListActivity.class, i).setup().get();
        // The list screen must show the repair code from the relate reply.
        assertTrue(Ui.waitFor(() -> Ui.texts(b.getWindow().getDecorView()).contains("BX3")));
    }

    @Test
    public void recorderThatCannotStartOpensNoRecording() throws Exception {
        // The external storage is reported as mounted, so the record path is tried rather than
        // stopped for missing storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), "AudioRecorder").createNewFile(); // a file where the folder belongs
        Activity a = open();
        // Both permissions are granted, so the only thing that can stop the recording is the
        // recorder failing to start.
        shadowOf(a).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Repair.tap(a.findViewById(R.id.new_polling_change_record_ll));
        assertEquals("录音失败,请重试!", ShadowToast.getTextOfLatestToast());
        // RecordPopupManager.popupWindow is a static field; the check passes if it was never made
        // or is not showing.
        assertFalse(RecordPopupManager.popupWindow != null && RecordPopupManager.popupWindow.isShowing());
    }
}
