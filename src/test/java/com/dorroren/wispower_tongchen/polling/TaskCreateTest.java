/*
 * Checks NewCreatTaskActivity's form, which is opened from TaskActivity's new-task button. The
 * first test submits after each field is filled and expects the toasts to ask for the title, then
 * the contact, then the task type, with no POST sent. The second test fills every row, using the
 * popup menus, the free-text dialog, the result from the receiver picker and the date wheels, and
 * expects a POST that carries the chosen user id. The choose and date helpers read the
 * application's latest popup window, so each must run right after its own tap and before any other
 * popup opens.
 */
package com.dorroren.wispower_tongchen.polling;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.NewCreatTaskActivity;
import com.dorroren.wispower_tongchen.view.activity.TaskActivity;
import com.dorroren.wispower_tongchen.view.activity.TaskReceiverActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskCreateTest {
    /**
     * A new stub server for each test; both tests read its recorded requests afterwards.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Test
    public void emptyTitleIsRefusedThenTheFormAsksForTheNextField() throws Exception {
        Polls.login();
        TaskActivity list = Robolectric.buildActivity(TaskActivity.class).setup().get();
        list.findViewById(R.id.new_assignment_window).performClick();
        // The form is built from the intent TaskActivity really started, so it gets the same
        // extras as the button gives it.
        NewCreatTaskActivity a = Robolectric.buildActivity(NewCreatTaskActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        a.findViewById(R.id.app_submit_text).performClick();
        assertEquals("请输入任务标题", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.new_mission_tittle_tv)).setText("检查水泵");
        a.findViewById(R.id.app_submit_text).performClick();
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.new_mission_worker_ll).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(TaskReceiverActivity.class.getName(), pick.getComponent().getClassName());
        // The receiver's reply is handed back by hand with result code 30; the returned name must
        // then be shown on the form.
        shadowOf(a).receiveResult(pick, 30, new Intent().putExtra("userId", 15).putExtra("userName", "李工"));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("李工"));
        a.findViewById(R.id.app_submit_text).performClick();
        assertEquals("请选择任务类型", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may have reached the server as a POST.
        assertTrue(server.server.requests().stream().noneMatch(r -> r.verb.equals("POST")));
    }

    @Test
    public void aFilledFormCreatesTheTask() throws Exception {
        Polls.login();
        server.answer("1.0/normal.task", "{\"code\":\"ok\",\"message\":\"创建成功\"}");
        // This form is built with no intent, so it runs without the extras TaskActivity would
        // pass.
        NewCreatTaskActivity a = Robolectric.buildActivity(NewCreatTaskActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.new_mission_tittle_tv)).setText("检查水泵");
        a.findViewById(R.id.new_mission_worker_ll).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 30, new Intent().putExtra("userId", 15).putExtra("userName", "李工"));
        choose(a, R.id.new_mission_type_ll, 2); // 其它
        // Option 3 of this row does not finish the choice by itself; it opens a dialog, whose
        // typed text is confirmed on the next lines.
        choose(a, R.id.new_mission_dependence_ll, 3); // 其它: typed in a dialog
        // The dialog is found as the latest one shown, so nothing else may open a dialog between
        // the choose call and this line.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.create_task_dialog_et)).setText("三楼水泵房");
        dialog.findViewById(R.id.create_task_dialog_submit).performClick();
        choose(a, R.id.new_mission_priority_ll, 1); // 紧急
        // Both the start and the end are moved to the last year of their wheels, so both land in
        // the same year.
        date(a, R.id.new_mission_begin_time_ll);
        date(a, R.id.new_mission_end_time_ll);
        choose(a, R.id.new_mission_send_type_ll, 0); // 立刻发送
        a.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(a::isFinishing));
        StubServer.Request r = server.server.requests().get(0);
        assertEquals("POST", r.verb);
        // The user id may travel in the query or in the body, so the two are joined before the
        // substring check.
        assertTrue(r.query + r.bodyText(), (r.query + r.bodyText()).contains("15"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a form row and picks an option in the menu it opens. */
    static void choose(NewCreatTaskActivity a, int row, int option) throws Exception {
        // 1100 ms keeps each tap from arriving too soon after the one before.
        Thread.sleep(1100); // the rows drop taps that come too fast
        a.findViewById(row).performClick();
        // The menu is taken from the most recently shown popup window on the application shadow,
        // not from the activity.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_list);
        // The position and the row id are both set to the option index; no row view is passed.
        menu.performItemClick(null, option, option);
    }

    /** Taps a time row, turns the year wheel to its last year and confirms. */
    static void date(NewCreatTaskActivity a, int row) throws Exception {
        Thread.sleep(1100);
        a.findViewById(row).performClick();
        // The helper relies on the popup layout: child 1 is a group whose first child is the year
        // wheel, and child 0 is the control that confirms. Reordering that layout breaks this
        // helper.
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker year = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Only the year is changed; the other wheels keep their defaults.
        year.setValue(year.getMaxValue());
        root.getChildAt(0).performClick();
    }
}
