/*
 * Runs the splash screen against a canned server and checks which screen it starts next. splash()
 * answers the launch-screen call with an image URL on the same server, builds the activity, and
 * waits until a start has been recorded. It then checks that the launch-screen call was the first
 * request and that the splash is finishing, and returns the started class. Core.login before the
 * build turns the expected target from the login screen into the main screen. The remaining tests
 * cover no answer, an error answer, a GIF, an image that cannot be decoded, and the application's
 * crash handler.
 */
package com.dorroren.wispower_tongchen.core;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.dorroren.wispower_tongchen.view.activity.GuideActivity;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.base.Constants;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the splash asks its image, then opens the main screen with a saved login, else the login. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Rule public SdkServerRule server = new SdkServerRule();
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void allow() {
        // Runs before every test, so each activity is built with these four permissions already
        // held by the application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    String splash(String image) throws Exception {
        // The message field carries the full image URL, so the image is fetched from the same rule
        // server that answers the call.
        server.answer("1.0/app.LaunchScreen", "{\"code\":\"OK\",\"message\":\"" + server.api + image + "\"}");
        GuideActivity a = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Core.until polls because the answer arrives asynchronously. peek leaves the recorded
        // intent in place for the read below.
        assertTrue(Core.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("/api/webapi/1.0/app.LaunchScreen", server.server.requests().get(0).path);
        assertTrue(a.isFinishing());
        // getNextStartedActivity consumes the intent, so a later call sees only starts made after
        // this one.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutSavedLoginOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), splash("splash.jpg"));
    }

    @Test
    public void savedLoginOpensMainWithItsAccessFlags() throws Exception {
        Core.login(app);
        assertEquals(MainActivity.class.getName(), splash("splash.jpg"));
        // Core.login's saved result is copied into these Constants fields on the way to the main
        // screen.
        assertEquals("true", Constants.access_repair);
        assertEquals("demo-token", Constants.ACCESS_TOKEN);
    }

    @Test
    public void gifSplashMovesOnOnceTheGifIsDone() throws Exception {
        assertEquals(LoginActivity.class.getName(), splash("splash.gif"));
    }

    @Test
    public void unansweredSplashOpensLogin() throws Exception {
        // No answer is registered for the launch-screen call, and the splash must still leave for
        // the login screen.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(Core.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void errorAnswerOpensLogin() throws Exception {
        server.answer("1.0/app.LaunchScreen", "{\"error_response\":{\"code\":\"1000\",\"message\":\"x\"}}");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(Core.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a device does: no bitmap from bytes that are no image
    public void undecodableImageOpensTheNextScreenOnce() throws Exception {
        server.answer("bad.jpg", "not an image");
        assertEquals(LoginActivity.class.getName(), splash("bad.jpg"));
        // After three more seconds of idling, no second start may be recorded, so a failed decode
        // leads to exactly one start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void applicationIsTheCrashHandler() {
        // The Application object installs itself as the default handler for uncaught exceptions.
        assertSame(app, Thread.getDefaultUncaughtExceptionHandler());
    }
}
