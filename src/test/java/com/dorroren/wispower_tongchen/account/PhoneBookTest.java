/*
 * Walks the phone book tab and the contact picker through the stub server. @Before registers
 * answers for the branch list, a department's users and the WeChat unbind check. Each test then
 * taps rows and opens whatever screen the tap started, checking the path each screen requested.
 * The tab's loading takes request indices 0 to 2, so the first call after a tap is at index 3.
 */
package com.dorroren.wispower_tongchen.account;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybemex.test.homefunctionmodule.HF_ReceiveAccessActivity;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.chart.AppMenuProvider;
import com.dorroren.wispower_tongchen.view.activity.CallDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneBookUserActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneBooksActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneDepartmentActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneGroupActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhoneBookTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Before
    public void answers() throws Exception {
        // The head office name plus one branch with code 7, which the tab shows as two rows.
        server.answer("1.0/client.branch", "{\"name\":\"总公司\",\"clientbranchs\":{\"clientbranch\":[{\"code\":7,\"name\":\"北京分公司\"}]}}");
        server.answer("1.0/client.departments.users", "{\"departmentName\":\"运维部\",\"count\":\"1\",\"clientUsers\":"
                + "{\"clientUser\":[{\"userId\":12,\"name\":\"张三\",\"title\":\"工程师\"}]}}");
        server.answer("1.0/client.wx.unbind.users", "{\"isDisplayWeixinBind\":0}");
    }

    /**
     * The path of the i-th recorded request, counting every call made since the test began.
     */
    private String path(int i) {
        return server.server.requests().get(i).path;
    }

    @Test
    public void tabLeadsToContactAndCall() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Index 2 of the home fragments is the tab under test.
        Fragment tab = AppMenuProvider.buildHomeFragments().get(2);
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ListView branches = tab.getView().findViewById(R.id.phone_lv1);
        assertTrue(Ui.waitFor(() -> Acct.rows(branches, 2)));
        assertTrue(Ui.texts(tab.getView()).containsAll(Arrays.asList("总公司", "北京分公司", "运维部")));
        // Row 0, the head office, opens the group screen. The departments answer is registered
        // before open, because the screen makes its request during setup.
        Acct.tap(branches, 0);
        server.answer("1.0/client.departments", "{\"departments\":{\"department\":[{\"departmentId\":5,\"departmentName\":\"运维部\"}]}}");
        PhoneGroupActivity g = Acct.open(Acct.next());
        ListView deps = g.findViewById(R.id.phone_group_listview);
        assertTrue(Ui.waitFor(() -> Acct.rows(deps, 1)));
        // Branch code 7 ends the department path.
        assertEquals("/api/webapi/1.0/client.departments/7", path(3));
        Acct.tap(deps, 0);
        PhoneBookUserActivity u = Acct.open(Acct.next());
        ListView users = u.findViewById(R.id.receive_lv1);
        assertTrue(Ui.waitFor(() -> Acct.rows(users, 1)));
        // Department id 5 comes from the tapped row.
        assertEquals("/api/webapi/1.0/client.departments.users/5", path(4));
        Acct.tap(users, 0);
        server.answer("1.0/client.user.info", "{\"display_name\":\"张三\",\"phone_number\":\"13900000000\",\"departmentName\":\"运维部\"}");
        CallDetailActivity c = Acct.open(Acct.next());
        assertTrue(Ui.waitFor(() -> Ui.texts(c.getWindow().getDecorView()).contains("13900000000")));
        // The contact's userId 12 ends the info path.
        assertEquals("/api/webapi/1.0/client.user.info/12", path(5));
        c.findViewById(R.id.btn_call).performClick();
        Intent call = Acct.next();
        // The call button starts a direct CALL with a tel: URI of the shown number.
        assertEquals("android.intent.action.CALL tel:13900000000", call.getAction() + " " + call.getData());
    }

    @Test
    public void departmentRowOpensItsScreenAfterTheTabIsRebuilt() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment tab = AppMenuProvider.buildHomeFragments().get(2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(Ui.waitFor(() -> Acct.rows(tab.getView().findViewById(R.id.phone_lv1), 2)));
        // Detaching and attaching destroys and recreates the tab's view, so the list is looked up
        // again below and must be filled again.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        ListView branches = tab.getView().findViewById(R.id.phone_lv1);
        assertTrue(Ui.waitFor(() -> branches.getAdapter() != null));
        // Row 1, the branch, opens its department screen.
        Acct.tap(branches, 1);
        assertEquals(PhoneDepartmentActivity.class.getName(), Acct.next().getComponent().getClassName());
    }

    @Test
    public void pickerReturnsPickedPersonToCaller() throws Exception {
        ARouter.getInstance().destroy(); // ARouter keeps the Application of the first test that ran: give it this one
        ARouter.init(RuntimeEnvironment.getApplication());
        // Opens the book through ARouter with from set to 5, the case in which tapping a user
        // answers the caller.
        ARouter.getInstance().build("/app/PhoneBooksActivity").withInt("from", 5).navigation();
        PhoneBooksActivity b = Acct.open(Acct.next());
        ListView branches = b.findViewById(R.id.phone_lv1);
        assertTrue(Ui.waitFor(() -> Acct.rows(branches, 2)));
        Acct.tap(branches, 1);
        PhoneDepartmentActivity d = Acct.open(Acct.next());
        ListView users = d.findViewById(R.id.phonegroup_lv1);
        assertTrue(Ui.waitFor(() -> Acct.rows(users, 1)));
        Acct.tap(users, 0);
        // The user tap starts the receiving screen with the picked user's id 12 and name.
        Intent back = Acct.next();
        assertEquals(HF_ReceiveAccessActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(12, back.getIntExtra("userid", -1));
        assertEquals("张三", back.getStringExtra("username"));
    }
}
