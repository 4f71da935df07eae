/*
 * Helps the core tests set up a start. It reads JSON answers from files named by API method,
 * registers all of them on the server rule, saves a login the way the login screen does, and
 * drives the main looper's clock. Call serveStart before building any activity that asks those
 * methods. Call login before screens that read the session.
 */
package com.dorroren.wispower_tongchen.core;

import android.content.Context;
import android.os.Looper;

import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Core tests' helpers: the start's answers, a saved login made by the app's own code, a clock that runs. */
final class Core {
    /**
     * The path is relative to the working directory. Each file name without .json is a method name
     * under 1.0/.
     */
    static final File DATA = new File("stubs/server/data/1.0");

    static String json(String method) throws Exception {
        // The bytes are read as UTF-8 because the answers hold Chinese text.
        return new String(Files.readAllBytes(new File(DATA, method + ".json").toPath()), "UTF-8");
    }

    /** Answers every method the start answers. */
    static void serveStart(SdkServerRule server) throws Exception {
        // Every file in the directory is registered, whether or not a test needs it.
        for (File f : DATA.listFiles()) {
            server.answer("1.0/" + f.getName().replace(".json", ""), json(f.getName().replace(".json", "")));
        }
    }

    /** Saves the start's login as LoginActivity does; the access flags start empty. */
    static Login_Result login(Context context) throws Exception {
        // Clears the access flags so values left by an earlier test don't carry into this one.
        CommonUtils.resetAccessConstants();
        String json = json("client.user.login");
        Login_Result result = new Gson().fromJson(json, Login_Result.class);
        // Both the parsed session and the raw JSON are saved, so code reading either form finds
        // the same login.
        LoginHelper.saveLoginSession(context, result);
        LoginHelper.saveLoginJson(context, json);
        return result;
    }

    /** Runs the main looper, its clock 100 ms a step, until done (20 s of clock at most). */
    static boolean until(BooleanSupplier done) throws InterruptedException {
        // 200 steps of 100 ms give 20 s of looper clock. The 20 ms sleep gives other threads real
        // time to post their results, so the loop waits about 4 s of wall time at most.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The condition is checked once more, so one that is met on the last step still counts.
        return done.getAsBoolean();
    }
}
