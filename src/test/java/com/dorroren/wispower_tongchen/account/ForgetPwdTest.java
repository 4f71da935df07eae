/*
 * Covers the forgotten-password flow against the stub server: request a code for a phone number,
 * verify it, then set a new password. The phone number and the code typed on the first screen
 * travel on to the reset screen and into its PUT. Input that fails the local checks must send
 * nothing.
 */
package com.dorroren.wispower_tongchen.account;

import android.content.Intent;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.ForgetPwdActivity;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.dorroren.wispower_tongchen.view.activity.ResetPwdActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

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

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Test
    public void resetsForgottenPassword() throws Exception {
        // Reached through the login screen's link, so the link's intent is tested too.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_forgetpsw).performClick();
        ForgetPwdActivity a = Acct.open(Acct.next());
        // Registered before the click, since the code request goes out when the button is pressed.
        server.answer("1.0/client.user.phone.ticket", "{\"code\":\"OK\"}");
        ((EditText) a.findViewById(R.id.forgetpwd_phonenum)).setText("13800000000");
        a.findViewById(R.id.get_identifying).performClick();
        // Waits until the code button turns disabled after the code request.
        assertTrue(Ui.waitFor(() -> !a.findViewById(R.id.get_identifying).isEnabled()));
        ((EditText) a.findViewById(R.id.input_identifying)).setText("123456");
        a.findViewById(R.id.forget_pwd_next).performClick();
        // peek, not next, so the reset screen's intent stays queued for the open below.
        assertTrue(Ui.waitFor(() -> Acct.peek() != null));
        // Request 0 asked for the code and request 1 checks it; the query pairs the phone with the
        // typed code.
        assertEquals("phoneNumber=13800000000&ticket=123456", server.server.requests().get(1).query);

        ResetPwdActivity r = Acct.open(Acct.next());
        // The password answer must be in place before the done button sends the PUT.
        server.answer("1.0/client.user.password", "{\"code\":\"OK\"}");
        ((EditText) r.findViewById(R.id.new_pwd_1)).setText("abc123");
        ((EditText) r.findViewById(R.id.new_pwd_2)).setText("abc123");
        r.findViewById(R.id.resetpwd_done).performClick();
        // The success dialog appears only after the password answer is handled, hence the wait.
        assertTrue(Ui.waitFor(() -> Acct.dialogHas("密码修改成功，请重新登录")));
        StubServer.Request put = server.server.requests().get(2);
        // The phone number from the first screen ends the path.
        assertEquals("PUT /api/webapi/1.0/client.user.password/13800000000", put.verb + " " + put.path);
        // The new password and the earlier code go in the FD form.
        assertEquals("password=abc123&ticket=123456", URLDecoder.decode(put.header("FD"), "utf-8"));
    }

    @Test
    public void shortPhoneAndMismatchedPasswordsStayLocal() throws Exception {
        ForgetPwdActivity a = Robolectric.setupActivity(ForgetPwdActivity.class);
        ((EditText) a.findViewById(R.id.forgetpwd_phonenum)).setText("1380000");
        a.findViewById(R.id.get_identifying).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());

        // Builds the reset screen directly with the extras the first screen passes it.
        Intent i = new Intent().putExtra("phonenum", "13800000000").putExtra("identify", "123456");
        ResetPwdActivity r = Robolectric.buildActivity(ResetPwdActivity.class, i).setup().get();
        ((EditText) r.findViewById(R.id.new_pwd_1)).setText("abc123");
        ((EditText) r.findViewById(R.id.new_pwd_2)).setText("abc124");
        r.findViewById(R.id.resetpwd_done).performClick();
        assertEquals(r.getString(R.string.pwdisnotpwd), ShadowToast.getTextOfLatestToast());
        // The pause gives any stray background request time to arrive before checking that none
        // reached the server.
        Thread.sleep(300);
        assertTrue(server.server.requests().isEmpty());
    }

    @Test
    public void wrongCodeStaysOnScreen() throws Exception {
        ForgetPwdActivity a = Robolectric.setupActivity(ForgetPwdActivity.class);
        // A code other than OK is what makes the screen reject the typed code.
        server.answer("1.0/client.user.phone.ticket", "{\"code\":\"fail\"}");
        ((EditText) a.findViewById(R.id.forgetpwd_phonenum)).setText("13800000000");
        a.findViewById(R.id.get_identifying).performClick();
        ((EditText) a.findViewById(R.id.input_identifying)).setText("654321");
        a.findViewById(R.id.forget_pwd_next).performClick();
        assertTrue(Ui.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // No screen was started, so the user stays on the code form.
        assertEquals(null, Acct.peek());
    }
}
