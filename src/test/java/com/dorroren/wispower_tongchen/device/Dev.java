/*
 * Test helpers shared by this package: one stores a logged-in session from the stub login JSON,
 * the other pulls a single form field out of a recorded multipart request body.
 */
package com.dorroren.wispower_tongchen.device;

import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/** Shared by this package's tests: a logged-in user (id 12), and one field of a multipart body the SDK sent. */
final class Dev {
    /**
     * Reads the stub login response relative to the working directory and saves it through
     * LoginHelper, so screens built afterwards see a logged-in user.
     */
    static void login() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/1.0/client.user.login.json")), "UTF-8");
        LoginHelper.saveLoginSession(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, Login_Result.class));
    }

    static String field(StubServer.Request r, String name) {
        // After the name="x" part header it skips any further header lines and the blank line,
        // then captures the value up to the next CRLF; e.g. a part named totalValue whose value is
        // 123.0 yields "123.0", and an absent field yields null.
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:.+\r\n)*\r\n(.*?)\r\n").matcher(r.bodyText());
        return m.find() ? m.group(1) : null;
    }
}
