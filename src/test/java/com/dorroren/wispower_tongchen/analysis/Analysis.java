/*
 * Shared steps for the analysis tests. They follow an activity's last started intent into a new
 * activity, list and wait for stub-server requests as "method?query" strings, click popup rows or
 * visible texts, and wait out the app's double-click filters. The wait in later() has to come
 * before a tap that follows another one closely.
 */
package com.dorroren.wispower_tongchen.analysis;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for this package's tests. */
final class Analysis {
    private Analysis() {
    }

    /** Starts the activity the given one started last, as the app starts it. */
    static Activity next(Activity from) {
        // Reading the intent takes it out of the queue, so a second call on the same activity
        // returns the one started after it.
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            // The class is loaded by the name in the intent's component, so the activity built is
            // exactly the one the app asked for, with the same extras. An unknown name fails the
            // test.
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The requests that arrived, as path?query. */
    static List<String> asked(StubServer s) {
        // Removing the "/api/webapi/1.0/" prefix turns a request into, for example,
        // "client.branch/new?", or "stats.analyse.repair.date?departmentIds=21%2C22&…".
        return s.requests().stream().map(r -> r.path.replace("/api/webapi/1.0/", "") + "?" + r.query).collect(Collectors.toList());
    }

    /** Waits for a request whose path?query holds the text. */
    static boolean waitAsked(StubServer s, String part) throws InterruptedException {
        return Ui.waitFor(() -> asked(s).stream().anyMatch(q -> q.contains(part)));
    }

    /** Clicks row i of the popup list shown last. */
    static void popupClick(int i) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView l = p.getContentView().findViewById(R.id.lv_pop_list);
        // The row view comes from the adapter, and i is passed as both position and id.
        l.performItemClick(l.getAdapter().getView(i, null, l), i, i);
    }

    /** Clicks the view showing the text, or the nearest parent that takes clicks. */
    static void click(Activity a, String text) {
        View v = Ui.withText(a.getWindow().getDecorView(), text);
        // The text may sit in a child view without a listener, so the loop climbs until it finds a
        // clickable view. If it reaches the root with none, that root gets the click.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Lets a second pass (the app's double-click filters read the real clock), so they take the next tap. */
    static void later() throws InterruptedException {
        // 1100 ms is just over a second, so a filter that reads the real clock will accept the
        // next tap.
        Thread.sleep(1100);
    }
}
