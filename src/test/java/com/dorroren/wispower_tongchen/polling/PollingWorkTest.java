/*
 * Tests the point work screen, which covers signing in by scanning, picking standard results in a
 * popup, adding feedback and submitting. point builds the intent for undone log 102 of execution
 * 7, and scan opens the scanner and feeds a code back as its result. Online, a sign must succeed
 * before submit, and every standard needs a result. The PUT body then carries the feedback and the
 * last choice. The other tests cover a value standard's range hint, a rejected sign keeping submit
 * locked, and an offline sign stored locally.
 */
package com.dorroren.wispower_tongchen.polling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.adapter.PopAdapter;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.view.activity.FeedBack;
import com.dorroren.wispower_tongchen.view.activity.NewPollingWork;
import com.dorroren.wispower_tongchen.view.activity.Polling_FeedBack_Act;
import com.evnotor.PollingJsonParser;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.zxing.MipcaActivityCapture;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PollingWorkTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    @Before
    public void setUp() throws Exception {
        Polls.login();
    }

    /** The intent NewPollingDetailActivity builds for an undone scan point with one choice standard. */
    static Intent point() {
        // The standards go through the app's parser, so the extra has the type the detail screen
        // passes. The one standard offers two options separated by a slash.
        return new Intent(RuntimeEnvironment.getApplication(), NewPollingWork.class)
                .putExtra("standardList", PollingJsonParser.parseStandardList("[{\"name\":\"电压\",\"chooseItem\":\"正常/异常\",\"recordType\":1}]"))
                .putExtra("checkInType", "2").putExtra("logId", "102").putExtra("executeId", "7")
                .putExtra("patrolType", "2").putExtra("branchId", "5").putExtra("pointCode", "QR2");
    }

    /** Scans the code as the user would: the scanner screen answers the code. */
    static void scan(NewPollingWork a, String code) {
        // Tapping the sign area starts the scanner screen rather than signing at once.
        a.findViewById(R.id.new_polling_work_type_rl).performClick();
        Intent scanner = shadowOf(a).getNextStartedActivity();
        assertEquals(MipcaActivityCapture.class.getName(), scanner.getComponent().getClassName());
        // The scanned code comes back as an OK result under "result".
        shadowOf(a).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    @Test
    public void signStandardsFeedbackThenSubmit() throws Exception {
        server.answer("1.0/patrol.tasks.excute.logs.checkin.new/sign", "{\"code\":\"1\",\"message\":\"签到成功\"}");
        server.answer("1.0/patrol.tasks.excute.logs.remark.new/implement", "{\"code\":\"1\",\"message\":\"执行成功\"}");
        NewPollingWork a = Robolectric.buildActivity(NewPollingWork.class, point()).setup().get();
        // The code joins branch id 5 and point code QR2 from point().
        scan(a, "5_QR2");
        assertTrue(Ui.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        // The sign is the first request, addressed to log 102.
        assertTrue(server.server.requests().get(0).path.endsWith("checkin.new/sign/102"));

        Thread.sleep(1100); // the submit button drops taps that come too fast
        a.findViewById(R.id.app_submit_text).performClick();
        // A submit with no standard picked yet is refused.
        assertEquals("还有未选择的标准", ShadowToast.getTextOfLatestToast());

        ListView standards = a.findViewById(R.id.new_polling_work_log_list);
        // Each round opens the popup for row 0, marks option pick selected straight in the
        // adapter's isSelected map, and confirms; the second round replaces the first choice.
        for (int pick = 0; pick < 2; pick++) { // 正常, then 异常 in its place
            standards.performItemClick(standards.getChildAt(0), 0, 0);
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ListView options = pop.findViewById(R.id.new_pop_list);
            ((PopAdapter) options.getAdapter()).isSelected.put(pick, true);
            pop.findViewById(R.id.new_pop_foot_sure).performClick();
        }

        a.findViewById(R.id.new_polling_work_feedback).performClick();
        Intent fb = shadowOf(a).getNextStartedActivity();
        Polling_FeedBack_Act f = Robolectric.buildActivity(Polling_FeedBack_Act.class, fb).setup().get();
        // An empty description is refused and the screen stays open.
        f.findViewById(R.id.polling_return_submit).performClick();
        assertEquals("请填写描述说明", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.polling_return_et)).setText("柜门松动");
        f.findViewById(R.id.polling_return_submit).performClick();
        assertTrue(f.isFinishing());
        // Hands the feedback screen's result back to the work screen, as the system would.
        shadowOf(a).receiveResult(fb, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());

        Thread.sleep(1100); // the submit button drops taps that come too fast
        a.findViewById(R.id.app_submit_text).performClick();
        assertTrue(Ui.waitFor(a::isFinishing));
        // Request 1 follows the sign at index 0.
        StubServer.Request put = server.server.requests().get(1);
        assertEquals("PUT", put.verb);
        assertTrue(put.path.endsWith("remark.new/implement/102"));
        assertTrue(put.bodyText(), put.bodyText().contains("柜门松动") && put.bodyText().contains("异常"));
        // The first choice must be gone, which shows the second pick replaced it.
        assertFalse(put.bodyText().contains("正常"));
    }

    @Test
    public void valueStandardShowsItsRange() throws Exception {
        // A value standard with no options and limits 10 and 50; its hint lists the lower limit
        // first.
        Intent i = point().putExtra("standardList", PollingJsonParser.parseStandardList(
                "[{\"name\":\"温度\",\"chooseItem\":\"\",\"recordType\":3,\"upperLimit\":50,\"lowerLimit\":10}]"));
        NewPollingWork a = Robolectric.buildActivity(NewPollingWork.class, i).setup().get();
        ListView standards = a.findViewById(R.id.new_polling_work_log_list);
        standards.performItemClick(standards.getChildAt(0), 0, 0);
        FeedBack f = Robolectric.buildActivity(FeedBack.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("参考值:10-50", ((EditText) f.findViewById(R.id.feed_back_et_down)).getHint().toString());
    }

    @Test
    public void aRejectedSignKeepsTheSubmitLocked() throws Exception {
        // Code 0 rejects the sign, and its message is shown as the toast.
        server.answer("1.0/patrol.tasks.excute.logs.checkin.new/sign", "{\"code\":\"0\",\"message\":\"二维码不匹配\"}");
        NewPollingWork a = Robolectric.buildActivity(NewPollingWork.class, point()).setup().get();
        scan(a, "WRONG");
        assertTrue(Ui.waitFor(() -> "二维码不匹配".equals(ShadowToast.getTextOfLatestToast())));
        Thread.sleep(1100);
        // After a rejected sign, submit still asks for a sign-in first.
        a.findViewById(R.id.app_submit_text).performClick();
        assertEquals("您还没有签到哦,请先签到！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSignGoesToTheOfflineTable() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network sends the sign to local storage.
        shadowOf(cm).setActiveNetworkInfo(null);
        NewPollingWork a = Robolectric.buildActivity(NewPollingWork.class, point()).setup().get();
        scan(a, "5_QR2");
        assertEquals("签到成功!", ShadowToast.getTextOfLatestToast());
        assertNotNull(new OfflineDao(a).findOfflineLog("select * from sign_offline where logid = ?", new String[]{"102"}));
        // The offline sign makes no request.
        assertTrue(server.server.requests().isEmpty());
    }
}
