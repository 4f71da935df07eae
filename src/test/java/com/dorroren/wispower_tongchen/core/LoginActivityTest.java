/*
 * Drives the login screen through its button and checks the toasts, the request sent and what is
 * saved afterwards. JUnit builds a fresh instance for each test, so the field a holds a new
 * LoginActivity every time. press() fills both fields, clears the click filter, clicks, and
 * returns the latest toast. The successful-login tests then read the single request the rule
 * received, the login result saved by LoginHelper, SPUtils and the access flags in Constants.
 */
package com.dorroren.wispower_tongchen.core;

import android.app.Application;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.dorroren.wispower_tongchen.utils.SingleClickListener;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.base.UDID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the login checks its input, sends NewLogin_Request and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public SdkServerRule server = new SdkServerRule();
    Application app = RuntimeEnvironment.getApplication();
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();

    String press(String account, String password) throws Exception {
        ((EditText) a.findViewById(R.id.login_account_et)).setText(account);
        ((EditText) a.findViewById(R.id.login_password)).setText(password);
        // Zeroing the last click time lets several presses within one test, made within 800 ms of
        // each other in real time, all pass the filter.
        SingleClickListener.lastClickTime = 0; // its 800 ms filter runs on the wall clock
        a.findViewById(R.id.login_button).performClick();
        // If this press shows no toast, the value returned is whatever toast came last, possibly
        // from an earlier press.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksAccountThenPasswordLength() throws Exception {
        // An account of only a space counts as empty. Passwords of 5 and 17 characters fall
        // outside the accepted 6 to 16.
        assertEquals("请输入账号", press(" ", "123456"));
        assertEquals("请输入6-16位数密码", press("demo", "12345"));
        assertEquals("请输入6-16位数密码", press("demo", "12345678901234567"));
        // Input that fails validation sends nothing to the server.
        assertTrue(server.server.requests().isEmpty());
    }

    @Test
    public void goodInputLogsInAndOpensMain() throws Exception {
        server.answer("1.0/client.user.login", Core.json("client.user.login"));
        // Clearing the access flags first makes sure the values asserted below come from this
        // login's answer.
        CommonUtils.resetAccessConstants();
        press("demo", "1234567890123456");
        assertTrue(Core.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("PUT", server.only().verb);
        String body = server.only().bodyText();
        // The body carries the MD5 of the password. The check below makes sure the plain password
        // never appears as a field value ending in a carriage return.
        assertTrue(body.contains("\"password\"") && body.contains(SdkServerRule.md5("1234567890123456")));
        assertFalse(body.contains("1234567890123456\r"));
        assertEquals("demo-token", LoginHelper.loadLoginResult(app).getAccess_token());
        // Access rights are stored in preferences as well as in the Constants fields.
        assertEquals("true", SPUtils.get(app, "access_meter_input", ""));
        assertEquals("true", Constants.access_energy);
        assertEquals("", Constants.access_homepage_manager);
    }

    @Test
    public void nextLoginKeepsNoneOfThePreviousUsersRights() throws Exception {
        // Inserts a homepage_manager right before the repair entry, so the first user holds that
        // extra right.
        server.answer("1.0/client.user.login", Core.json("client.user.login").replace("{\"code\":\"repair\"}", "{\"code\":\"homepage_manager\"},{\"code\":\"repair\"}"));
        press("boss", "123456");
        assertTrue(Core.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        // Consumes the first start, so the next peek can only see the second login's start.
        shadowOf(app).getNextStartedActivity();
        assertEquals("true", Constants.access_homepage_manager);
        server.answer("1.0/client.user.login", Core.json("client.user.login"));
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        press("demo", "123456");
        assertTrue(Core.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The second answer grants no manager right, so a leftover "true" from the first user
        // would fail here.
        assertEquals("", Constants.access_homepage_manager);
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndStays() throws Exception {
        server.answer("1.0/client.user.login", "{\"error_response\":{\"code\":\"3005\",\"message\":\"密码错误\"}}");
        press("demo", "123456");
        assertTrue(Core.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A refused login must save no login result.
        assertEquals(null, LoginHelper.loadLoginResult(app));
    }

    @Test
    public void loginSendsTheDeviceIdAlsoWhenTheGuideDidNotRun() throws Exception {
        Constants.VID = ""; // the app came back straight on this screen
        server.answer("1.0/client.user.login", "{\"error_response\":{\"code\":\"3005\",\"message\":\"密码错误\"}}");
        press("demo", "123456");
        assertTrue(Core.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The FD header is URL-encoded. Once decoded, it must carry the VID parameter filled in
        // from UDID even though Constants.VID was emptied.
        assertTrue(URLDecoder.decode(server.only().header("FD"), "utf-8").contains("&VID=" + UDID.getInstance().getUDID(app) + "&"));
    }
}
