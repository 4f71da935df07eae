/*
 * Opens FeedBack with a title, an upper bound of 50, a lower bound of 10, a Tag that picks the
 * entry kind and a row position. Each test submits the form and reads the result FeedBack sets for
 * its caller. Tag 3 is exercised as a range reading and Tag 4 as free text, and reBack carries an
 * earlier answer.
 */
package com.dorroren.wispower_tongchen.account;

import android.content.Intent;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.FeedBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The value-entry page an inspection point opens for one reading. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackValueTest {
    private static FeedBack open(int tag, String reBack) {
        // These extras are what the screen shows and echoes back: the title and both bounds appear
        // on screen, and the position returns in the result.
        Intent i = new Intent().putExtra("numberTittle", "出水压力").putExtra("numberUp", 50).putExtra("numberDown", 10)
                .putExtra("Tag", tag).putExtra("position", 3).putExtra("reBack", reBack);
        return Robolectric.buildActivity(FeedBack.class, i).setup().get();
    }

    @Test
    public void rangeValueGoesBackToCaller() {
        FeedBack f = open(3, null);
        EditText et = f.findViewById(R.id.feed_back_et_down);
        // The hint is built from the lower and upper bounds, giving 10-50.
        assertEquals("参考值:10-50", et.getHint().toString());
        assertTrue(Ui.texts(f.getWindow().getDecorView()).containsAll(Arrays.asList("巡检执行", "出水压力")));
        et.setText("32");
        f.findViewById(R.id.app_submit_text).performClick();
        // Result code 2222. The value, type 1 and position 3 all come back in one intent.
        assertEquals(2222, shadowOf(f).getResultCode());
        Intent r = shadowOf(f).getResultIntent();
        assertEquals("32 1 3", r.getStringExtra("value") + " " + r.getIntExtra("type", 0) + " " + r.getIntExtra("position", 0));
    }

    @Test
    public void textEntryKeepsEarlierAnswer() {
        // With reBack set and nothing typed, the earlier answer is submitted as is, with type 2.
        FeedBack f = open(4, "正常");
        f.findViewById(R.id.app_submit_text).performClick();
        assertEquals("正常", shadowOf(f).getResultIntent().getStringExtra("value"));
        assertEquals(2, shadowOf(f).getResultIntent().getIntExtra("type", 0));
    }

    @Test
    public void typedChineseCharacterIsKept() {
        FeedBack f = open(4, null);
        ((EditText) f.findViewById(R.id.feed_back_et_up)).append("好");
        f.findViewById(R.id.app_submit_text).performClick();
        assertEquals("好", shadowOf(f).getResultIntent().getStringExtra("value"));
    }
}
