/*
 * Gives every test a folder of JSON answers served over HTTP and sets the SDK's static settings,
 * and holds the checks the SDK tests share. before() creates the folder, points Constants at the
 * address from the api.path property and starts StubServer on that address's port over the folder;
 * after() stops it and deletes the folder. answer() writes files into the folder while a test
 * runs, and only() and assertSigned() read back what the server recorded. Inbox collects the
 * Handler messages the SDK sends from its worker threads.
 */
package com.example.roi_walter.roisdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.roi_walter.roisdk.base.Constants;
import com.mitaVia.CommonApplication;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/** Starts the backend stand-in on api.path for each test and points the SDK at it. */
public class SdkServerRule extends ExternalResource {
    /**
     * Public so tests can make files to upload in it; it is a plain field rather than a rule, so
     * before() and after() create and delete it.
     */
    public final TemporaryFolder data = new TemporaryFolder();
    public StubServer server;
    public String api;

    @Override
    protected void before() throws Throwable {
        data.create();
        // Only the port goes to StubServer, while the whole string, path included, becomes the SDK
        // base address and the prefix tests pass to assertSigned.
        api = System.getProperty("api.path", "http://127.0.0.1:8090/api/webapi/");
        Constants.API_PATH = api;
        // assertSigned expects these three values in the Rest-Auth header and feeds them into the
        // signature, so a change here must be matched there.
        Constants.USER_NAME = "tester";
        Constants.ACCESS_TOKEN = "tok";
        Constants.CLIENT_ID = "cid";
        // An executor made by an earlier setup is kept; the SDK tests run with a plain
        // Application, so nothing else fills this field.
        if (CommonApplication.executorService == null) {
            CommonApplication.executorService = Executors.newFixedThreadPool(10); // as CommonApplication.onCreate
        }
        server = StubServer.start(URI.create(api).getPort(), data.getRoot());
    }

    @Override
    protected void after() {
        server.stop();
        data.delete();
    }

    /**
     * Method "1.0/equipment.repair" becomes the file 1.0/equipment.repair.json in the folder;
     * mkdirs creates the 1.0 folder, and writing the same method again replaces the earlier
     * answer.
     */
    public void answer(String method, String json) throws Exception {
        File f = new File(data.getRoot(), method + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Fails unless exactly one request was recorded, then returns that request.
     */
    public StubServer.Request only() {
        assertEquals(1, server.requests().size());
        return server.requests().get(0);
    }

    /** Checks Rest-Auth: the auth fields, then the signature as the backend works it out. */
    public void assertSigned(StubServer.Request r, String url, String fd) throws Exception {
        // Auth field keys keep their case, while form keys are lower-cased and sorted through the
        // TreeMap, so "remark=备注&Id=7" is signed as "id=7&remark=备注"; a GET passes an empty form
        // and carries its query in url instead.
        String auth = r.header("Rest-Auth");
        Map<String, String> authFields = fields(auth, ",", false);
        assertEquals("tester", authFields.get("username"));
        assertEquals("tok", authFields.get("access_token"));
        assertEquals("cid", authFields.get("client_id"));
        String form = "";
        for (Map.Entry<String, String> e : fields(fd, "&", true).entrySet()) {
            form += (form.isEmpty() ? "" : "&") + e.getKey() + "=" + e.getValue();
        }
        // m1 and m2 are 32 hex characters each; the signature is the MD5 of m2's first 9
        // characters, m1's characters 2 to 11 and m2's last 13, which is 32 characters again.
        String m1 = md5(authFields.get("timestamp") + url + form);
        String m2 = md5("cid" + authFields.get("timestamp") + "1234567890" + "tok" + "tester");
        assertEquals(md5(m2.substring(0, 9) + m1.substring(2, 12) + m2.substring(19)), authFields.get("signature"));
    }

    /**
     * Splits on sep, then only at the first "=", so "remark=温度=30" keeps "温度=30" as its value; a
     * pair without "=" gets an empty value, a repeated key keeps its last value, and empty input
     * gives no entries rather than one empty key.
     */
    private static Map<String, String> fields(String s, String sep, boolean lowerKeys) {
        Map<String, String> m = new TreeMap<>();
        for (String kv : s.isEmpty() ? new String[0] : s.split(sep)) {
            String[] p = kv.split("=", 2);
            m.put(lowerKeys ? p[0].toLowerCase() : p[0], p.length > 1 ? p[1] : "");
        }
        return m;
    }

    /**
     * Each byte, negative ones included, becomes two lower-case hex digits, so the result is
     * always 32 characters.
     */
    public static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** A Handler that keeps every message sent to it, from any thread. */
    public static class Inbox extends Handler {
        /**
         * Holds copies made with Message.obtain, in the order they were sent.
         */
        public final BlockingQueue<Message> got = new LinkedBlockingQueue<>();

        public Inbox() {
            super(Looper.getMainLooper());
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            got.add(Message.obtain(msg));
            return true;
        }

        /**
         * Returns null after 10 seconds with nothing sent, which tests then meet as a
         * NullPointerException on obj or what.
         */
        public Message next() throws InterruptedException {
            return got.poll(10, TimeUnit.SECONDS);
        }
    }
}
