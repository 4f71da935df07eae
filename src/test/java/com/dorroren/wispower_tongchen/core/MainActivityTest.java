/*
 * Builds the logged-in main screen on canned answers and checks three things: the side menu
 * header, the version check, and which fragment each bottom tab shows. shown() returns the class
 * of the first visible fragment in the support fragment manager, or null if none is visible. The
 * second test answers the version call with a forced update and walks through the dialog's two
 * buttons.
 */
package com.dorroren.wispower_tongchen.core;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;
import com.dorroren.wispower_tongchen.view.fragment.HomeFragment3;
import com.dorroren.wispower_tongchen.view.fragment.HomePageFragmentNew;
import com.dorroren.wispower_tongchen.view.fragment.PhoneBooksFragment;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the main screen's tabs, its side menu header and its version check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public SdkServerRule server = new SdkServerRule();
    Application app = RuntimeEnvironment.getApplication();

    MainActivity main() throws Exception {
        Core.login(app);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Class<?> shown(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getClass();
        }
        return null;
    }

    @Test
    public void tabsMenuHeaderAndVersion() throws Exception {
        Core.serveStart(server);
        MainActivity a = main();
        TextView phone = a.findViewById(R.id.phone_num);
        // getText returns a CharSequence, so contentEquals compares its characters. The header is
        // filled only once the answer arrives.
        assertTrue(Core.until(() -> "13800000000".contentEquals(phone.getText())));
        assertEquals("张工", ((TextView) a.findViewById(R.id.display_name)).getText().toString());
        // The version answer from Core.serveStart has no newer version, so the check ends in the
        // up-to-date toast.
        assertTrue(Core.until(() -> "最新版本，请放心使用！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(HomeFragment3.class, shown(a));
        a.findViewById(R.id.main_rb_work).performClick();
        // The result of until is ignored here. The assertEquals after it reports which fragment is
        // actually shown.
        Core.until(() -> shown(a) == HomePageFragmentNew.class);
        assertEquals(HomePageFragmentNew.class, shown(a));
        a.findViewById(R.id.main_rb_person).performClick();
        Core.until(() -> shown(a) == PhoneBooksFragment.class);
        assertEquals(PhoneBooksFragment.class, shown(a));
    }

    @Test
    public void newVersionDialogOpensTheDownload() throws Exception {
        // With mustUpdate true, declining only shows a toast and leaves the dialog open.
        server.answer("1.0/app.version", "{\"OS\":\"Android\",\"hasNewVersion\":true,\"mustUpdate\":true,\"url\":\"http://x/a.apk\"}");
        MainActivity a = main();
        assertTrue(Core.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到有新版本", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("不更新可能会出现错误,请先更新！", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // Accepting starts a VIEW intent on the answer's URL and finishes the main screen.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://x/a.apk", view.getDataString());
        assertTrue(a.isFinishing());
    }
}
