/*
 * Drives editing a contact through the user-detail screen against a stubbed server. Each test
 * first applies a login access list. It then opens the detail screen for user 12 with a canned
 * user.info answer and taps the header button to reach the edit screen. Answers for later calls
 * are registered before the click that makes them, and the recorded requests are checked
 * afterwards for verb, path and form fields.
 */
package com.dorroren.wispower_tongchen.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.dorroren.wispower_tongchen.view.activity.CallDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.EditUserActivity;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;
import com.mitaVia.AppConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditUserTest {
    /**
     * Stub server: answer registers a reply by API method, and server.requests() records each call
     * in the order it was made.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /** Applies the login's access list (one authority) as the app does after logging in. */
    private static void logIn(String authority) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        LoginHelper.applyAccessAndOpenMain(login, new Gson().fromJson(
                "{\"appAuthoritys\":{\"appAuthority\":[" + authority + "]}}", Login_Result.class));
        // Discards the intent that applying access starts, so later next() calls see only the
        // screens under test.
        Acct.next();
    }

    private CallDetailActivity detail() throws Exception {
        // branchId 7 from this answer is the id the department picker later puts in its path.
        server.answer("1.0/client.user.info", "{\"display_name\":\"张三\",\"username\":\"zs\",\"phone_number\":\"13900000000\","
                + "\"branchId\":\"7\",\"departmentId\":5,\"departmentName\":\"运维部\",\"roleId\":2,\"roleName\":\"员工\",\"isSameBranch\":1}");
        CallDetailActivity c = Robolectric.buildActivity(CallDetailActivity.class, new Intent().putExtra("userId", 12)).setup().get();
        // Waiting for the phone field shows the user.info answer has been applied before the
        // header button is used.
        assertTrue(Ui.waitFor(() -> "13900000000".contentEquals(((TextView) c.findViewById(R.id.tv_phoneNum)).getText())));
        return c;
    }

    private EditUserActivity edit() throws Exception {
        CallDetailActivity c = detail();
        AppConstants.lastClickTime = 0;
        c.findViewById(R.id.app_head_right_tv).performClick();
        // The header button on the detail screen starts the edit screen, which is built from that
        // intent.
        return Acct.open(Acct.next());
    }

    @Test
    public void editsDepartmentRoleAndPhone() throws Exception {
        logIn("{\"code\":\"client_edit\"}");
        EditUserActivity e = edit();
        // Each picker's list is answered just before its button is clicked, with one row, as pick
        // expects.
        server.answer("1.0/client.departments", "{\"departments\":{\"department\":[{\"departmentId\":6,\"departmentName\":\"工程部\"}]}}");
        Acct.pick(e, R.id.edit_user_department_rl);
        server.answer("1.0/client.rolelist", "{\"clientRoles\":{\"clientRole\":[{\"id\":3,\"name\":\"班长\"}]}}");
        Acct.pick(e, R.id.edit_user_role_rl);
        assertEquals("工程部", ((TextView) e.findViewById(R.id.edit_user_department)).getText().toString());
        assertEquals("班长", ((TextView) e.findViewById(R.id.edit_user_role)).getText().toString());
        ((EditText) e.findViewById(R.id.edit_user_phone)).setText("13911111111");
        // The reply's message is what the toast below must show once the screen closes.
        server.answer("1.0/client.user.edit", "{\"code\":\"ok\",\"message\":\"修改成功\"}");
        AppConstants.lastClickTime = 0;
        e.findViewById(R.id.app_head_right_tv).performClick();
        assertTrue(Ui.waitFor(e::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The edit request is found by path, because the list also holds the user.info and picker
        // calls.
        StubServer.Request r = server.server.requests().stream().filter(q -> q.path.contains("client.user.edit")).findFirst().get();
        // The path ends with userId 12, taken from the detail screen's extra, and the request is
        // sent as PUT.
        assertEquals("PUT /api/webapi/1.0/client.user.edit/12", r.verb + " " + r.path);
        // The form goes URL-encoded in the FD header. Decoded, it holds the picked ids 6 and 3,
        // the typed phone and an empty email.
        assertEquals("userId=12&phone=13911111111&departmentId=6&roleId=3&email=", URLDecoder.decode(r.header("FD"), "utf-8"));
        // Request 0 is user.info. Request 1 is the department list, keyed by the shown user's
        // branchId 7.
        assertEquals("/api/webapi/1.0/client.departments/7", server.server.requests().get(1).path);
    }

    @Test
    public void capturedAvatarGoesWithTheEdit() throws Exception {
        // Writes a 40x40 JPEG named image.jpg at the external storage root before the capture flow
        // runs. The later check expects one compressed file in myImage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "image.jpg"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        logIn("{\"code\":\"client_edit\"}");
        EditUserActivity e = edit();
        e.findViewById(R.id.edit_user_head_rl).performClick();
        // Clicks the photo choice in the popup that the avatar row opened.
        shadowOf(e.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_head_photo).performClick();
        // Grants CAMERA by hand with request code 2000; 0 is PackageManager.PERMISSION_GRANTED.
        e.onRequestPermissionsResult(2000, new String[]{"android.permission.CAMERA"}, new int[]{0});
        // Answers the camera intent just started with RESULT_OK and no data.
        shadowOf(e).receiveResult(shadowOf(e).getNextStartedActivity(), Activity.RESULT_OK, null);
        File dir = new File(Environment.getExternalStorageDirectory(), "myImage");
        // Compression ends off the main thread, so the test waits until myImage holds exactly one
        // file.
        assertTrue(Ui.waitFor(() -> dir.list() != null && dir.list().length == 1)); // compressed
        server.answer("1.0/client.user.edit", "{\"code\":\"ok\",\"message\":\"修改成功\"}");
        AppConstants.lastClickTime = 0;
        e.findViewById(R.id.app_head_right_tv).performClick();
        assertTrue(Ui.waitFor(e::isFinishing));
        StubServer.Request r = server.server.requests().stream().filter(q -> q.path.contains("client.user.edit")).findFirst().get();
        // The multipart body must carry that compressed file under its own name.
        assertTrue(r.bodyText().contains("filename=\"" + dir.list()[0] + "\""));
    }

    @Test
    public void galleryItemWithoutAFileKeepsTheScreen() throws Exception {
        logIn("{\"code\":\"client_edit\"}");
        EditUserActivity e = edit();
        e.findViewById(R.id.edit_user_head_rl).performClick();
        shadowOf(e.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_head_picture_storage).performClick();
        // A content URI that no file backs; the edit screen must stay open.
        shadowOf(e).receiveResult(shadowOf(e).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.photos/1")));
        assertFalse(e.isFinishing());
    }

    @Test
    public void noEditWithoutAccess() throws Exception {
        logIn("{\"code\":\"repair\"}");
        // With only the repair authority, the detail screen hides its edit button.
        assertEquals(View.GONE, detail().findViewById(R.id.app_head_right_tv).getVisibility());
    }

    @Test
    public void badPhoneIsNotSaved() throws Exception {
        logIn("{\"code\":\"client_edit\"}");
        EditUserActivity e = edit();
        ((EditText) e.findViewById(R.id.edit_user_phone)).setText("12345");
        e.findViewById(R.id.app_head_right_tv).performClick();
        // 12345 fails the phone check before any request is made.
        assertEquals("手机格式不对", ShadowToast.getTextOfLatestToast());
        // The pause gives a stray request time to arrive; only the user.info call may be recorded.
        Thread.sleep(300);
        assertEquals(1, server.server.requests().size());
    }
}
