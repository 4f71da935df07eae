/*
 * Opens ScannToView for QR code QR1 in two ways. Online, it asks the server's scan method and
 * lists the point's info followed by its logs. Offline, with no active network, it finds the point
 * in data saved earlier through OfflineDataManager and sends no request.
 */
package com.dorroren.wispower_tongchen.account;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.OfflineDataManager;
import com.dorroren.wispower_tongchen.view.activity.NewPollingWork;
import com.dorroren.wispower_tongchen.view.activity.ScannToView;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.PollingInfoListUnlineResult;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page a scanned point's QR code opens: online from the server, offline from the downloaded logs. */
@RunWith(RobolectricTestRunner.class)
public class ScannToViewTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    private static ScannToView scan() {
        // The qrcode extra is what the screen looks up, both online and offline.
        return Robolectric.buildActivity(ScannToView.class, new Intent().putExtra("qrcode", "QR1")).setup().get();
    }

    @Test
    public void showsPointAndOpensLog() throws Exception {
        // One basic-info block and one log, which the list shows as two rows: the info first, then
        // the log.
        server.answer("1.0/homepage.scan.new", "{\"data\":{\"basicInfo\":{\"pointName\":\"1号配电室\",\"installWhere\":\"B1\"},"
                + "\"list\":[{\"id\":\"31\",\"executeId\":\"8\",\"patrolName\":\"日常巡检\",\"patrolType\":\"1\",\"doPeople\":\"张三\"}]}}");
        ListView lv = scan().findViewById(R.id.scann_to_lv);
        assertTrue(Ui.waitFor(() -> lv.getAdapter().getCount() == 2));
        // only() requires exactly one recorded request, which carries the scanned code.
        assertEquals("qrcode=QR1", server.only().query);
        assertTrue(Ui.texts(lv.getAdapter().getView(0, null, lv)).contains("1号配电室"));
        // Row 1 is the log; it is clicked with position 1 and id 0.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 0);
        Intent log = Acct.next();
        assertEquals(NewPollingWork.class.getName(), log.getComponent().getClassName());
        // The log's id 31 is passed on to the log screen.
        assertEquals("31", log.getStringExtra("logId"));
    }

    @Test
    public void offlineReadsDownloadedLogs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Saves a polling list whose id 8 matches the executeId of the log saved below.
        OfflineDataManager.saveOfflinePollingList(app, new Gson().fromJson("{\"data\":[{\"id\":\"8\",\"names\":\"张三\",\"patrolType\":\"1\","
                + "\"assignIds\":\"12\",\"createTime\":\"2026-12-01\",\"patrolName\":\"日常巡检\",\"patrolCycle\":\"1\",\"patrolStatus\":\"10\","
                + "\"assignType\":\"1\",\"patrolTime\":\"08:00\"}]}", PollingListResult.class));
        // The logs are written on this single-thread executor; shutdown followed by
        // awaitTermination waits for that work before the screen reads it.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        OfflineDataManager.saveExecuteLogs(app, new Gson().fromJson("{\"data\":[[{\"id\":\"31\",\"executeId\":\"8\",\"pointName\":\"1号配电室\","
                + "\"allQrcode\":\"QR1\",\"doPeople\":\"张三\"}]]}", PollingInfoListUnlineResult.class).getData(), ex,
                new Handler(Looper.getMainLooper()));
        ex.shutdown();
        ex.awaitTermination(10, TimeUnit.SECONDS);
        // A null active network is what sends the screen down the offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ListView lv = scan().findViewById(R.id.scann_to_lv);
        // The row count is already 2 right after setup, while the row texts are waited for.
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(Ui.waitFor(() -> Ui.texts(lv).containsAll(Arrays.asList("1号配电室", "日常巡检"))));
        // Offline, the stub server must see no call at all.
        assertTrue(server.server.requests().isEmpty());
    }
}
