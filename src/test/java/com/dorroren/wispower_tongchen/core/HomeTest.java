/*
 * Drives MainActivity under Robolectric against the stub server from SdkServerRule to check both
 * home screens: the manager home when Constants.access_homepage_manager is "true", and the
 * executor home otherwise. Each test starts the server with Core.serveStart, builds the activity
 * through main, and waits for the expected content. It then calls offline, which deletes the
 * served answer files and removes the active network, and builds a second MainActivity that must
 * still show the same content without the server. drawn reads what custom views paint by capturing
 * their drawText calls, because the gauge and the chart draw their text on a canvas rather than in
 * TextViews.
 */
package com.dorroren.wispower_tongchen.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.base.Constants;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the manager and the executor home show their answer, and the cached one when offline. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The rule's data folder holds one answer file per request path; offline deletes two of them
     * so the server has nothing to return for either home.
     */
    @Rule public SdkServerRule server = new SdkServerRule();
    Application app = RuntimeEnvironment.getApplication();

    MainActivity main(boolean manager) throws Exception {
        // Login runs first, and the flag is set before setup, so the activity is created with a
        // session and with the chosen home already decided.
        Core.login(app);
        // main writes either "true" or the empty string, never "false"; the empty string selects
        // the executor home.
        Constants.access_homepage_manager = manager ? "true" : "";
        // setup() takes the activity through create, start and resume, so its views exist when the
        // caller looks them up.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** No network, and no answer either. */
    void offline() {
        // With both answer files gone, any home content shown afterwards cannot have come from the
        // stub server.
        new File(server.data.getRoot(), "1.0/homepage.manager.main.json").delete();
        new File(server.data.getRoot(), "1.0/homepage.executor.all.task.json").delete();
        // A null active network makes connectivity checks report that there is no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The texts a view draws. */
    static String drawn(View v) {
        StringBuilder texts = new StringBuilder();
        // A 400 by 400 ARGB bitmap gives the view a real canvas to draw on. The anonymous Canvas
        // overrides only the four-argument String drawText, so text drawn through other overloads
        // is not captured.
        v.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Each text is followed by '|', so two draw calls "A" and "B" give "A|B|", and a
                // contains check can match within one call.
                texts.append(text).append('|');
            }
        });
        return texts.toString();
    }

    @Test
    public void managerHomeShowsIncomeAndEnergyThenTheCacheOffline() throws Exception {
        Core.serveStart(server);
        MainActivity a = main(true);
        // The plan label appears only after the answer has been parsed and drawn, so the check is
        // retried through Core.until instead of being asserted once.
        assertTrue(Core.until(() -> drawn(a.findViewById(R.id.home_camberprogress)).contains("计划:8000.0kwh")));
        assertTrue(drawn(a.findViewById(R.id.home_linechart)).contains("6月"));
        // Clicking the gauge must start a screen whose "strDate" extra is today's date in
        // yyyy.MM.dd form.
        a.findViewById(R.id.home_camberprogress).performClick();
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")),
                shadowOf(a).getNextStartedActivity().getStringExtra("strDate"));
        // The first home has already shown its answer; the second activity must draw the same plan
        // figure with no server answer and no network.
        offline();
        MainActivity b = main(true);
        assertTrue(Core.until(() -> drawn(b.findViewById(R.id.home_camberprogress)).contains("计划:8000.0kwh")));
    }

    /** The manager home on its answer with one text changed; returns the energy gauge's texts. */
    String energyWith(String from, String to) throws Exception {
        Core.serveStart(server);
        // Core.json loads the stored answer, and one substring is swapped before it is served. If
        // from is not found, String.replace returns the answer unchanged.
        server.answer("1.0/homepage.manager.main", Core.json("homepage.manager.main").replace(from, to));
        View gauge = main(true).findViewById(R.id.home_camberprogress);
        // Waiting on the cost text rather than the plan lets a caller blank the plan and still
        // know the answer has been drawn.
        assertTrue(Core.until(() -> drawn(gauge).contains("费用:12800.0")));
        return drawn(gauge);
    }

    @Test
    public void managerHomeWithoutAPlanValueShowsTheRest() throws Exception {
        // Passes as long as the gauge still draws its cost text when the plan value is empty; the
        // returned texts are not checked here.
        energyWith("\"valuePlan\":\"8000\"", "\"valuePlan\":\"\"");
    }

    @Test
    public void managerHomeWithoutWarningRatioOrActualValueShowsThePlan() throws Exception {
        // from covers four adjacent fields in the order they are served. Blanking the actual value
        // and the warning ratio must still leave the plan label drawn.
        assertTrue(energyWith("\"valueActual\":\"5200\",\"valuePlan\":\"8000\",\"valueCarbon\":\"3.2\",\"warningRatio\":\"80\"",
                "\"valueActual\":\"\",\"valuePlan\":\"8000\",\"valueCarbon\":\"3.2\",\"warningRatio\":\"\"").contains("计划:8000.0kwh"));
    }

    @Test
    public void executorHomeListsTasksThenTheCacheOfflineAndTapRoutes() throws Exception {
        Core.serveStart(server);
        // main(false) selects the executor home, whose list view holds the task rows.
        ListView list = main(false).findViewById(R.id.home3_listview_f);
        // The served executor answer yields five rows.
        assertTrue(Core.until(() -> list.getAdapter().getCount() == 5));
        offline();
        MainActivity b = main(false);
        ListView cached = b.findViewById(R.id.home3_listview_f);
        assertTrue(Core.until(() -> cached.getAdapter().getCount() == 5));
        // Finding a row by its order-number text shows that the cached rows carry content, not
        // only the right count.
        assertNotNull(Ui.withText(cached, "报修单号:R20261215001"));
        // Clicking position 2 must open the wait-detail screen with that row's id, 101, as the
        // "id" extra.
        shadowOf(cached).performItemClick(2);
        Intent next = shadowOf(b).getNextStartedActivity();
        assertEquals(GuaranteeWaitDetailActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing "id" extra fails the check instead of
        // throwing.
        assertEquals(101, next.getIntExtra("id", 0));
    }
}
