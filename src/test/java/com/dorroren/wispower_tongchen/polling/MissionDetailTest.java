/*
 * Tests the ordinary-task screens: detail, work with check-in and standard choices, handover,
 * finished detail, and repair feedback. Before each test, setUp logs in and answers the
 * normal.task path with DETAIL; a test may register its own answer for that path afterwards.
 * open() builds the detail from an explicit intent and blocks until the task name shows, while
 * openFinished builds the finished-detail screen without waiting. Several taps follow a sleep of
 * over a second, since the app drops a tap that comes within a second of the previous one.
 * Assertions by request index depend on the stub recording requests in arrival order.
 */
package com.dorroren.wispower_tongchen.polling;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.adapter.PopAdapter;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailNewActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionWorkActivity;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.Polling_ChangeWorker_Act;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.mitaVia.AppConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MissionDetailTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * executeId 500 becomes the work screen's extra and the handover path's id. checkInType 10
     * makes submit wait for a sign-in. The one standard offers two choices separated by a slash,
     * which the popup lists as rows 0 and 1.
     */
    static final String DETAIL = "{\"taskName\":\"更换灯管\",\"taskTypeName\":\"日常任务\",\"status\":10,\"taskType\":10,\"assignToUserId\":12,"
            + "\"assignToUserName\":\"张工\",\"executeId\":500,\"checkInType\":10,\"description\":\"三楼走廊\",\"objectType\":4,"
            + "\"standardResults\":{\"standardResult\":[{\"name\":\"油位\",\"chooseItem\":\"正常/偏高\",\"recordType\":1}]}}";

    /**
     * Later answers for the same path replace this one, which is how several tests swap in their
     * own detail.
     */
    @Before
    public void setUp() throws Exception {
        Polls.login();
        server.answer("1.0/normal.task", DETAIL);
    }

    /**
     * Blocks until the task name is among the screen's texts, so callers can tap straight away. It
     * returns the activity even though the assertion inside fails first on timeout.
     */
    static MissionDetailActivity open() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MissionDetailActivity.class)
                .putExtra("taskId", 32).putExtra("taskState", 10).putExtra("taskType", 10);
        MissionDetailActivity a = Robolectric.buildActivity(MissionDetailActivity.class, i).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("更换灯管")));
        return a;
    }

    @Test
    public void detailShowsTheTaskAndItsWorkSignsAndSubmits() throws Exception {
        MissionDetailActivity a = open();
        // The first recorded request is the detail, with the taskId extra appended to the path.
        assertTrue(server.server.requests().get(0).path.endsWith("normal.task/32"));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("三楼走廊"));
        // Sleeps past the one-second window in which a tap is ignored.
        Thread.sleep(1100);
        Ui.withText(a.getWindow().getDecorView(), "开始执行").performClick();
        Intent work = shadowOf(a).getNextStartedActivity();
        assertEquals(MissionWorkActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(500, work.getIntExtra("executeId", 0));

        server.answer("1.0/normal.task.checkin", "{\"code\":\"ok\",\"message\":\"签到成功\"}");
        server.answer("1.0/normal.task.excute.commit", "{\"code\":\"ok\",\"message\":\"提交成功\"}");
        MissionWorkActivity w = Robolectric.buildActivity(MissionWorkActivity.class, work).setup().get();
        w.findViewById(R.id.app_submit_text).performClick();
        // Submitting before sign-in is refused with a toast; no commit request is made, which is
        // why the commit is later request 2.
        assertEquals("请先签到！", ShadowToast.getTextOfLatestToast());
        // The check-in row starts a scanner. Its result "T32" is fed back as if scanned, which
        // triggers the check-in request for task 32.
        w.findViewById(R.id.new_polling_work_type_rl).performClick();
        Intent scanner = shadowOf(w).getNextStartedActivity();
        shadowOf(w).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", "T32"));
        assertTrue(Ui.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.server.requests().get(1).path.endsWith("normal.task.checkin/32"));
        ListView standards = w.findViewById(R.id.new_polling_work_log_list);
        for (int pick = 0; pick < 2; pick++) { // 正常, then 偏高 in its place
            // Each pass taps the first standard row and marks choice pick in the popup adapter's
            // isSelected map, then confirms. The body check below shows that the second pick
            // replaces the first rather than adding to it.
            standards.performItemClick(standards.getChildAt(0), 0, 0);
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((PopAdapter) ((ListView) pop.findViewById(R.id.new_pop_list)).getAdapter()).isSelected.put(pick, true);
            pop.findViewById(R.id.new_pop_foot_sure).performClick();
        }
        w.findViewById(R.id.app_submit_text).performClick();
        // Finishing follows the commit's success answer.
        assertTrue(Ui.waitFor(w::isFinishing));
        assertTrue(server.server.requests().get(2).path.endsWith("normal.task.excute.commit/32"));
        // Request 2 follows the detail (0) and the check-in (1).
        String sent = server.server.requests().get(2).bodyText();
        assertTrue(sent, sent.contains("偏高") && !sent.contains("正常"));
        // A successful commit moves on to the finished-task detail.
        assertEquals(OtherTaskFinishDetailActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAfterSigningReloadsTheDetail() throws Exception {
        server.answer("1.0/normal.task", DETAIL.replace("}]}}", "}]},\"faultMp3Logs\":{\"faultMp3Log\":[{}]}}")); // and one fault clip
        MissionDetailActivity a = open();
        Thread.sleep(1100);
        Ui.withText(a.getWindow().getDecorView(), "开始执行").performClick();
        server.answer("1.0/normal.task.checkin", "{\"code\":\"ok\",\"message\":\"签到成功\"}");
        // The work screen is built from the intent the detail started, so it carries the detail's
        // executeId.
        MissionWorkActivity w = Robolectric.buildActivity(MissionWorkActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        w.findViewById(R.id.new_polling_work_type_rl).performClick();
        shadowOf(w).receiveResult(shadowOf(w).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("result", "T32"));
        assertTrue(Ui.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        // Back from the work screen after signing must reload the detail. The wait needs a second
        // detail request and the loading dialog no longer showing, so the counts below read the
        // reloaded data.
        w.findViewById(R.id.app_head_back_rl).performClick();
        assertTrue(Ui.waitFor(() -> server.server.requests().stream().filter(r -> r.path.endsWith("normal.task/32")).count() >= 2
                && !ShadowDialog.getLatestDialog().isShowing()));
        Thread.sleep(1100);
        a.findViewById(R.id.app_submit_text).performClick(); // the reloaded detail holds its standard and its clip once
        // Both counts go into one string so a single assertion reports both. A reload that
        // appended instead of replacing would give "2 2".
        assertEquals("1 1", ((List<?>) shadowOf(a).getNextStartedActivity().getSerializableExtra("standardList")).size() + " "
                + ((ViewGroup) a.findViewById(R.id.detail_lv_head_record_contain)).getChildCount());
    }

    @Test
    public void closingTheDetailReleasesItsPlayer() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MissionDetailActivity.class)
                .putExtra("taskId", 32).putExtra("taskState", 10).putExtra("taskType", 10);
        ActivityController<MissionDetailActivity> c = Robolectric.buildActivity(MissionDetailActivity.class, i).setup();
        // The private mediaPlayer field is read before teardown; END is the state a MediaPlayer
        // enters after release().
        MediaPlayer player = ReflectionHelpers.getField(c.get(), "mediaPlayer");
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void handOverPutsTheTaskToTheChosenWorker() throws Exception {
        server.answer("1.0/normal.tasks.excute.handover", "{\"code\":\"ok\",\"message\":\"交接成功\"}");
        MissionDetailActivity a = open();
        // The header's right text opens the handover screen; its intent is passed on unchanged.
        a.findViewById(R.id.app_head_right_tv).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        ActivityController<Polling_ChangeWorker_Act> c = Robolectric.buildActivity(Polling_ChangeWorker_Act.class, intent).setup();
        Polling_ChangeWorker_Act w = c.get();
        ((EditText) w.findViewById(R.id.polling_changeworker_body)).setText("请李工处理");
        w.findViewById(R.id.app_submit_text).performClick();
        // Text alone is not enough: with no contact chosen, submit is refused.
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        w.findViewById(R.id.polling_changeworker_choose).performClick();
        // The contact chooser is opened with from=1.
        assertEquals(1, shadowOf(w).getNextStartedActivity().getIntExtra("from", 0));
        // The chosen contact comes back as a new intent carrying userid and username, delivered
        // between pause and resume as when the screen returns to front.
        c.pause().newIntent(new Intent(w, Polling_ChangeWorker_Act.class).putExtra("userid", 15).putExtra("username", "李工")).resume();
        w.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(w::isFinishing));
        // Request 1 follows the detail. The handover is a PUT to a path ending in DETAIL's
        // executeId, 500.
        StubServer.Request r = server.server.requests().get(1);
        assertEquals("PUT", r.verb);
        assertTrue(r.path.endsWith("normal.tasks.excute.handover/500"));
        assertEquals("交接成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishedTaskShowsItsDetailAndItsExecution() throws Exception {
        // A finished task whose excuteInfos.taskExcuteInfo holds one remark, which the execution
        // tab must show.
        server.answer("1.0/normal.task", "{\"taskName\":\"清洗滤网\",\"status\":30,\"taskType\":10,\"assignToUserName\":\"张工\",\"objectType\":4,"
                + "\"doneTime\":\"2026-12-03 09:00\",\"excuteInfos\":{\"taskExcuteInfo\":[{\"remark\":\"已清洗\"}]}}");
        OtherTaskFinishDetailActivity a = openFinished(31, 10);
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("清洗滤网")));
        ((ViewPager) a.findViewById(R.id.other_finish_detail_viewpager)).setCurrentItem(1);
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("已清洗")));
        // Every recorded request went to the detail path for task 31; the execution tab uses no
        // other endpoint.
        assertTrue(server.server.requests().stream().allMatch(r -> r.path.endsWith("normal.task/31")));
    }

    @Test
    public void finishedTaskWithoutExecutionInfoShowsItsExecutionTab() throws Exception {
        // There is no excuteInfos at all, yet the execution tab still opens and shows doneTime.
        server.answer("1.0/normal.task", "{\"taskName\":\"清洗滤网\",\"status\":30,\"taskType\":10,\"assignToUserName\":\"张工\",\"objectType\":4,\"doneTime\":\"2026-12-03 09:00\"}");
        OtherTaskFinishDetailActivity a = openFinished(31, 10);
        ((ViewPager) a.findViewById(R.id.other_finish_detail_viewpager)).setCurrentItem(1);
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).contains("2026-12-03 09:00")));
    }

    @Test
    public void finishedRepairTaskListsItsParts() throws Exception {
        // Only the repair path is answered, so with task type 30 the screen must read
        // normal.task.repair, whose equipmentParts list appears on the execution tab.
        server.answer("1.0/normal.task.repair", "{\"taskName\":\"更换水泵\",\"assignToUserName\":\"张工\",\"finishTime\":\"2026-12-03 09:00\","
                + "\"equipmentParts\":{\"equipmentPart\":[{\"equipmentPartName\":\"轴承\",\"partNum\":\"2\"}]}}");
        OtherTaskFinishDetailActivity a = openFinished(33, 30);
        ((ViewPager) a.findViewById(R.id.other_finish_detail_viewpager)).setCurrentItem(1);
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("2026-12-03 09:00", "轴承"))));
    }

    @Test
    public void repairFeedbackWithoutEndDateOrPicturesIsShown() throws Exception {
        // The repair feedback has neither end date nor pictures; price 120 must show with its unit
        // as "120(元)".
        server.answer("1.0/normal.task.repair", "{\"taskName\":\"更换水泵\",\"taskType\":30,\"feedbackContent\":\"已更换轴承\",\"price\":120}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MissionDetailNewActivity.class).putExtra("taskId", 33);
        MissionDetailNewActivity a = Robolectric.buildActivity(MissionDetailNewActivity.class, i).setup().get();
        ((ViewPager) a.findViewById(R.id.mission_viewpager)).setCurrentItem(1);
        assertTrue(Ui.waitFor(() -> Ui.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("已更换轴承", "120(元)"))));
    }

    @Test
    public void leavingTheReopenedFeedbackKeepsItsPhotoForTheSubmit() throws Exception {
        server.answer("1.0/normal.task.excute.commit", "{\"code\":\"ok\",\"message\":\"提交成功\"}");
        // An empty file is created under the app's image folder so the photo named in the feedback
        // result exists on disk.
        File photo = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath, "p1.jpg");
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        // checkInType 0 lets the submit go ahead with no sign-in.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MissionWorkActivity.class).putExtra("taskId", 32).putExtra("checkInType", 0);
        MissionWorkActivity w = Robolectric.buildActivity(MissionWorkActivity.class, i).setup().get();
        w.findViewById(R.id.new_polling_work_feedback).performClick();
        // Result code 20 returns the feedback text, one photo name and an empty recording list;
        // the recording key is spelled feeedBackRecordFileName.
        shadowOf(w).receiveResult(shadowOf(w).getNextStartedActivity(), 20, new Intent().putExtra("feedBack", "已换灯管")
                .putExtra("feedbackPhotoFileName", new ArrayList<>(Arrays.asList("p1.jpg"))).putExtra("feeedBackRecordFileName", new ArrayList<String>()));
        w.findViewById(R.id.new_polling_work_feedback).performClick(); // opened again, then left by back
        // Leaving the reopened feedback by back returns RESULT_CANCELED with null data, which must
        // keep the photo from the first result.
        shadowOf(w).receiveResult(shadowOf(w).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        w.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(w::isFinishing));
        // Request 0 is the commit, since no detail was loaded in this test; its body must still
        // name the photo.
        assertTrue(server.server.requests().get(0).bodyText().contains("p1.jpg"));
    }

    /** Opens a finished task's detail as the task lists open it. */
    private static OtherTaskFinishDetailActivity openFinished(int taskId, int taskType) {
        // taskState 30 marks the task finished, as the lists open it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OtherTaskFinishDetailActivity.class)
                .putExtra("taskId", taskId).putExtra("taskState", 30).putExtra("taskType", taskType);
        return Robolectric.buildActivity(OtherTaskFinishDetailActivity.class, i).setup().get();
    }
}
