/*
 * Checks RequestToolEx, and a request class built on it, against the stub backend. Each call is
 * read back as one Message whose obj is the raw reply text, or "" when the method has no stub or
 * the call fails. Tests check the verb, path, query, FD header and multipart body, and use
 * assertSigned: GET is signed over the full URL including its query with an empty body, PUT and
 * POST over the bare URL with the form string.
 */
package com.example.roi_walter.roisdk.base;

import android.app.Application;
import android.os.Message;

import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.request.PlanTodoList_Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old way: a thread per request, the raw answer in Message.obj. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestToolExTest {
    @Rule
    public SdkServerRule backend = new SdkServerRule();

    @Test
    public void getCarriesQueryAndBringsBackTheAnswer() throws Exception {
        backend.answer("1.0/equipment.plan.task", "{\"equipmentPlanTasks\":{}}");
        SdkServerRule.Inbox inbox = new SdkServerRule.Inbox();
        // The constructor arguments become the query in order: 0, 100 and 7 give
        // "pageindex=0&pagesize=100&planId=7".
        new PlanTodoList_Request(0, 100, 7).getResult(inbox);

        Message msg = inbox.next();
        // Trimmed because only the reply text itself matters, not the whitespace around it.
        assertEquals("{\"equipmentPlanTasks\":{}}", msg.obj.toString().trim());
        StubServer.Request r = backend.only();
        assertEquals("GET", r.verb);
        // Method names are sent below /api/webapi/.
        assertEquals("/api/webapi/1.0/equipment.plan.task", r.path);
        assertEquals("pageindex=0&pagesize=100&planId=7", r.query);
        backend.assertSigned(r, backend.api + "1.0/equipment.plan.task?" + r.query, "");
    }

    @Test
    public void getSendsAnAmpersandTypedInAValueEncoded() throws Exception {
        SdkServerRule.Inbox inbox = new SdkServerRule.Inbox();
        // "B" has no '=', so it is taken as part of keyword's value and its '&' is sent encoded as
        // %26 instead of starting a new field.
        RequestToolEx.GET(Constants.SEARCH_METHOD, "pageindex=1&keyword=A&B", inbox);
        inbox.next();
        StubServer.Request r = backend.only();
        assertEquals("pageindex=1&keyword=A%26B", r.query);
        backend.assertSigned(r, backend.api + "1.0/client.user.search?" + r.query, "");
    }

    @Test
    public void getOfAMissingMethodPostsEmptyText() throws Exception {
        SdkServerRule.Inbox inbox = new SdkServerRule.Inbox();
        RequestToolEx.GET("1.0/none", "", inbox);
        // A missing method yields the empty string, not null.
        assertEquals("", inbox.next().obj);
    }

    @Test
    public void putAndPostSendFieldsAndFilesAsMultipart() throws Exception {
        backend.answer("1.0/client.user.feedback", "{\"code\":\"OK\"}");
        File photo = backend.data.newFile("p.jpg");
        Files.write(photo.toPath(), "JPEGDATA".getBytes());
        Map<String, File> files = new HashMap<>();
        // The map key becomes the part's filename.
        files.put("p.jpg", photo);
        SdkServerRule.Inbox inbox = new SdkServerRule.Inbox();

        RequestToolEx.PUT(Constants.FEEDBACK_METHOD, "remark=备注&Id=7", files, inbox);
        assertEquals("{\"code\":\"OK\"}", inbox.next().obj.toString().trim());
        RequestToolEx.POST(Constants.FEEDBACK_METHOD, "remark=备注&Id=7", files, inbox);
        assertEquals("{\"code\":\"OK\"}", inbox.next().obj.toString().trim());

        String[] verbs = {"PUT", "POST"};
        // Requests are recorded in call order, so index 0 is the PUT and index 1 the POST.
        for (int i = 0; i < 2; i++) {
            StubServer.Request r = backend.server.requests().get(i);
            assertEquals(verbs[i], r.verb);
            assertEquals("/api/webapi/1.0/client.user.feedback", r.path);
            // The FD header carries the whole form string URL-encoded.
            assertEquals("remark=备注&Id=7", URLDecoder.decode(r.header("FD"), "utf-8"));
            String body = r.bodyText();
            // Each form field becomes a UTF-8 text part with 8bit transfer encoding.
            assertTrue(body, body.contains("name=\"remark\"\r\nContent-Type: text/plain; charset=UTF-8\r\nContent-Transfer-Encoding: 8bit\r\n\r\n备注\r\n"));
            // Every file goes in a part named "file", with its map key as the filename.
            assertTrue(body, body.contains("name=\"file\"; filename=\"p.jpg\"\r\nContent-Type: application/octet-stream\r\n\r\nJPEGDATA\r\n"));
            backend.assertSigned(r, backend.api + "1.0/client.user.feedback", "remark=备注&Id=7");
        }
    }

    @Test
    public void failedPutPostAndDeletePostEmptyText() throws Exception {
        SdkServerRule.Inbox inbox = new SdkServerRule.Inbox();
        // A null file map is accepted, and a failure still yields "" rather than no message.
        RequestToolEx.PUT("1.0/none", "Id=7", null, inbox);
        assertEquals("", inbox.next().obj);
        RequestToolEx.POST("1.0/none", "Id=7", null, inbox);
        assertEquals("", inbox.next().obj);
        RequestToolEx.DELETE("1.0/none", "Id=7", inbox);
        assertEquals("", inbox.next().obj);
    }

    @Test
    public void putAndPostSendAValueWithAnEqualsSignOrAnAmpersandWhole() throws Exception {
        backend.answer("1.0/client.user.feedback", "{\"code\":\"OK\"}");
        SdkServerRule.Inbox inbox = new SdkServerRule.Inbox();
        // Only '&' followed by a key with '=' starts a new field, so remark keeps "温度=30&偏高" whole
        // and Id is 7.
        RequestToolEx.PUT(Constants.FEEDBACK_METHOD, "remark=温度=30&偏高&Id=7", null, inbox);
        assertEquals("{\"code\":\"OK\"}", inbox.next().obj.toString().trim());
        RequestToolEx.POST(Constants.FEEDBACK_METHOD, "remark=温度=30&偏高&Id=7", null, inbox);
        assertEquals("{\"code\":\"OK\"}", inbox.next().obj.toString().trim());
        for (StubServer.Request r : backend.server.requests()) {
            assertTrue(r.verb + r.bodyText(), r.bodyText().contains("name=\"remark\"\r\nContent-Type: text/plain; charset=UTF-8\r\nContent-Transfer-Encoding: 8bit\r\n\r\n温度=30&偏高\r\n"));
            // The signature is taken over the raw form string, not the split fields.
            backend.assertSigned(r, backend.api + "1.0/client.user.feedback", "remark=温度=30&偏高&Id=7");
        }
    }
}
