/*
 * Robolectric tests for the parts-application screens and the parts use log, run against the stub
 * server rule. setUp saves a user with the apply and use-log flags both set to 1 and clears the
 * click timestamp. The tests open the part-manage pager on the page they need, then chain the
 * apply, add and choose screens by passing each started intent into a newly built activity and
 * delivering results back by hand. After that they check the recorded POSTs: path, URL-encoded FD
 * form, signature and multipart parts. Other tests check the review flow, the log filters fed by
 * an EventBus post, and the search screen's validation and empty result.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cybemex.test.homefunctionmodule.bean.HF_ChooseDepartmentBean;
import com.cybemex.test.homefunctionmodule.fragment.HF_AccessGetFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_AccessUsedLogFragment;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.helper.UserInfoHelper;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Personal_Result;
import com.google.gson.Gson;
import com.mitaVia.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6, applications and use log: the tabs the rights allow, apply (Retrofit POST), review, the log's filters. */
@RunWith(RobolectricTestRunner.class)
public class PartApplyTest {
    /**
     * JUnit applies the rule around every test, so the recorded requests are per test, and indexes
     * such as get(1) count from that test's first call.
     */
    @Rule
    public SdkServerRule server = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both right flags are 1, so the pager has the application and use-log pages that tab()
     * selects at positions 1 and 2.
     */
    @Before
    public void setUp() {
        Hf.arouter();
        UserInfoHelper.saveUserInfo(app, new Gson().fromJson("{\"username\":\"tester\",\"branchId\":2,\"isEquipmentPartsApply\":1,\"isEquipmentPartUseLog\":1}", Personal_Result.class));
        AppConstants.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        Hf.leave();
    }

    /**
     * Selects page 1 for HF_AccessGetFragment and page 2 for any other type, then idles the main
     * looper so the pager has created that page. Returns the view of the first fragment of the
     * requested type, or null when none is attached.
     */
    private View tab(Class<? extends Fragment> type) throws Exception {
        FragmentActivity parts = Hf.open(HF_PartManageActivity.class, null);
        ((android.support.v4.view.ViewPager) parts.findViewById(R.id.hf_partmanage_viewpager)).setCurrentItem(type == HF_AccessGetFragment.class ? 1 : 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : parts.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void applicationsTabListsAndOpensInfoOrApply() throws Exception {
        server.answer("1.0/equipment.part.new/getPartApplyList", "{\"data\":[{\"applyId\":\"9\",\"partName\":\"轴承x2\",\"displayName\":\"张工\",\"examineStatus\":\"待审核\"}]}");
        View get = tab(HF_AccessGetFragment.class);
        ListView rows = get.findViewById(R.id.hf_listview_f);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // The row's applyId is a JSON string, so it arrives as the string extra "9", not as an
        // int.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent info = Hf.next();
        assertEquals(HF_AccessGetInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("9", info.getStringExtra("applyId"));
        // The hf_window button opens the apply screen.
        get.findViewById(R.id.hf_window).performClick();
        assertEquals(HF_AccessApplyForActivity.class.getName(), Hf.next().getComponent().getClassName());
    }

    @Test
    public void applyPicksAPartThenPostsMultipart() throws Exception {
        server.answer("1.0/equipment.part.new/getListPage", "{\"data\":[{\"id\":4,\"name\":\"轴承\",\"storeNum\":10,\"remainNum\":\"2\",\"unit\":\"个\"}]}");
        server.answer("1.0/equipment.part.new/partApply", "{\"isSuccess\":\"true\"}");
        Activity apply = Robolectric.buildActivity(HF_AccessApplyForActivity.class).setup().get();
        // Submitting before any part is picked is refused with a toast and sends no request.
        apply.findViewById(R.id.app_submit_text).performClick();
        assertEquals("请选择配件!", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.hf_apply_access_add_ll).performClick();
        Intent toAdd = Hf.next();
        // Each screen is built from the intent the previous one started. Robolectric does not link
        // separately built activities, so results are handed back with receiveResult, passing the
        // same request intent together with the result code and data.
        Activity add = Robolectric.buildActivity(HF_AccessAddActivity.class, toAdd).setup().get();
        add.findViewById(R.id.hf_addparts_chooseparts).performClick();
        Intent toChoose = Hf.next();
        Activity choose = Robolectric.buildActivity(HF_AccessChoosePartsActivity.class, toChoose).setup().get();
        Ui.waitFor(() -> choose.findViewById(R.id.hf_item_accesslist_click) != null);
        choose.findViewById(R.id.hf_item_accesslist_click).performClick();
        Ui.waitFor(choose::isFinishing);
        shadowOf(add).receiveResult(toChoose, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // One tap on the add button raises the quantity to the 2 that appears in the form below.
        add.findViewById(R.id.hf_number_choose_add).performClick();
        add.findViewById(R.id.app_submit_text).performClick();
        shadowOf(apply).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        ((EditText) apply.findViewById(R.id.hf_apply_access_edit)).setText("急用");
        apply.findViewById(R.id.app_submit_text).performClick();
        Ui.waitFor(apply::isFinishing);
        // Index 0 is the chooser's getListPage call, so the POST is the second request.
        StubServer.Request r = server.server.requests().get(1);
        assertEquals("POST", r.verb);
        assertEquals("/api/webapi/1.0/equipment.part.new/partApply", r.path);
        String fd = URLDecoder.decode(r.header("FD"), "utf-8");
        // parts packs part id 4 and quantity 2 as "4;2". logRemark holds the applied name with its
        // count, followed by a semicolon.
        assertEquals("parts=4;2&remark=急用&logRemark=轴承x2;", fd);
        server.assertSigned(r, server.api + "1.0/equipment.part.new/partApply", fd);
        // Content-Length 3 is the byte count of "4;2".
        assertTrue(r.bodyText().contains("name=\"parts\"\r\nContent-Transfer-Encoding: binary\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: 3\r\n\r\n4;2\r\n"));
        assertTrue(ShadowToast.showedToast("配件申领成功!"));
    }

    @Test
    public void closingTheApplicationDetailReleasesItsPlayer() throws Exception {
        // The info screen's private mp player is read by reflection and must be in END after
        // leaving.
        MediaPlayer player = ReflectionHelpers.getField(Hf.open(HF_AccessGetInfoActivity.class, new Intent(app, HF_AccessGetInfoActivity.class).putExtra("applyId", "9")), "mp");
        Hf.leave();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void reviewOfAPendingApplicationPostsTheResult() throws Exception {
        server.answer("1.0/equipment.part.new/applyInformation", "{\"data\":{\"applyId\":\"9\",\"displayName\":\"张工\",\"applyPart\":\"轴承x2\",\"isExamine\":\"1\",\"examineResult\":\"待审核\"}}");
        server.answer("1.0/equipment.part.new/examine", "{\"isSuccess\":\"true\",\"message\":\"审核成功\"}");
        Activity info = Robolectric.buildActivity(HF_AccessGetInfoActivity.class, new Intent(app, HF_AccessGetInfoActivity.class).putExtra("applyId", "9")).setup().get();
        // The response has isExamine "1", and the test waits for the submit bar to be shown before
        // using it.
        Ui.waitFor(() -> info.findViewById(R.id.app_submit).isShown());
        assertTrue(Ui.texts(info.getWindow().getDecorView()).contains("轴承x2"));
        info.findViewById(R.id.app_submit_text).performClick();
        Intent toAudit = Hf.next();
        assertEquals("9", toAudit.getStringExtra("applyId"));

        Activity audit = Robolectric.buildActivity(HF_AccessAuditActivity.class, toAudit).setup().get();
        audit.findViewById(R.id.app_submit_text).performClick();
        // The single request so far is the info load, so the count stays at 1 when no result is
        // chosen.
        assertEquals(1, server.server.requests().size()); // no result chosen: nothing sent
        audit.findViewById(R.id.hf_access_audit_result).performClick();
        ListView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_list);
        // Picking the first popup entry makes examineResult 1 in the form.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        ((EditText) audit.findViewById(R.id.hf_access_audit_edit)).setText("同意");
        audit.findViewById(R.id.app_submit_text).performClick();
        Ui.waitFor(audit::isFinishing);
        StubServer.Request r = server.server.requests().get(1);
        // The application id travels both as a path segment and as the applyId form field.
        assertEquals("/api/webapi/1.0/equipment.part.new/examine/9", r.path);
        assertEquals("applyId=9&examineResult=1&examineRemark=同意", URLDecoder.decode(r.header("FD"), "utf-8"));
        assertTrue(ShadowToast.showedToast("审核成功"));
    }

    @Test
    public void useLogFiltersByDateAndDepartment() throws Exception {
        server.answer("1.0/equipment.part.use.log/getListPage", "{\"data\":[]}");
        View log = tab(HF_AccessUsedLogFragment.class);
        log.findViewById(R.id.hf_access_scrollview_start_time).performClick();
        // Confirming the picker's preset value sets the start time, which the query later carries
        // as today's yyyyMMdd. The end time stays empty.
        Ui.withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定").performClick();
        AppConstants.lastClickTime = 0;
        log.findViewById(R.id.hf_access_choose_department).performClick();
        Intent pick = Hf.next();
        assertEquals("com.dorroren.wispower_tongchen.view.activity.ChooseDepartmentFromBusineesActivity", pick.getComponent().getClassName());
        // The department picker is opened with from set to 3.
        assertEquals(3, pick.getIntExtra("from", 0));
        EventBus.getDefault().post(new HF_ChooseDepartmentBean("5", "维修部", 2)); // as that screen posts the pick
        Ui.waitFor(() -> Ui.texts(log).contains("维修部"));
        // The reload is awaited until a use-log query ends in the picked department id 5.
        Ui.waitFor(() -> last().endsWith("=5"));
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        assertEquals("pageindex=1&pagesize=10&startTime=" + today + "&endTime=&repairDeptmentId=5", last());
    }

    /**
     * Returns the query of the most recent use-log list request, or "" if there is none.
     */
    private String last() {
        String last = "";
        for (StubServer.Request r : server.server.requests()) {
            last = r.path.endsWith("use.log/getListPage") ? r.query : last;
        }
        return last;
    }

    @Test
    public void applicationSearchNeedsTextThenSendsIt() throws Exception {
        server.answer("1.0/equipment.part.new/getPartApplyList", "{\"data\":[{\"applyId\":\"9\",\"partName\":\"轴承x2\",\"displayName\":\"张工\"}]}");
        Activity search = Robolectric.buildActivity(HF_SearchAccessGetList.class).setup().get();
        search.findViewById(R.id.search_tv).performClick();
        // Searching with empty text is refused with a toast before any request is sent.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_et)).setText("轴承");
        AppConstants.lastClickTime = 0;
        search.findViewById(R.id.search_tv).performClick();
        ListView rows = search.findViewById(R.id.search_lv);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // The search asks for 100 rows and sends partName URL-encoded as UTF-8. The status and
        // time filters are sent empty.
        assertEquals("pageindex=1&pagesize=100&partName=%E8%BD%B4%E6%89%BF&examineStatus=&startTime=&endTime=", server.only().query);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals("9", Hf.next().getStringExtra("applyId"));
    }

    @Test
    public void applicationSearchWithoutMatchClearsTheRows() throws Exception {
        server.answer("1.0/equipment.part.new/getPartApplyList", "{\"data\":[{\"applyId\":\"9\",\"partName\":\"轴承x2\",\"displayName\":\"张工\"}]}");
        Activity search = Robolectric.buildActivity(HF_SearchAccessGetList.class).setup().get();
        ListView rows = search.findViewById(R.id.search_lv);
        ((EditText) search.findViewById(R.id.search_et)).setText("轴承");
        search.findViewById(R.id.search_tv).performClick();
        assertTrue(Ui.waitFor(() -> rows.getChildCount() == 1));
        // The second answer replaces the first one for the same path, so the next search gets an
        // empty list.
        server.answer("1.0/equipment.part.new/getPartApplyList", "{\"data\":[]}");
        ((EditText) search.findViewById(R.id.search_et)).setText("齿轮");
        AppConstants.lastClickTime = 0;
        search.findViewById(R.id.search_tv).performClick();
        // An empty result must leave the adapter with no rows instead of keeping the earlier
        // match.
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getCount() == 0));
    }
}
