/*
 * Drives the plan screens against stub server answers registered in setUp. The plan list loads one
 * row, and tapping that row starts the plan detail with the plan id. The detail loads the plan
 * header and its tasks, and a task row starts the task detail. Each later screen is built through
 * Robolectric from the intent the earlier one started, and Ui.waitFor polls because loads finish
 * asynchronously. The other tests replace one stubbed answer before building a screen, to cover an
 * empty first page and a minimal assignee.
 */
package com.dorroren.wispower_tongchen.polling;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PlanManageActivity;
import com.dorroren.wispower_tongchen.view.activity.PlanTodoDetailActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Before
    public void setUp() throws Exception {
        // Saves a logged-in session before any screen is built, so requests go out as a logged-in
        // user would send them.
        Polls.login();
        // One plan with id 5: the row click must pass on that id as "planId", and the detail
        // answer below is registered under the same 5.
        server.answer("1.0/equipment.plan", "{\"count\":1,\"equipmentPlans\":{\"equipmentPlan\":[{\"id\":5,\"name\":\"水泵保养\",\"planStatusDes\":\"计划中\",\"planType\":\"保养\"}]}}");
        server.answer("1.0/equipment.plan/5", "{\"name\":\"水泵保养\",\"assignUserName\":\"张工\",\"planStatusDes\":\"计划中\",\"planType\":\"保养\"}");
        // One task with id 41, which the task row must pass on as "taskId".
        server.answer("1.0/equipment.plan.task", "{\"equipmentPlanTasks\":{\"equipmentPlanTask\":[{\"id\":41,\"taskName\":\"三月保养\",\"isSendDes\":\"已下发\",\"taskStatus\":10,\"taskType\":10}]}}");
    }

    @Test
    public void planRowOpensItsTasksAndATaskOpensItsDetail() throws Exception {
        PlanManageActivity a = Robolectric.buildActivity(PlanManageActivity.class).setup().get();
        ListView plans = a.findViewById(R.id.listview);
        // The adapter can still be null when setup returns, so the wait checks both that it exists
        // and that it holds exactly the one stubbed plan.
        assertTrue(Ui.waitFor(() -> plans.getAdapter() != null && plans.getCount() == 1));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("水泵保养"));
        // Row 0 is the only row; the started intent is read from the shadow, and no real screen is
        // launched.
        plans.performItemClick(plans.getChildAt(0), 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(5, detail.getIntExtra("planId", 0));

        // Builds the detail from the intent the list produced, so the extra is tested exactly as
        // the list wrote it.
        PlanTodoDetailActivity d = Robolectric.buildActivity(PlanTodoDetailActivity.class, detail).setup().get();
        ListView tasks = d.findViewById(R.id.polling_detail_ls);
        assertTrue(Ui.waitFor(() -> tasks.getAdapter() != null && tasks.getCount() == 1));
        assertTrue(Ui.texts(d.getWindow().getDecorView()).containsAll(Arrays.asList("张工", "三月保养")));
        // The task request must be filtered by the plan id the detail received, seen as planId=5
        // in its query.
        assertTrue(server.server.requests().stream().anyMatch(r -> r.path.endsWith("equipment.plan.task") && r.query.contains("planId=5")));
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        Intent task = shadowOf(d).getNextStartedActivity();
        assertEquals(MissionDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(41, task.getIntExtra("taskId", 0));
    }

    @Test
    public void pullingUpAfterAnEmptyFirstLoadShowsThePlans() throws Exception {
        // Overrides the setUp answer before the activity exists, so the first load gets a count of
        // 0 and no plan array.
        server.answer("1.0/equipment.plan", "{\"count\":0}");
        PlanManageActivity a = Robolectric.buildActivity(PlanManageActivity.class).setup().get();
        assertTrue(Ui.waitFor(() -> a.findViewById(R.id.app_err).getVisibility() == View.VISIBLE));
        // Swaps the answer, then takes the SpringView's listener by reflection and calls its
        // load-more callback directly, in place of a pull-up gesture.
        server.answer("1.0/equipment.plan", "{\"count\":1,\"equipmentPlans\":{\"equipmentPlan\":[{\"id\":5,\"name\":\"水泵保养\"}]}}");
        ((SpringView.OnFreshListener) ReflectionHelpers.getField(a.findViewById(R.id.mSpringView), "listener")).onLoadmore();
        ListView list = a.findViewById(R.id.listview);
        // After an empty first load, the load-more must still fill the list with the one plan.
        assertTrue(Ui.waitFor(() -> list.getAdapter() != null && list.getCount() == 1));
    }

    @Test
    public void anAssigneeWithAOneCharacterNameAndNoPictureIsShown() throws Exception {
        // Only the detail answer changes: a one-character assignee name and no picture field.
        server.answer("1.0/equipment.plan/5", "{\"name\":\"水泵保养\",\"assignUserName\":\"张\"}");
        // Builds the intent by hand with planId 5, skipping the list screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlanTodoDetailActivity.class).putExtra("planId", 5);
        PlanTodoDetailActivity d = Robolectric.buildActivity(PlanTodoDetailActivity.class, i).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.texts(d.getWindow().getDecorView()).containsAll(Arrays.asList("水泵保养", "张"))));
    }
}
