/*
 * Covers the contract screens: the list in ContractActivity, ContractDetailActivity with its
 * detail, equipment, clause and attachment tabs, and the TxtContent reader for text files.
 * serveOnePdf prepares one attachment download on a mounted external card with a chosen number of
 * free blocks. The download tests then grant storage permission, either by calling
 * onRequestPermissionsResult or through the activity-result path a device uses. Partial downloads
 * are staged by writing roicacheN folders whose N.txt holds a saved byte count, with -1 beside a
 * finished file. The reader tests write GBK text of chosen sizes and check paging, seeking, touch
 * scrolling and speech shutdown.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.ContractActivity;
import com.dorroren.wispower_tongchen.view.activity.ContractDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PdfViewerActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.solbeno.TxtContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Contracts: the list, and a contract's detail, equipment, clauses and attachments tabs. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    /**
     * Each test gets a fresh stub server whose recorded requests asked inspects.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * A minimal detail: a contract number and a phone number to find and tap, plus empty pay and
     * transport clause arrays.
     */
    static final String DETAIL = "{\"contractNumber\":\"HT-9\",\"phoneNumber\":\"13800000000\",\"contractClausePays\":{\"contractClausePay\":[]},"
            + "\"contractClauseTransports\":{\"contractClauseTransport\":[]}}";

    boolean asked(String path) {
        // True when any recorded request path ends with the suffix, however many times it was
        // asked and in whatever order.
        return server.server.requests().stream().anyMatch(r -> r.path.endsWith(path));
    }

    Activity detail() {
        // Every detail screen opens contract 9, which matches the paths the answers are registered
        // under.
        return Robolectric.buildActivity(ContractDetailActivity.class,
                new Intent().putExtra("contractId", 9).putExtra("contractName", "维保合同")).setup().get();
    }

    /** Serves contract 9 with one attachment, 合同.pdf, on a mounted card with that many free blocks. */
    void serveOnePdf(int freeBlocks) throws Exception {
        server.answer("1.0/contract/9", DETAIL);
        // downloadPath points back at the stub server's own base URL, so the file body comes from
        // the files/c answer.
        server.answer("1.0/contract.file/9", "{\"contractFile\":[{\"fileName\":\"合同.pdf\",\"fileSize\":1,\"downloadPath\":\"" + server.api + "files/c\"}]}");
        server.answer("files/c", "%PDF-1.4");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats takes total, free and available block counts for the storage root; with
        // 100000 total, freeBlocks decides whether the room check passes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, freeBlocks, freeBlocks);
    }

    @Test
    public void rowOpensDetailWithId() throws Exception {
        server.answer("1.0/contract", "{\"contract\":[{\"id\":9,\"contractName\":\"维保合同\",\"contractNumber\":\"HT-9\"}]}");
        Activity a = Robolectric.buildActivity(ContractActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.contract_lv);
        assertTrue(Ui.waitFor(() -> Ui.withText(lv, "维保合同") != null));
        // Passing getHeaderViewsCount as the position skips any list headers, so the click lands
        // on the first data row.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("contractId", 0));
    }

    @Test
    public void listAnsweredWithAnHtmlPageSaysItFailed() throws Exception {
        server.answer("1.0/contract", "<html><body>502 Bad Gateway</body></html>"); // a proxy's error page
        Robolectric.buildActivity(ContractActivity.class).setup();
        // An HTML body cannot parse as the contract list, and the screen must answer with the
        // toast checked here rather than show an empty list.
        assertTrue(Ui.waitFor(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void detailTabsUseContractId() throws Exception {
        server.answer("1.0/contract/9", DETAIL);
        Activity a = detail();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "HT-9") != null));
        // Tapping the phone number must start ACTION_CALL with a tel: URI of that number.
        Ui.withText(a.getWindow().getDecorView(), "13800000000").performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
        // Tabs and paths line up by index: each tab click must request its own path, keyed by
        // contract id 9.
        int[] tabs = {R.id.contract_list, R.id.contract_term, R.id.contract_enclosure};
        String[] paths = {"1.0/contract.equipment/9", "1.0/contract.clause/9", "1.0/contract.file/9"};
        for (int i = 0; i < 3; i++) {
            // Each path is answered with an empty object before its tab is clicked, so the request
            // gets a reply.
            server.answer(paths[i], "{}");
            a.findViewById(tabs[i]).performClick();
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable i.
            String p = paths[i];
            // The path is passed as the assertion message, so a failure names the tab that sent no
            // request.
            assertTrue(p, Ui.waitFor(() -> asked(p)));
        }
    }

    @Test
    public void attachmentDownloadsThenOpensAsPdf() throws Exception {
        serveOnePdf(100000); // a device with a card and room on it
        Activity a = detail();
        a.findViewById(R.id.contract_enclosure).performClick();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "合同.pdf") != null));
        a.findViewById(R.id.contract_enl_load_iv).performClick();
        // The download button first asks for permission, so the request must be recorded before
        // its result is fed back.
        assertTrue(Ui.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest p = shadowOf(a).getLastRequestedPermission();
        // Two results of 0, which is PERMISSION_GRANTED, grant both requested permissions.
        a.onRequestPermissionsResult(p.requestCode, p.requestedPermissions, new int[]{0, 0});
        // The latest toast is passed as the failure message, so a failed download reports what the
        // screen said.
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "已下载") != null));
        // The saved file must hold exactly the served body, under the attachment's name at the
        // storage root.
        assertEquals("%PDF-1.4", new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "合同.pdf").toPath())));
        ((ListView) a.findViewById(R.id.contract_encl_lv)).performItemClick(null, 0, 0);
        // Clicking the downloaded row opens the PDF viewer with the file name as "fileName".
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("合同.pdf", open.getStringExtra("fileName"));
    }

    @Test
    public void downloadStartsAfterFiveTriesWithTooLittleRoom() throws Exception {
        // A single free block is far below what the room check requires.
        serveOnePdf(1); // under 10 MB free
        Activity a = detail();
        a.findViewById(R.id.contract_enclosure).performClick();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "合同.pdf") != null));
        View load = a.findViewById(R.id.contract_enl_load_iv);
        // Six presses. On the first five the room check fails and the button stays shown; before
        // the sixth, free blocks are raised to 100000 so the download can run.
        for (int i = 1; i <= 6; i++) {
            if (i == 6) {
                ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000); // room made
            }
            load.performClick();
            assertTrue(Ui.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null));
            ShadowActivity.PermissionsRequest p = shadowOf(a).getLastRequestedPermission(); // granted, as a device answers
            // The grant is delivered through the activity-result path, with the permission names
            // and results as extras, instead of through a direct onRequestPermissionsResult call.
            shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", p.requestCode, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, p.requestedPermissions).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{0, 0}));
            // For presses one to five the wait is for the button to be shown; for the sixth it is
            // for the "已下载" label.
            assertTrue(Ui.waitFor(i < 6 ? load::isShown : () -> Ui.withText(a.getWindow().getDecorView(), "已下载") != null));
        }
        // The latest toast is still the low-room message left by the earlier tries.
        assertEquals("SD卡内存不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void halfDownloadedAttachmentResumesBesideADownloadedOne() throws Exception {
        server.answer("1.0/contract/9", DETAIL);
        // Two attachments without download paths; only their cached state on the card is used.
        server.answer("1.0/contract.file/9", "{\"contractFile\":[{\"fileName\":\"合同.pdf\",\"fileSize\":1},{\"fileName\":\"附件.pdf\",\"fileSize\":1}]}");
        File root = Environment.getExternalStorageDirectory();
        // Folder and file numbers follow the attachments' list positions: 0 for 合同.pdf and 1 for
        // 附件.pdf.
        new File(root, "roicache0").mkdirs();
        new File(root, "roicache1").mkdirs();
        Files.write(new File(root, "合同.pdf").toPath(), "%PDF-1.4".getBytes()); // downloaded before
        // -1 beside the complete 合同.pdf and 4 for the second attachment, so only the second row is
        // expected to offer "继续下载".
        Files.write(new File(root, "roicache0/0.txt").toPath(), "-1".getBytes());
        Files.write(new File(root, "roicache1/1.txt").toPath(), "4".getBytes()); // stopped after 4 bytes
        Activity a = detail();
        a.findViewById(R.id.contract_enclosure).performClick();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "继续下载") != null));
        Ui.withText(a.getWindow().getDecorView(), "继续下载").performClick();
        // Continuing must also go through the permission request; the test stops once it is asked.
        assertTrue(Ui.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null));
    }

    @Test
    public void resumedDownloadWritesTheRestAfterWhatIsThere() throws Exception {
        serveOnePdf(100000);
        File root = Environment.getExternalStorageDirectory();
        new File(root, "roicache0").mkdirs();
        // The first four bytes of the served body are already on disk, and 0.txt records 4.
        Files.write(new File(root, "合同.pdf").toPath(), "%PDF".getBytes()); // stopped after 4 bytes
        Files.write(new File(root, "roicache0/0.txt").toPath(), "4".getBytes());
        Activity a = detail();
        a.findViewById(R.id.contract_enclosure).performClick();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "继续下载") != null));
        Ui.withText(a.getWindow().getDecorView(), "继续下载").performClick();
        assertTrue(Ui.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest p = shadowOf(a).getLastRequestedPermission();
        // Granting both permissions lets the resumed download run against the served files/c body.
        a.onRequestPermissionsResult(p.requestCode, p.requestedPermissions, new int[]{0, 0});
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "已下载") != null));
        // After resuming from byte 4, the file must equal the eight-byte served body exactly, with
        // no bytes repeated and none missing.
        assertEquals("%PDF-1.4", new String(Files.readAllBytes(new File(root, "合同.pdf").toPath())));
    }

    @Test
    public void cancelledPermissionRequestStartsNoDownload() throws Exception {
        server.answer("1.0/contract/9", DETAIL);
        server.answer("1.0/contract.file/9", "{\"contractFile\":[{\"fileName\":\"合同.pdf\",\"fileSize\":1,\"downloadPath\":\"" + server.api + "files/c\"}]}");
        Activity a = detail();
        a.findViewById(R.id.contract_enclosure).performClick();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "合同.pdf") != null));
        a.findViewById(R.id.contract_enl_load_iv).performClick();
        assertTrue(Ui.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null));
        // Empty permission and result arrays are what a cancelled permission request delivers;
        // after that, no request for the file may follow.
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertFalse(asked("files/c"));
    }

    @Test
    public void txtReaderShutsSpeechDownWhenClosed() throws Exception {
        File txt = new File(Environment.getExternalStorageDirectory(), "合同.txt");
        txt.getParentFile().mkdirs();
        // Written as GBK bytes, which take two bytes per Chinese character for this text.
        Files.write(txt.toPath(), "维保合同条款".getBytes("GBK"));
        ActivityController<TxtContent> c = Robolectric.buildActivity(TxtContent.class, new Intent().putExtra("fileName", txt.getPath())).setup();
        // Starting speech from the menu creates a TextToSpeech, which the shadow records as the
        // last instance.
        shadowOf(c.get()).clickMenuItem(com.cybemex.test.a.R.id.action_speak);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Closing through pause, stop and destroy must shut that speech engine down.
        c.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void txtReaderSeeksIntoAFileOfChineseWithoutLineBreaks() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "合同.txt");
        f.getParentFile().mkdirs();
        // "条款" is 4 GBK bytes, so 3000 repeats give 12000 bytes with no line break anywhere.
        Files.write(f.toPath(), "条款".repeat(3000).getBytes("GBK"));
        Activity a = Robolectric.buildActivity(TxtContent.class, new Intent().putExtra("fileName", f.getAbsolutePath())).setup().get();
        ((SeekBar) a.findViewById(R.id.seekBar1)).setProgress(500); // the middle of the file, in the second chunk
        // startsWith "条款条款" holds only if the shown text begins on a pair boundary; landing
        // mid-character or on the second character of a pair fails it.
        assertTrue(((TextView) a.findViewById(R.id.viewContent)).getText().toString().startsWith("条款条款"));
    }

    @Test
    public void txtReaderSeeksToTheEndOfAFileOfWholeChunks() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "合同.txt");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), "条款".repeat(2048).getBytes("GBK")); // 8192 bytes, two whole chunks
        Activity a = Robolectric.buildActivity(TxtContent.class, new Intent().putExtra("fileName", f.getAbsolutePath())).setup().get();
        ((SeekBar) a.findViewById(R.id.seekBar1)).setProgress(1000);
        // Seeking to the end of a file that ends exactly on a chunk boundary must still show text
        // beginning with a whole pair.
        assertTrue(((TextView) a.findViewById(R.id.viewContent)).getText().toString().startsWith("条款条款"));
    }

    @Test
    public void txtReaderPagesAnEmptyFile() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "合同.txt");
        f.getParentFile().mkdirs();
        // A zero-byte file checks that paging does not rely on any content being present.
        Files.write(f.toPath(), new byte[0]);
        Activity a = Robolectric.buildActivity(TxtContent.class, new Intent().putExtra("fileName", f.getAbsolutePath())).setup().get();
        // Paging forward on an empty file must leave the text empty rather than fail.
        a.findViewById(R.id.viewtxt_next_button).performClick();
        assertEquals("", ((TextView) a.findViewById(R.id.viewContent)).getText().toString());
    }

    @Test
    public void txtReaderClosesOnAFileItCannotOpen() {
        File f = new File(Environment.getExternalStorageDirectory(), "合同.txt");
        f.delete();
        // The file is deleted first, so the reader cannot open it and must finish during setup.
        assertTrue(Robolectric.buildActivity(TxtContent.class, new Intent().putExtra("fileName", f.getAbsolutePath())).setup().get().isFinishing());
    }

    @Test
    public void txtAttachmentTakesTwoFingersWhenTheFirstLifts() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "合同.txt");
        f.getParentFile().mkdirs();
        // 300 short lines give the view enough content to scroll.
        Files.write(f.toPath(), "条款\n".repeat(300).getBytes("GBK"));
        Activity a = Robolectric.buildActivity(TxtContent.class, new Intent().putExtra("fileName", f.getAbsolutePath())).setup().get();
        View text = a.findViewById(R.id.viewContent);
        MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        p[0].id = 0;
        p[1].id = 1;
        c[0].y = 200;
        c[1].y = 200;
        // The first pointer, id 0, goes down at y 200; the next event adds id 1 at index 1 by
        // shifting the index into the action with ACTION_POINTER_INDEX_SHIFT.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
        // ACTION_POINTER_UP with no index bits lifts the pointer at index 0, the first finger, and
        // leaves id 1 down.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
        c[1].y = 100; // the second finger drags on alone
        // The move carries only pointer id 1, now at y 100, 100 pixels above where it went down;
        // the view must track this remaining finger.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[]{p[1]}, new MotionEvent.PointerCoords[]{c[1]}, 0, 0, 1, 1, 0, 0, 0, 0));
        // A positive scrollY shows the view scrolled for the drag of the second finger after the
        // first one lifted.
        assertTrue(text.getScrollY() > 0);
    }
}
