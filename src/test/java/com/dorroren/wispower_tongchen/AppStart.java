/*
 * Runs as a plain program. main starts StubServer on the port taken from api.path, runs the start
 * test under JUnitCore, prints failure traces, stops the server and exits with a status. start
 * follows the launch chain: each started intent becomes a built activity, and the main looper is
 * advanced until that activity starts another or about ten seconds pass. After each screen it
 * prints the texts, any showing dialog and the latest toast. The last activity reached is drawn to
 * a PNG.
 */
package com.dorroren.wispower_tongchen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.roi_walter.roisdk.base.Constants;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): brings up the backend stand-in with stubs/server/data on api.path, then
 * runs the app under Robolectric as a device starts it: the Application, then the launcher
 * activity of the manifest, following each activity it starts. The user allows the permissions the
 * app asks for, and on a screen that waits for an account and a password types "demo"/"123456"
 * and presses its button. Prints each screen's visible texts and saves a PNG of the last one in
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDexFile.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) throws Exception {
        String api = System.getProperty("api.path");
        // api.path must parse as a URI; getPort gives -1 when it names no port.
        StubServer server = StubServer.start(URI.create(api).getPort(), new File("stubs/server/data"));
        org.junit.runner.Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        // The exit status is 0 only when every test passed. System.exit also ends any threads
        // still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The app's API_PATH is set to the same property as the server port before the launcher
        // activity is built, so the app's requests reach that server.
        Constants.API_PATH = System.getProperty("api.path");
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, so the app's permission checks pass
        // without a prompt.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The chain stops when a screen starts nothing within its wait, or when it starts an
        // intent that has no explicit component.
        while (intent != null && intent.getComponent() != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            // Up to 100 rounds, each a 100 ms real sleep plus 100 ms of looper time, which is
            // about 10 seconds per screen.
            for (int i = 0; i < 100 && intent == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
                // Runs once per screen, at round 30 (about 3 seconds in), and only if nothing has
                // been started by then.
                if (i == 30 && intent == null) {
                    typeAndPress(activity.getWindow().getDecorView());
                }
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // The latest dialog may come from an earlier screen, so only one that is still showing
            // is printed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                printTexts(dialog.getWindow().getDecorView());
            }
            // The latest toast is kept across the whole run, so an earlier screen's toast can be
            // printed again here.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        // This is the last activity built, the one that started nothing. NATIVE graphics mode
        // makes draw produce real pixels.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    /** As a user: an account and a password into the screen's two fields, then its button. */
    private static void typeAndPress(View root) {
        List<EditText> fields = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        collect(root, fields, buttons);
        // Acts only on exactly two visible EditTexts plus at least one visible Button. The first
        // field gets the account, the second the password, and the first button in tree order is
        // pressed.
        if (fields.size() == 2 && !buttons.isEmpty()) {
            fields.get(0).setText("demo");
            fields.get(1).setText("123456");
            System.out.println("-- typed demo/123456, pressed " + buttons.get(0).getText());
            buttons.get(0).performClick();
        }
    }

    /**
     * Walks the tree depth-first, parent before children, so fields and buttons are listed in
     * layout order. isShown drops any view that, or whose ancestor, is not visible.
     */
    private static void collect(View view, List<EditText> fields, List<Button> buttons) {
        if (view instanceof EditText && view.isShown()) {
            fields.add((EditText) view);
        } else if (view instanceof Button && view.isShown()) {
            buttons.add((Button) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields, buttons);
            }
        }
    }

    /**
     * Prints each string that Ui.texts returns for the view, indented by two spaces.
     */
    private static void printTexts(View view) {
        for (String text : Ui.texts(view)) {
            System.out.println("  " + text);
        }
    }
}
