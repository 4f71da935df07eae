/*
 * Robolectric tests drive the documents list and its search screen against the stub server that
 * SdkServerRule provides. Each test registers canned JSON for the list call and, where needed, for
 * the file itself. It then builds the screen and waits for the rows to bind. Finally it checks the
 * query sent, the toasts, the file written to external storage and the intents started. The
 * filePath in the canned list is built from server.api, so a download goes back to the same stub.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.Ui;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the documents list (1.0/file); a tap downloads a file first, then opens it; the search. */
@RunWith(RobolectricTestRunner.class)
public class BooksManageTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own rule and its own
     * canned answers.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * The only format slot is %s, which String.format fills with server.api, giving a filePath of
     * server.api followed by "docs/a.pdf". The last test renames both the file name and the path
     * by replacing "a.pdf" in the formatted text.
     */
    private static final String FILES = "{\"file\":[{\"name\":\"a.pdf\",\"type\":\"pdf\",\"size\":\"1\",\"createUserName\":\"王五\",\"filePath\":\"%sdocs/a.pdf\"}]}";

    @Test
    public void tapDownloadsThenOpens() throws Exception {
        server.answer("1.0/file", String.format(FILES, server.api));
        server.answer("docs/a.pdf", "PDF");
        Activity books = Robolectric.buildActivity(HF_BooksManageActivity.class).setup().get();
        ListView list = books.findViewById(R.id.toolbox_lv);
        // Rows bind after the list response arrives, so the test waits for exactly one child,
        // matching the single entry in FILES.
        Ui.waitFor(() -> list.getChildCount() == 1);
        assertTrue(Ui.texts(list).contains("王五"));
        // The list call asks for page 1 with a page size of 100, and leaves the category and the
        // query name empty.
        assertEquals("pageindex=1&pagesize=100&categoryCode=&queryName=", server.only().query);

        // The first tap on a file that is not yet on disk downloads it. The test checks this
        // through the success toast and through roidownload/a.pdf, which must hold the stub's body
        // "PDF".
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(Ui.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
        File file = new File(Environment.getExternalStorageDirectory(), "roidownload/a.pdf");
        assertTrue(file.exists());
        assertEquals("PDF", new String(Files.readAllBytes(file.toPath())));
        // A second tap on the same row, now that the file exists, opens it without downloading
        // again. It starts an ACTION_VIEW intent with the pdf MIME type and the local file's path.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = shadowOf(books).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals(file.getPath(), open.getData().getPath());
        // The search button only starts the search screen; no request is checked here.
        books.findViewById(R.id.toolbox_search).performClick();
        assertEquals(HF_SearchFromBooksManageActivity.class.getName(), shadowOf(books).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchNeedsTextThenListsTheFound() throws Exception {
        server.answer("1.0/file", String.format(FILES, server.api));
        Activity search = Robolectric.buildActivity(HF_SearchFromBooksManageActivity.class).setup().get();
        // Searching with an empty field only shows the "search text cannot be empty" toast.
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // The list answer is registered, yet no request is recorded, so the empty-text check stops
        // the search before any call is made.
        assertTrue(server.server.requests().isEmpty());

        ((EditText) search.findViewById(R.id.search_et)).setText("a");
        search.findViewById(R.id.search_tv).performClick();
        ListView list = search.findViewById(R.id.search_lv);
        Ui.waitFor(() -> list.getChildCount() == 1);
        // Only the end of the query is checked: the typed text "a" is sent as queryName.
        assertTrue(server.only().query.endsWith("&queryName=a"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Tapping a search result does not download; it only toasts that the file must be
        // downloaded from the list.
        assertEquals("请在列表中下载！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOfUnknownLengthFailsAndClosesTheDialog() throws Exception {
        server.answer("1.0/file", String.format(FILES, server.api).replace("a.pdf", "b.pdf"));
        server.answer("docs/b.pdf", ""); // sent without a length
        Activity books = Robolectric.buildActivity(HF_BooksManageActivity.class).setup().get();
        ListView list = books.findViewById(R.id.toolbox_lv);
        Ui.waitFor(() -> list.getChildCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The failed download shows the HF_DOWN_FAIL string resource as its toast.
        assertTrue(Ui.waitFor(() -> books.getString(R.string.HF_DOWN_FAIL).equals(ShadowToast.getTextOfLatestToast())));
        // The latest dialog must no longer be showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
