/*
 * Robolectric tests for repair screens reached from other parts of the app: equipment repair
 * inside a mission, mission and done-mission details, the receiver picker, device info, and the
 * parts list on the repair sheet. Each test runs logged in, answers the SDK paths it needs on the
 * stub, and opens the screen with Repair.open and its extras. It then drives the screen with
 * Repair.tap and checks toasts, started or result intents, or fields of the last POST, read with
 * Repair.last and Repair.field.
 */
package com.dorroren.wispower_tongchen.repair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeCreateActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailNewActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionDoneDetailNewActivity;
import com.dorroren.wispower_tongchen.view.activity.NewToFixActivity;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.TaskReceiverActivity;
import com.dorroren.wispower_tongchen.view.activity.ToFixActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the repair screens other areas open. */
@RunWith(RobolectricTestRunner.class)
public class OtherAreasTest {
    /**
     * Gives each test its own server stub, recording requests for Repair.last to read.
     */
    @Rule public SdkServerRule server = new SdkServerRule();

    @Before
    public void setUp() {
        // Every test runs logged in through the Repair helper.
        Repair.login();
    }

    /**
     * Waits until all the given texts are in the activity's decor view at the same time. It
     * returns Ui.waitFor's result, which callers assert.
     */
    static boolean shows(Activity a, String... texts) throws Exception {
        return Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(texts)));
    }

    @Test
    public void missionRepairIsSignedThenSubmitted() throws Exception {
        // With checkInType 10, submit is refused by the sign-in toast before any other check. The
        // screen is then opened again with 0 to get past it.
        Activity a = Repair.open(NewToFixActivity.class, "taskId", 3, "taskState", 20, "taskType", 20, "executeId", 44, "objectType", 40, "checkInType", 10);
        Repair.tap(a.findViewById(R.id.app_submit_text));
        assertEquals("请先签到！", ShadowToast.getTextOfLatestToast());
        a = Repair.open(NewToFixActivity.class, "taskId", 3, "taskState", 20, "taskType", 20, "executeId", 44, "objectType", 40, "checkInType", 0);
        Repair.tap(a.findViewById(R.id.app_submit_text));
        // Once sign-in passes, submit without a chosen status is refused next.
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        Repair.tap(a.findViewById(R.id.newtofix_stute_ll));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The status list opens as a popup. Choosing item 3 must make the POST below carry
        // equipmentStatus 20.
        shadowOf((ListView) pop.getContentView().findViewById(R.id.lv_pop_list)).performItemClick(3);
        // The commit path is answered only now, so the earlier refused submits had no reply to
        // use.
        server.answer("1.0/normal.task.excute.commit.equipment", "{\"code\":\"ok\",\"message\":\"提交成功\"}");
        Repair.tap(a.findViewById(R.id.app_submit_text));
        Activity done = a;
        assertTrue(Ui.waitFor(done::isFinishing));
        String sent = Repair.last(server, "POST", "1.0/normal.task.excute.commit.equipment");
        // The executeId extra 44 must be sent as the form field excuteId.
        assertEquals("44", Repair.field(sent, "excuteId"));
        assertEquals("20", Repair.field(sent, "equipmentStatus"));
        // After a successful commit, the screen goes on to OtherTaskFinishDetailActivity.
        assertEquals(OtherTaskFinishDetailActivity.class.getName(), Repair.next(a));
    }

    @Test
    public void aLoneDotAsAmountSendsNoAmount() throws Exception {
        Activity a = Repair.open(NewToFixActivity.class, "taskId", 3, "taskState", 20, "taskType", 20, "executeId", 44, "objectType", 40, "checkInType", 0);
        Repair.tap(a.findViewById(R.id.newtofix_stute_ll));
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_list)).performItemClick(3);
        ((EditText) a.findViewById(R.id.newtofix_money)).setText(".");
        server.answer("1.0/normal.task.excute.commit.equipment", "{\"code\":\"ok\",\"message\":\"提交成功\"}");
        Repair.tap(a.findViewById(R.id.app_submit_text));
        assertTrue(Ui.waitFor(a::isFinishing));
        // The POST is still sent, with price 0.0 in place of the unparsable amount.
        assertEquals("0.0", Repair.field(Repair.last(server, "POST", "1.0/normal.task.excute.commit.equipment"), "price"));
    }

    @Test
    public void missionDetailShowsItsRepairTabs() throws Exception {
        // Detail reply of type 30 with one part and an empty picture list.
        server.answer("1.0/normal.task.repair", "{\"taskName\":\"水泵维修\",\"taskType\":30,\"startDate\":\"2026-12-01\",\"endDate\":\"2026-12-02\","
                + "\"feedbackContent\":\"已修好\",\"price\":12.5,\"picResults\":{\"picResult\":[]},"
                + "\"equipmentParts\":{\"equipmentPart\":[{\"equipmentPartName\":\"轴承\",\"partNum\":2}]}}");
        Activity a = Repair.open(MissionDetailNewActivity.class, "taskId", 3);
        assertTrue(shows(a, "水泵维修", "维修", "已修好"));
        // The first request's path, after the /api/webapi/ prefix, must be normal.task.repair
        // followed by the taskId extra 3.
        assertEquals("1.0/normal.task.repair/3", server.server.requests().get(0).path.substring("/api/webapi/".length()));
    }

    @Test
    public void receiverPickerReturnsTheUser() throws Exception {
        // One user with userId 21 is returned for the managers' users path.
        server.answer("1.0/client.departments.manager.users", "{\"clientUsers\":{\"clientUser\":[{\"userId\":21,\"name\":\"王五\",\"title\":\"电工\"}]}}");
        Activity a = Repair.open(TaskReceiverActivity.class, "releteType", 30, "repairId", -1);
        ListView users = a.findViewById(R.id.receive_lv1);
        assertTrue(Ui.waitFor(() -> users.getAdapter() != null));
        // Taps row 0's view, built from the adapter rather than a list child. The activity must
        // then set result code 30, the same value as its releteType extra, and return the user's
        // id and name.
        Repair.tap(users.getAdapter().getView(0, null, users));
        assertEquals(30, shadowOf(a).getResultCode());
        assertEquals(21, shadowOf(a).getResultIntent().getIntExtra("userId", 0));
        assertEquals("王五", shadowOf(a).getResultIntent().getStringExtra("userName"));
    }

    @Test
    public void deviceInfoShowsTheDeviceDetail() throws Exception {
        server.answer("1.0/equipments", "{\"name\":\"1号水泵\",\"code\":\"SB-01\"}");
        Activity a = Repair.open(DeviceInfoActivity.class, "deviceID", 5, "deviceName", "1号水泵", "devicePlace", "B1");
        // The device name and code from the reply must both be shown.
        assertTrue(shows(a, "1号水泵", "SB-01"));
        Repair.tap(a.findViewById(R.id.app_head_right_tv)); // 报修: GuaranteeCreateTest goes on from these extras
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GuaranteeCreateActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("manage", i.getStringExtra("type"));
        // GuaranteeCreateActivity gets type manage and deviceID 5, taken from this screen's
        // extras.
        assertEquals(5, i.getIntExtra("deviceID", 0));
    }

    @Test
    public void deviceInfoMoreBeforeTheDetailArrivesWaits() throws Exception {
        Activity a = Repair.open(DeviceInfoActivity.class, "deviceID", 5, "deviceName", "1号水泵", "devicePlace", "B1");
        Repair.tap(a.findViewById(R.id.new_fragment_detail_more_ll)); // no detail reply yet
        // Tapping more before the detail has arrived must leave the screen in place, with its 更多
        // label still in the view tree.
        assertNotNull(Ui.withText(a.getWindow().getDecorView(), "更多"));
    }

    /**
     * Reply template: %s is taskStatus and %d is assignToUserId. The tests use 12 as an assignee
     * the logged-in user may act for and 99 as one it may not.
     */
    static final String TASK = "{\"taskName\":\"水泵维修\",\"taskStatus\":\"%s\",\"repairId\":0,\"excuteId\":44,\"assignToUserId\":%d,"
            + "\"finishTime\":\"2026-12-02\",\"price\":12.5,\"repairRemark\":\"换了轴承\",\"picResults\":{\"picResult\":[]}}";

    @Test
    public void doneTaskOpensItsRepairSheet() throws Exception {
        server.answer("1.0/normal.task.repair", String.format(TASK, "Done", 12));
        Activity a = Repair.open(MissionDoneDetailNewActivity.class, "taskId", 3);
        // The Done status must show the handled label.
        assertTrue(shows(a, "水泵维修", "已处理"));
        Repair.tap(a.findViewById(R.id.detail_to_fix_rl));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GuaranteeDetailActivity.class.getName(), i.getComponent().getClassName());
        Activity b = Robolectric.buildActivity(GuaranteeDetailActivity.class, i).setup().get();
        // The started intent, built into a real GuaranteeDetailActivity, must show the remark and
        // the price 12.5.
        assertTrue(shows(b, "换了轴承", "12.5"));
    }

    @Test
    public void doneTaskWithoutPicturesOpensItsRepairSheet() throws Exception {
        // The same reply with the picResults member removed, so the repair sheet must open when
        // the pictures object is absent.
        server.answer("1.0/normal.task.repair", String.format(TASK, "Done", 12).replace(",\"picResults\":{\"picResult\":[]}", ""));
        Activity a = Repair.open(MissionDoneDetailNewActivity.class, "taskId", 3);
        assertTrue(shows(a, "水泵维修", "已处理"));
        Repair.tap(a.findViewById(R.id.detail_to_fix_rl));
        Activity b = Robolectric.buildActivity(GuaranteeDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(shows(b, "换了轴承", "12.5"));
    }

    @Test
    public void openTaskIsRepairedOnlyByItsAssignee() throws Exception {
        server.answer("1.0/normal.task.repair", String.format(TASK, "ToDo", 99));
        Activity a = Repair.open(MissionDoneDetailNewActivity.class, "taskId", 3);
        assertTrue(shows(a, "未处理"));
        Repair.tap(a.findViewById(R.id.detail_to_fix_submit));
        // With assignee 99, the repair button is refused with a permission toast.
        assertEquals("您没有权限执行", ShadowToast.getTextOfLatestToast());
        // A different task name lets shows wait for the reopened screen's own reply instead of
        // matching text from the first one.
        server.answer("1.0/normal.task.repair", String.format(TASK, "ToDo", 12).replace("水泵维修", "泵房维修"));
        a = Repair.open(MissionDoneDetailNewActivity.class, "taskId", 3);
        assertTrue(shows(a, "泵房维修"));
        Repair.tap(a.findViewById(R.id.detail_to_fix_submit));
        Intent i = shadowOf(a).getNextStartedActivity();
        // The reply's excuteId 44 must be passed on to ToFixActivity as an int extra.
        assertEquals(44, i.getIntExtra("excuteId", 0));
        Activity b = Robolectric.buildActivity(ToFixActivity.class, i).setup().get();
        Repair.tap(b.findViewById(R.id.tofix_sumbit));
        // Submitting the repair sheet with nothing filled in stops at the price check.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void partAddedOnTheRepairSheetIsListedAndCanBeDeleted() throws Exception {
        Activity a = Repair.open(ToFixActivity.class, "excuteId", 44);
        Repair.tap(a.findViewById(R.id.foot_tofix_ll));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.tofix_dialog_name)).setText("轴承");
        ((TextView) d.findViewById(R.id.tofix_dialog_number)).setText("2");
        // Adds a part named 轴承 with count 2 through the dialog.
        Repair.tap(d.findViewById(R.id.tofix_dialog_submit));
        ListView parts = a.findViewById(R.id.tofix_lv);
        assertEquals(1, parts.getAdapter().getCount());
        View row = parts.getAdapter().getView(0, null, parts);
        // The row text joins the name, an x and the count.
        assertEquals("轴承x2", ((TextView) row.findViewById(R.id.name)).getText().toString());
        Repair.tap(row.findViewById(R.id.mybtnDelete));
        // The row's delete button must remove the part, leaving the adapter empty.
        assertEquals(0, parts.getAdapter().getCount());
    }
}
