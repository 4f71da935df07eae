/*
 * Checks RequestToolNewEx, which reports through both an AskHttpInterface callback and a Handler
 * inbox. For each request the tests expect a message with what 1 in the inbox and then one
 * callback: OnSuccessful with the reply, OnErr with the exception, or OnUnknownErr followed by a
 * second inbox message built from the error_response code. The callback records a tag in a
 * blocking queue so the test thread can wait for it, and nextCall returns null after ten seconds
 * without one.
 */
package com.example.roi_walter.roisdk.new_base;

import android.app.Application;
import android.os.Message;

import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.base.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.ConnectException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The new way: the app's pool, message 1 to close the dialog, then the answer sorted by error code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestToolNewExTest {
    @Rule
    public SdkServerRule backend = new SdkServerRule();

    private final SdkServerRule.Inbox inbox = new SdkServerRule.Inbox();
    /**
     * Filled from the callback's thread and drained by the test thread.
     */
    private final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
    /**
     * Tags are "ok:" plus the trimmed reply, "err:" plus the exception's simple name, or
     * "unknown".
     */
    private final AskHttpInterface callback = new AskHttpInterface() {
        public void OnErr(Exception e) { calls.add("err:" + e.getClass().getSimpleName()); }
        public void OnUnknownErr() { calls.add("unknown"); }
        public void OnSuccessful(String result) { calls.add("ok:" + result.trim()); }
    };

    /**
     * A null here makes the following assertEquals fail instead of hanging the test.
     */
    private String nextCall() throws InterruptedException {
        return calls.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void getSuccessGoesToOnSuccessfulOnly() throws Exception {
        backend.answer("1.0/client.user.search", "{\"searchUsers\":{}}");
        // "李四" has no '=', so it joins keyword's value and is sent with the rest of that value
        // percent-encoded as UTF-8, the '&' as %26.
        RequestToolNewEx.GET(Constants.SEARCH_METHOD, "keyword=张三&李四&pageindex=1", callback, inbox);

        assertEquals("ok:{\"searchUsers\":{}}", nextCall());
        assertEquals(1, inbox.next().what);
        StubServer.Request r = backend.only();
        assertEquals("GET", r.verb);
        assertEquals("/api/webapi/1.0/client.user.search", r.path);
        assertEquals("keyword=%E5%BC%A0%E4%B8%89%26%E6%9D%8E%E5%9B%9B&pageindex=1", r.query);
        backend.assertSigned(r, backend.api + "1.0/client.user.search?" + r.query, "");
        // No second callback within 300 ms and no further message after the what 1 one.
        assertNull(calls.poll(300, TimeUnit.MILLISECONDS));
        assertTrue(inbox.got.isEmpty());
    }

    @Test
    public void putAndPostSendFieldsAndFiles() throws Exception {
        backend.answer("1.0/client.user.pic", "{\"code\":\"OK\"}");
        File pic = backend.data.newFile("head.png");
        Files.write(pic.toPath(), "PNGDATA".getBytes());
        RequestToolNewEx.PUT(Constants.USER_HEAD_METHOD, "userId=5", Collections.singletonMap("head.png", pic), callback, inbox);
        assertEquals("ok:{\"code\":\"OK\"}", nextCall());
        RequestToolNewEx.POST(Constants.USER_HEAD_METHOD, "userId=5", Collections.singletonMap("head.png", pic), callback, inbox);
        assertEquals("ok:{\"code\":\"OK\"}", nextCall());

        String[] verbs = {"PUT", "POST"};
        for (int i = 0; i < 2; i++) {
            StubServer.Request r = backend.server.requests().get(i);
            assertEquals(verbs[i], r.verb);
            assertEquals("/api/webapi/1.0/client.user.pic", r.path);
            // The FD header carries the form string URL-encoded, as in the older tool.
            assertEquals("userId=5", URLDecoder.decode(r.header("FD"), "utf-8"));
            assertTrue(r.bodyText().contains("name=\"userId\"\r\nContent-Type: text/plain; charset=UTF-8\r\nContent-Transfer-Encoding: 8bit\r\n\r\n5\r\n"));
            assertTrue(r.bodyText().contains("filename=\"head.png\"\r\nContent-Type: application/octet-stream\r\n\r\nPNGDATA\r\n"));
            backend.assertSigned(r, backend.api + "1.0/client.user.pic", "userId=5");
        }
    }

    @Test
    public void errorCodesBecomeHandlerMessages() throws Exception {
        // Each row is the reply code, the reply message, the expected what and the expected obj:
        // 2100 and 2102 give what 3 with the server's message, 3001 gives what 2 with its message,
        // and 3000 gives what 2 with 服务异常 in place of the raw exception name.
        String[][] cases = {
                {"2100", "登录已过期", "3", "登录已过期"},
                {"2102", "账号在别处登录", "3", "账号在别处登录"},
                {"3000", "NullPointerException", "2", "服务异常"},
                {"3001", "工单不存在", "2", "工单不存在"},
        };
        for (String[] c : cases) {
            backend.answer("1.0/normal.task", "{\"error_response\":{\"code\":\"" + c[0] + "\",\"message\":\"" + c[1] + "\"}}");
            RequestToolNewEx.GET(Constants.MISSION_LIST_METHOD, "pageindex=1", callback, inbox);

            // Every error reply goes to OnUnknownErr, never to OnSuccessful.
            assertEquals("unknown", nextCall());
            assertEquals(1, inbox.next().what);
            Message msg = inbox.next();
            // The reply code is the assertion message, so a failure names the case.
            assertEquals(c[0], Integer.parseInt(c[2]), msg.what);
            assertEquals(c[3], msg.obj);
        }
        assertNull(calls.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void serverDownGoesToOnErr() throws Exception {
        // With the server stopped the connection is refused, which arrives as a ConnectException
        // in OnErr.
        backend.server.stop();
        RequestToolNewEx.GET(Constants.MISSION_LIST_METHOD, "pageindex=1", callback, inbox);

        assertEquals("err:" + ConnectException.class.getSimpleName(), nextCall());
        // The what 1 message is still sent when the request fails.
        assertEquals(1, inbox.next().what);
    }

    @Test
    public void putAndPostSendAValueWithAnEqualsSignOrAnAmpersandWhole() throws Exception {
        backend.answer("1.0/client.user.pic", "{\"code\":\"OK\"}");
        // The same split rule as the older tool: remark keeps "温度=30&偏高" whole and userId is 5.
        RequestToolNewEx.PUT(Constants.USER_HEAD_METHOD, "remark=温度=30&偏高&userId=5", null, callback, inbox);
        assertEquals("ok:{\"code\":\"OK\"}", nextCall());
        RequestToolNewEx.POST(Constants.USER_HEAD_METHOD, "remark=温度=30&偏高&userId=5", null, callback, inbox);
        assertEquals("ok:{\"code\":\"OK\"}", nextCall());
        for (StubServer.Request r : backend.server.requests()) {
            assertTrue(r.verb + r.bodyText(), r.bodyText().contains("name=\"remark\"\r\nContent-Type: text/plain; charset=UTF-8\r\nContent-Transfer-Encoding: 8bit\r\n\r\n温度=30&偏高\r\n"));
            backend.assertSigned(r, backend.api + "1.0/client.user.pic", "remark=温度=30&偏高&userId=5");
        }
    }
}
