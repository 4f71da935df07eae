/*
 * Checks the phone book's list of WeChat users that are not yet bound. Before each test the phone
 * book opens with one such user, id 9, whose row is visible. A row's operate button opens a form
 * where a department and a role are picked through Acct.pick before submitting, and a row's delete
 * button removes the user. The checks read the stub server's request log by position, so the count
 * and order of requests matter.
 */
package com.dorroren.wispower_tongchen.account;

import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.PhoneBooksActivity;
import com.dorroren.wispower_tongchen.view.activity.WeiXinOperateActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The phone book's list of WeChat users not yet bound: bind one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class WeiXinBindTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();
    private ListView wx;

    @Before
    public void openBook() throws Exception {
        // Three loads answer the phone book at startup, and they become requests 0 to 2 in the
        // log.
        server.answer("1.0/client.branch", "{}");
        server.answer("1.0/client.departments.users", "{}");
        // isDisplayWeixinBind 1 comes with one unbound user, so the second list shows exactly one
        // row.
        server.answer("1.0/client.wx.unbind.users",
                "{\"isDisplayWeixinBind\":1,\"weixinUnbindUsers\":{\"weixinUnbindUser\":[{\"id\":9,\"userName\":\"小王\"}]}}");
        wx = Robolectric.setupActivity(PhoneBooksActivity.class).findViewById(R.id.phone_lv2);
        // The list must have one row and also be shown before any test goes on.
        assertTrue(Ui.waitFor(() -> Acct.rows(wx, 1) && wx.isShown()));
    }

    private WeiXinOperateActivity operate() throws Exception {
        // The row view comes from the adapter directly, which gives a bound view whose buttons can
        // be clicked whether or not the ListView laid it out.
        wx.getAdapter().getView(0, null, wx).findViewById(R.id.weixin_item_operate).performClick();
        // The test waits until the click has queued an intent, because Acct.next() needs one.
        Ui.waitFor(() -> Acct.peek() != null);
        return Acct.open(Acct.next());
    }

    @Test
    public void bindsToDepartmentAndRole() throws Exception {
        WeiXinOperateActivity o = operate();
        server.answer("1.0/client.departments", "{\"departments\":{\"department\":[{\"departmentId\":6,\"departmentName\":\"工程部\"}]}}");
        // Each picker's reply is set just before its pick, because the pick loads that list.
        Acct.pick(o, R.id.weixin_operate_partment_rl);
        server.answer("1.0/client.rolelist", "{\"clientRoles\":{\"clientRole\":[{\"id\":3,\"name\":\"班长\"}]}}");
        Acct.pick(o, R.id.weixin_operate_post_rl);
        // This answer serves both the bind call and the list reload that follows, since both use
        // the same method.
        server.answer("1.0/client.wx.unbind.users", "{\"code\":\"ok\",\"message\":\"绑定成功\"}");
        // n marks where the bind request will land, so requests().get(n) is the submit and n + 2
        // means one more request after it.
        int n = server.server.requests().size();
        o.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(o::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request r = server.server.requests().get(n);
        assertEquals("POST", r.verb);
        // The fields may arrive in the body or in the FD header, so both are joined and decoded
        // before checking the three ids: 9 from the row, 6 and 3 from the picks.
        assertTrue(URLDecoder.decode(r.bodyText() + r.header("FD"), "utf-8").contains("clientUserWxBindId=9&departmentId=6&roleId=3"));
        assertTrue(Ui.waitFor(() -> server.server.requests().size() == n + 2)); // the list reloads
    }

    @Test
    public void bindNeedsRole() throws Exception {
        // Submitting with no role picked stops with a toast, and no request is sent.
        operate().findViewById(R.id.app_submit_text).performClick();
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesUser() throws Exception {
        server.answer("1.0/client.wx.unbind.users.delete", "{\"code\":\"ok\"}");
        wx.getAdapter().getView(0, null, wx).findViewById(R.id.weixin_item_delete).performClick();
        assertTrue(Ui.waitFor(() -> Acct.rows(wx, 0)));
        // Index 3 is the first request after the three startup loads, which is the delete. It is a
        // PUT with the user's id 9 at the end of the path.
        StubServer.Request r = server.server.requests().get(3);
        assertEquals("PUT /api/webapi/1.0/client.wx.unbind.users.delete/9", r.verb + " " + r.path);
    }
}
