/*
 * Shared steps for the account tests, all read from Robolectric's shadow state: the latest dialog,
 * the application's queue of started-activity intents, and list adapters. open builds and fully
 * sets up whatever activity an intent names, so calling next then open follows a screen change.
 * pick chains these steps to drive a picker screen and hand its result back to the calling screen.
 */
package com.dorroren.wispower_tongchen.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.mitaVia.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account tests' shared steps: dialogs, started screens, list rows, pickers. */
final class Acct {
    private Acct() {
    }

    static boolean dialogHas(String text) {
        // Returns false when no dialog has been shown or the latest one was dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && Ui.texts(d.getWindow().getDecorView()).contains(text);
    }

    /**
     * next removes the intent from the queue while peek leaves it there, so peek can check that a
     * screen started without consuming it.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent i) throws Exception {
        // The class comes from the intent's component name, so the intent must name its target
        // explicitly.
        Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static boolean rows(ListView lv, int n) {
        return lv.getAdapter() != null && lv.getAdapter().getCount() == n;
    }

    /** Taps row pos: its own click listener if it has one, else the list's. */
    static void tap(ListView lv, int pos) {
        // The adapter builds a fresh row view here, not the one on screen, so only listeners the
        // adapter sets on the row fire through performClick.
        View row = lv.getAdapter().getView(pos, null, lv);
        if (!row.performClick()) {
            // performItemClick gets pos as both the position and the id.
            lv.performItemClick(row, pos, pos);
        }
    }

    /** Clicks the picker button, picks the first row of the picker's list, hands the answer back. */
    static void pick(Activity a, int button) throws Exception {
        // Zeroed so that this click does not depend on when the previous one happened.
        AppConstants.lastClickTime = 0;
        a.findViewById(button).performClick();
        Intent i = next();
        Activity p = open(i);
        ListView lv = p.findViewById(R.id.receive_lv1);
        // The picker must show exactly one row; the tests arrange this by answering its list
        // request with one item.
        assertTrue(Ui.waitFor(() -> rows(lv, 1)));
        tap(lv, 0);
        assertTrue(p.isFinishing());
        // Delivers the picker's result code and intent to a's onActivityResult, as if the picker
        // had just closed.
        shadowOf(a).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }
}
