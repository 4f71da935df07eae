/*
 * Drives the side-menu pages through a single activity, picking the page with the "position"
 * extra: 100 is the password and avatar page, 0 is feedback, 2 is about, and 3 checks the app
 * version. Each test answers the SDK method it expects before the action that calls it. Request
 * checks go through the server rule's log: verb, path, and the form carried in the URL-encoded
 * "FD" header. Dialogs, toasts and started intents are read back through Robolectric shadows.
 */
package com.dorroren.wispower_tongchen.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.EPowerActivity;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.dorroren.wispower_tongchen.view.activity.SlidingSecondaryActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.base.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The side menu's pages: one SlidingSecondaryActivity, the page by "position". */
@RunWith(RobolectricTestRunner.class)
public class SlidingSecondaryTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * setup() runs the activity through create, start and resume, so the page is already on screen
     * and its startup requests are already sent.
     */
    private SlidingSecondaryActivity open(int position) {
        return Robolectric.buildActivity(SlidingSecondaryActivity.class, new Intent().putExtra("position", position))
                .setup().get();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void changesPasswordThenLogsInAgain() throws Exception {
        SlidingSecondaryActivity a = open(100);
        // The answer is set before the submit click, because the request leaves as soon as that
        // click is made.
        server.answer(Constants.CHANGE_PASSWORD_METHOD, "{\"code\":\"OK\"}");
        type(a, R.id.tv_old_pwd, "123456");
        type(a, R.id.tv_new_pwd, "654321");
        a.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(() -> Acct.dialogHas("密码修改成功，请重新登录")));
        StubServer.Request r = server.only();
        assertEquals("PUT", r.verb);
        // Both passwords travel as MD5 hashes in a form held in the FD header. For example,
        // "123456" becomes md5("123456"), so the decoded header must match this string exactly,
        // old password first.
        assertEquals("oldPassword=" + SdkServerRule.md5("123456") + "&newPassword=" + SdkServerRule.md5("654321"),
                URLDecoder.decode(r.header("FD"), "utf-8"));
        // Tapping the dialog's confirm button is what starts LoginActivity, so the intent is read
        // only after that click.
        Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOldPasswordSendsNothing() throws Exception {
        SlidingSecondaryActivity a = open(100);
        type(a, R.id.tv_new_pwd, "654321");
        a.findViewById(R.id.app_submit_text).performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        // The server log must be empty, which shows that the missing old password stopped the flow
        // before any call.
        assertTrue(server.server.requests().isEmpty());
    }

    @Test
    public void uploadsCapturedAvatar() throws Exception {
        // With storage marked as mounted, the activity can reach the external storage directory
        // where the picture file is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "image.jpg"))) {
            // A 40×40 JPEG stands in for the photo, so a real file exists when the camera result
            // comes back.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        server.answer("1.0/client.user.pic", "{\"code\":\"ok\"}");
        SlidingSecondaryActivity a = open(100);
        a.findViewById(R.id.user_head_rl).performClick();
        ListView lv = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_list);
        // Row 0 of the popup list starts the camera path.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        // Request code 2000 with result 0 (PERMISSION_GRANTED) grants the camera permission, and
        // this is what starts the camera intent read next.
        a.onRequestPermissionsResult(2000, new String[]{"android.permission.CAMERA"}, new int[]{0});
        Intent camera = shadowOf(a).getNextStartedActivity();
        // The result is RESULT_OK with null data, so the activity must take the picture from the
        // file written above, not from the intent.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(Ui.waitFor(() -> "头像修改成功!".equals(ShadowToast.getTextOfLatestToast())));
        // only() asserts that a single request was made, here a PUT of the picture.
        assertEquals("PUT /api/webapi/1.0/client.user.pic", server.only().verb + " " + server.only().path);
    }

    @Test
    public void cancelledCameraPermissionIsRefused() throws Exception {
        SlidingSecondaryActivity a = open(100);
        // Empty arrays stand for a cancelled permission dialog, and the code treats that as
        // refused.
        a.onRequestPermissionsResult(2000, new String[0], new int[0]);
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsFeedback() throws Exception {
        SlidingSecondaryActivity a = open(0);
        server.answer("1.0/client.user.feedback", "{\"code\":\"OK\",\"message\":\"感谢反馈\"}");
        type(a, R.id.et_feedback_msg, "很好用");
        // The right-hand header text acts as the feedback page's submit button.
        a.findViewById(R.id.app_head_right_tv).performClick();
        assertTrue(Ui.waitFor(() -> "感谢反馈".equals(ShadowToast.getTextOfLatestToast())));
        // The feedback text is sent in the FD header form, so the header is decoded before
        // searching it for the text.
        assertTrue(URLDecoder.decode(server.only().header("FD"), "utf-8").contains("content=很好用"));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        SlidingSecondaryActivity a = open(0);
        a.findViewById(R.id.app_head_right_tv).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty submit shows a toast and leaves the page open.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void aboutOpensAgreement() throws Exception {
        SlidingSecondaryActivity a = open(2);
        a.findViewById(R.id.textView1).performClick();
        EPowerActivity e = Robolectric.buildActivity(EPowerActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The about page's link starts EPowerActivity, which is built from the captured intent so
        // its content can be checked.
        assertTrue(Ui.texts(e.getWindow().getDecorView()).contains("APP用户协议"));
    }

    @Test
    public void forcedUpdateShowsUpdateDialog() throws Exception {
        // mustUpdate true on a new version must make the page show the update dialog.
        server.answer("1.0/app.version", "{\"OS\":\"Android\",\"hasNewVersion\":true,\"mustUpdate\":true,\"url\":\"http://x/a.apk\"}");
        open(3);
        assertTrue(Ui.waitFor(() -> Acct.dialogHas("检测到有新版本")));
    }

    @Test
    public void sameVersionSaysLatest() throws Exception {
        server.answer("1.0/app.version", "{\"OS\":\"Android\",\"hasNewVersion\":false}");
        open(3);
        assertTrue(Ui.waitFor(() -> Acct.dialogHas("已是最新版本")));
    }
}
