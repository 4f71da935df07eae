/*
 * Opens the pickers that other areas use and checks where each pick goes. The repair-item and shop
 * pickers post the chosen bean on the default EventBus, where the Events subscriber records
 * everything posted. The organization, member and team chain either starts the asking screen again
 * with joined ids and names, or posts an Event_MemberBean. Events is registered in setUp and
 * unregistered in tearDown, so each test sees only its own posts. chain runs the three-screen flow
 * that both team tests share.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybemex.test.homefunctionmodule.bean.HF_EventBusBean;
import com.dorroren.wispower_tongchen.Ui;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.bean.Event_MemberBean;
import com.example.roi_walter.roisdk.result.HF_ChangeShopResult;
import com.example.roi_walter.roisdk.result.HF_RepairItemsResult;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.activity.PollingChangeWorkerActivity;
import com.mitaVia.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: the pickers other areas open; each pick goes back on EventBus or to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh instance per test; got keeps the events in the order they were posted.
     */
    private final Events events = new Events();

    /**
     * The subscriber method takes Object, and EventBus delivers subtypes to it by default, so
     * every posted type lands in got.
     */
    public static class Events {
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(Object o) {
            got.add(o);
        }
    }

    @Before
    public void setUp() {
        Hf.arouter();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        Hf.leave();
    }

    /**
     * Waits until the list holds more than row children, clicks the given view inside that row,
     * then ends with a waitFor whose condition is already true.
     */
    private static void tap(RecyclerView list, int row, int view) throws Exception {
        Ui.waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).findViewById(view).performClick();
        Ui.waitFor(() -> true);
    }

    @Test
    public void repairItemPickIsPostedAndCloses() throws Exception {
        // Two items. Item 1 has parentId 0 and fills the left list; item 11 has parentId 1 and
        // shows in the right list with its price and unit.
        server.answer("1.0/equipment.repair.getRepairType", "{\"items\":{\"item\":[{\"id\":1,\"parentId\":0,\"content\":\"电气\"},"
                + "{\"id\":11,\"parentId\":1,\"content\":\"换灯管\",\"price\":\"30\",\"unit\":\"元\"}]}}");
        ARouter.getInstance().build("/homefunctionmodule/HF_RepairItemsAct").navigation(); // as NewToFixNoChooseActivity:669
        Activity items = Robolectric.buildActivity(HF_RepairItemsAct.class, Hf.next()).setup().get();
        RecyclerView right = items.findViewById(R.id.hf_fragment_repairitems_right_rv);
        Ui.waitFor(() -> right.getChildCount() == 1);
        assertTrue(Ui.texts(items.findViewById(R.id.hf_fragment_repairitems_rv)).contains("电气"));
        // The right row shows content and then price joined with unit: "30" plus "元" gives "30元".
        assertEquals(java.util.Arrays.asList("换灯管", "30元"), Ui.texts(right));
        right.getChildAt(0).performClick();
        Ui.waitFor(items::isFinishing);

        // The pick is the second-to-last event, so the picker posts one more event after it before
        // closing.
        HF_EventBusBean pick = (HF_EventBusBean) events.got.get(events.got.size() - 2);
        // getTittle carries the name of the fragment that sent the pick.
        assertEquals("HF_RepairItemsRightFragment", pick.getTittle());
        assertEquals("换灯管", ((HF_RepairItemsResult.ItemsBean.ItemBean) pick.getObject()).getContent());
        assertTrue(items.isFinishing());
    }

    @Test
    public void repairItemsKeepOnePairOfListsWhenRecreated() throws Exception {
        server.answer("1.0/equipment.repair.getRepairType", "{\"items\":{\"item\":[{\"id\":1,\"parentId\":0,\"content\":\"电气\"}]}}");
        ActivityController<HF_RepairItemsAct> items = Robolectric.buildActivity(HF_RepairItemsAct.class).setup();
        items.recreate(); // as on a rotation
        // After recreate the manager holds 2 fragments, one per list, not a second pair added on
        // top of the restored ones.
        assertEquals(2, items.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void shopPickReachesRepairActivity() throws Exception {
        server.answer("1.0/client.branch/new", "{\"clientBranchs\":[{\"id\":\"3\",\"nameFull\":\"示范园区\"}]}");
        Activity repair = Hf.open(RepairActivity.class, null);
        repair.findViewById(com.dorroren.wispower_tongchen.R.id.hf_newhead_center).performClick();
        Activity shops = Robolectric.buildActivity(HF_ChangeShopFromRepair.class, Hf.next()).setup().get();
        ListView rows = shops.findViewById(R.id.shop_listview);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // performItemClick runs the list's item listener at position 0. The shop bean is the first
        // event posted, the picker finishes, and the open repair screen then shows the name.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        HF_ChangeShopResult.ClientBranchsBean pick = (HF_ChangeShopResult.ClientBranchsBean) events.got.get(0);
        assertEquals("示范园区", pick.getNameFull());
        assertTrue(shops.isFinishing());
        assertTrue(Ui.texts(repair.getWindow().getDecorView()).contains("示范园区"));
    }

    /**
     * Stubs the branch list and a first transfer list (department 8) for the organization and
     * member screens. It picks row 0 on each, then swaps the transfer answer to two people before
     * the team screen loads. It also checks the empty-submit toast, ticks both people and submits,
     * returning the team screen.
     */
    private Activity chain(Intent intent) throws Exception {
        server.answer("1.0/client.branch/new", "{\"data\":[{\"id\":\"3\",\"name\":\"示范园区\"}]}");
        server.answer("1.0/patrol.tasks.excute.handover.new/getTransferList", "{\"data\":[{\"id\":\"8\",\"name\":\"维修班\"}]}");
        Activity org = Robolectric.buildActivity(HF_ChooseOrganizationActivity.class, intent).setup().get();
        tap(org.findViewById(R.id.hf_act_org_recycler), 0, R.id.hf_item_org_ll);
        Activity member = Robolectric.buildActivity(HF_ChooseMemberActivity.class, Hf.next()).setup().get();
        tap(member.findViewById(R.id.hf_act_org_recycler), 0, R.id.hf_item_org_ll);
        server.answer("1.0/patrol.tasks.excute.handover.new/getTransferList", "{\"data\":[{\"id\":\"21\",\"name\":\"李四\"},{\"id\":\"22\",\"name\":\"王五\"}]}");
        Activity team = Robolectric.buildActivity(HF_ChooseTeamOrDepartmentActivity.class, Hf.next()).setup().get();
        RecyclerView people = team.findViewById(R.id.hf_act_team_recycle);
        Ui.waitFor(() -> people.getChildCount() == 2);
        // The third recorded request is the team list. Its query takes branch 3 from the first
        // pick, assignType 1 and department 8 from the second pick.
        assertEquals("branchId=3&assignType=1&departmentId=8", server.server.requests().get(2).query);
        AppConstants.lastClickTime = 0;
        team.findViewById(R.id.hf_act_team_submit).performClick();
        // Submitting before any row is ticked gives the "请选择！" toast instead of a result.
        assertEquals("请选择！", ShadowToast.getTextOfLatestToast());
        tap(people, 0, R.id.hf_item_team_status);
        tap(people, 1, R.id.hf_item_team_status);
        AppConstants.lastClickTime = 0;
        team.findViewById(R.id.hf_act_team_submit).performClick();
        return team;
    }

    @Test
    public void teamPickReturnsToPollingChangeWorker() throws Exception {
        ActivityController<PollingChangeWorkerActivity> handover = Robolectric.buildActivity(PollingChangeWorkerActivity.class,
                new Intent(app, PollingChangeWorkerActivity.class).putExtra("assignType", "1").putExtra("executeId", "5")).setup();
        handover.get().findViewById(com.dorroren.wispower_tongchen.R.id.polling_changeworker_choose).performClick();
        // chain consumes the intents it opens itself, so the next started intent after it is the
        // one that submit sends.
        chain(Hf.next());
        Intent back = Hf.next();
        assertEquals(PollingChangeWorkerActivity.class.getName(), back.getComponent().getClassName());
        handover.pause().newIntent(back).resume(); // singleTask: the open screen gets the pick
        assertEquals("李四,王五", ((android.widget.TextView) handover.get().findViewById(com.dorroren.wispower_tongchen.R.id.polling_changeworker_poeple)).getText().toString());
        // The ids are joined by commas in row order and also land on the handover screen's own
        // intent, under "idstr".
        assertEquals("21,22", handover.get().getIntent().getStringExtra("idstr"));
    }

    @Test
    public void teamPickFromStatisticsPostsMembers() throws Exception {
        // No asking screen is open here; the chain starts from a plain intent carrying assignType
        // "1".
        chain(new Intent(app, HF_ChooseOrganizationActivity.class).putExtra("assignType", "1")); // as BusineesStatisticsPollingF:312
        Intent back = Hf.next();
        assertEquals("com.dorroren.wispower_tongchen.view.activity.BusinessStatisticsActivity", back.getComponent().getClassName());
        Event_MemberBean pick = null;
        // Keeps the last Event_MemberBean posted and skips any other event type.
        for (Object o : events.got) {
            pick = o instanceof Event_MemberBean ? (Event_MemberBean) o : pick;
        }
        assertEquals("21,22", pick.getIds());
        assertEquals("李四,王五", pick.getNames());
    }

    @Test
    public void teamSubmitWithoutAListAsksForAPick() throws Exception {
        // With the server stopped, the team list request fails; the test then waits for the first
        // toast before tapping.
        server.server.stop(); // the team list fails to load
        Activity team = Robolectric.buildActivity(HF_ChooseTeamOrDepartmentActivity.class,
                new Intent(app, HF_ChooseTeamOrDepartmentActivity.class).putExtra("assignType", "1")).setup().get();
        Ui.waitFor(() -> ShadowToast.shownToastCount() > 0);
        AppConstants.lastClickTime = 0;
        team.findViewById(R.id.hf_act_team_submit).performClick();
        // With no list loaded, submit still gives the same "请选择！" toast.
        assertEquals("请选择！", ShadowToast.getTextOfLatestToast());
    }
}
