/*
 * Drives Robolectric's paused main looper while background work finishes, and walks view trees for
 * shown text. waitFor polls a condition and idles the main looper between sleeps, so results
 * posted from other threads reach the UI. texts and withText both walk depth-first with children
 * in index order, and they count only TextViews that are shown.
 */
package com.dorroren.wispower_tongchen;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: run the main looper while the app's worker threads answer; read a screen's texts. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until the condition holds (10 s at most), then once more. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s limit. The condition is checked before each round, so
        // one that already holds returns without sleeping.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This last idle runs whatever was posted after the condition turned true. The condition
        // is then read again, so a timeout returns false rather than throwing.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** The shown texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The first shown view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        // isShown is false when any ancestor is hidden. contentEquals compares characters, so
        // styled text matches too.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // Empty texts are skipped, so blank labels never reach the list.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
