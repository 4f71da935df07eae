/*
 * Writes two small PNGs to a temporary folder and launches the viewer on them through IntentUtils,
 * starting at index 0. It checks that the page indicator follows the pager and that tapping the
 * picture closes the screen.
 */
package com.dorroren.wispower_tongchen.account;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.dorroren.wispower_tongchen.view.activity.PhotoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void pagesThroughPicturesAndClosesOnTap() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // Each entry is a real 8x8 PNG file, so the viewer gets readable pictures.
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = dir.newFile(name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getPath());
        }
        // A plain Activity serves only as the launcher; the viewer's intent is then taken from the
        // started-activity queue.
        IntentUtils.startPhotoActivity(Robolectric.setupActivity(Activity.class), 0, paths);
        PhotoActivity p = Acct.open(Acct.next());
        TextView indicator = p.findViewById(R.id.indicator);
        // The indicator is formatted with a 1-based page number and the total, here 1 and 2.
        assertEquals(p.getString(R.string.viewpager_indicator, 1, 2), indicator.getText().toString());
        ViewPager pager = p.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        // The indicator is checked right after setCurrentItem with no wait, so it must update
        // during the page change.
        assertEquals(p.getString(R.string.viewpager_indicator, 2, 2), indicator.getText().toString());
        // findViewById returns the first matching image among the pager's pages.
        pager.findViewById(R.id.image_detail_fragment_img).performClick();
        assertTrue(Ui.waitFor(p::isFinishing));
    }
}
