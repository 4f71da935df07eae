/*
 * Robolectric tests for the parts list and its row actions, run against the stub server rule. They
 * open the part-manage screen from the menu, check a row's stock text, and check that each row
 * button starts the matching screen. The extras are checked with the types the JSON gave them: int
 * for numbers and string for the quoted remainNum. pickPerson drives the receive and return
 * screens through their person picker by re-delivering a new intent that carries the chosen user.
 * The submit tests then check the POSTed form, the refusal when more is returned than was taken,
 * the failure toast, and the locale-dependent price text.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.helper.UserInfoHelper;
import com.example.roi_walter.roisdk.SdkServerRule;
import com.example.roi_walter.roisdk.result.Personal_Result;
import com.google.gson.Gson;
import com.mitaVia.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6, the parts list: the rows' stock, receive and return; the person through the phone book. */
@RunWith(RobolectricTestRunner.class)
public class PartListTest {
    @Before
    public void setUp() {
        Hf.arouter();
    }

    @Rule
    public SdkServerRule server = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Hf.leave();
    }

    @Test
    public void menuListsPartsAndRowOpensStockReceiveReturn() throws Exception {
        // Both right flags are 0 here, unlike in the application tests.
        UserInfoHelper.saveUserInfo(app, new Gson().fromJson("{\"username\":\"tester\",\"isEquipmentPartsApply\":0,\"isEquipmentPartUseLog\":0}", Personal_Result.class));
        server.answer("1.0/equipment.part.new/getListPage", "{\"data\":[{\"id\":4,\"name\":\"轴承\",\"model\":\"6204\",\"typeName\":\"机械\",\"price\":12.5,"
                + "\"storeNum\":10,\"remainNum\":\"2\",\"unit\":\"个\",\"usePart\":1,\"returnPart\":1}]}");
        Activity home = Robolectric.setupActivity(Activity.class);
        Router.navigateByMenu(home, "配件管理");
        Activity parts = Hf.open(HF_PartManageActivity.class, shadowOf(home).getNextStartedActivity());
        ListView rows = parts.findViewById(R.id.hf_listview_f);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // The store count 10 is shown together with the unit.
        assertTrue(Ui.texts(rows).contains("库存数量:10个"));
        // The main list asks for 10 rows with an empty partName filter.
        assertEquals("pageindex=1&pagesize=10&partName=", server.only().query);

        // rows.findViewById reaches the buttons of the only row. The id 4 must reach the stock
        // screen as an int.
        rows.findViewById(R.id.hf_item_accesslist_click).performClick();
        Intent stock = Hf.next();
        assertEquals(HF_AccessRepertoryActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals(4, stock.getIntExtra("id", 0));
        // storeNum 10 is passed as an int extra.
        rows.findViewById(R.id.hf_item_accesslist_receive).performClick();
        Intent receive = Hf.next();
        assertEquals(HF_ReceiveAccessActivity.class.getName(), receive.getComponent().getClassName());
        assertEquals(10, receive.getIntExtra("AccessStoreNum", 0));
        // remainNum is quoted in the JSON, so it arrives as the string "2".
        rows.findViewById(R.id.hf_item_accesslist_return).performClick();
        Intent back = Hf.next();
        assertEquals(HF_RetrunAccessActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("2", back.getStringExtra("AccessRemainNum"));
        parts.findViewById(R.id.hf_newhead_ivright).performClick();
        assertEquals(HF_SearchAccessList.class.getName(), Hf.next().getComponent().getClassName());
    }

    /** Types the text into the search screen and taps search. */
    private static void search(Activity search, String text) {
        ((EditText) search.findViewById(R.id.search_et)).setText(text);
        AppConstants.lastClickTime = 0;
        search.findViewById(R.id.search_tv).performClick();
    }

    @Test
    public void partSearchSendsTheTextAndListsRows() throws Exception {
        server.answer("1.0/equipment.part.new/getListPage", "{\"data\":[{\"id\":4,\"name\":\"轴承\",\"storeNum\":10,\"remainNum\":\"2\",\"unit\":\"个\",\"usePart\":1}]}");
        Activity search = Robolectric.buildActivity(HF_SearchAccessList.class).setup().get();
        search(search, "轴承");
        ListView rows = search.findViewById(R.id.search_lv);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("pageindex=1&pagesize=100&partName=%E8%BD%B4%E6%89%BF", server.only().query);
        rows.findViewById(R.id.hf_item_accesslist_receive).performClick();
        assertEquals(10, Hf.next().getIntExtra("AccessStoreNum", 0));
    }

    @Test
    public void aSearchWithNoMatchEmptiesTheList() throws Exception {
        server.answer("1.0/equipment.part.new/getListPage", "{\"data\":[{\"id\":4,\"name\":\"轴承\",\"storeNum\":10,\"remainNum\":\"2\",\"unit\":\"个\"}]}");
        Activity search = Robolectric.buildActivity(HF_SearchAccessList.class).setup().get();
        search(search, "轴承");
        ListView rows = search.findViewById(R.id.search_lv);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // The replaced answer returns no rows for the second search, and the list must end up
        // empty.
        server.answer("1.0/equipment.part.new/getListPage", "{\"data\":[]}");
        search(search, "齿轮");
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getCount() == 0));
    }

    @Test
    public void stockListsTheRecords() throws Exception {
        server.answer("1.0/equipment.part.new/getStoreRecorde", "{\"data\":[{\"displayName\":\"张工\",\"operType\":\"领用\",\"operNum\":\"2\",\"storeNum\":\"8\",\"operTime\":\"2026-12-01\"}]}");
        Activity stock = Robolectric.buildActivity(HF_AccessRepertoryActivity.class, new Intent(app, HF_AccessRepertoryActivity.class).putExtra("id", 4)).setup().get();
        ListView rows = stock.findViewById(R.id.hf_listview_f);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        // The row shows the record's storeNum 8 as the remaining amount.
        assertTrue(Ui.texts(rows).contains("剩余:x8"));
        // The part id 4 is a trailing path segment of the records request.
        assertEquals("/api/webapi/1.0/equipment.part.new/getStoreRecorde/4", server.only().path);
    }

    /**
     * Builds the screen, then taps submit once before any person is chosen. For the receive screen
     * this raises the missing-person toast. It then taps the person row, chosen by from: 5 means
     * the receive row and any other value the return row. The pause, newIntent and resume sequence
     * delivers user 12 the same way a repeated start would. A final tap on the add button makes
     * the quantity 2.
     */
    private <T extends Activity> ActivityController<T> pickPerson(Class<T> screen, Intent intent, int from) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        c.get().findViewById(R.id.app_submit_text).performClick();
        int ll = from == 5 ? R.id.hf_get_access_person_ll : R.id.hf_return_access_person_ll;
        c.get().findViewById(ll).performClick();
        Intent books = Hf.next();
        assertEquals("com.dorroren.wispower_tongchen.view.activity.PhoneBooksActivity", books.getComponent().getClassName());
        assertEquals(from, books.getIntExtra("from", 0));
        // the phone book's row starts the screen again with the person (Home_PhonegroupLv_Adapter)
        c.pause().newIntent(new Intent(app, screen).putExtra("userid", 12).putExtra("username", "张工")).resume();
        c.get().findViewById(R.id.hf_number_choose_add).performClick();
        return c;
    }

    @Test
    public void receiveNeedsPersonThenPostsTheUse() throws Exception {
        server.answer("1.0/equipment.part.new/usePart", "{\"isSuccess\":\"true\"}");
        Activity receive = pickPerson(HF_ReceiveAccessActivity.class, new Intent(app, HF_ReceiveAccessActivity.class)
                .putExtra("AccessName", "轴承").putExtra("AccessId", 4).putExtra("AccessStoreNum", 10), 5).get();
        // Checks that the empty submit inside pickPerson was refused.
        assertTrue(ShadowToast.showedToast("请选择领用人！"));
        assertTrue(Ui.texts(receive.getWindow().getDecorView()).contains("张工"));
        ((EditText) receive.findViewById(R.id.hf_get_access_person_edit)).setText("检修");
        receive.findViewById(R.id.app_submit_text).performClick();
        Ui.waitFor(receive::isFinishing);

        // The usePart POST comes first, and the part id 4 also appears as a path segment.
        StubServer.Request r = server.server.requests().get(0); // later ones: the lists' refresh
        assertEquals("POST", r.verb);
        assertEquals("/api/webapi/1.0/equipment.part.new/usePart/4", r.path);
        // useNum 2 comes from the single add tap in pickPerson.
        assertEquals("partId=4&userId=12&useNum=2&remark=检修", URLDecoder.decode(r.header("FD"), "utf-8"));
        assertTrue(ShadowToast.showedToast("申领成功！"));
    }

    @Test
    public void returnRefusesMoreThanHeldAndStaysOnFailure() throws Exception {
        server.answer("1.0/equipment.part.new/returnPart", "{\"isSuccess\":\"false\"}");
        // Each run copies this base intent, so the two runs differ only in AccessRemainNum.
        Intent intent = new Intent(app, HF_RetrunAccessActivity.class).putExtra("AccessName", "轴承").putExtra("AccessId", 4);
        // With 1 held and 2 to return, the submit is refused locally and nothing reaches the
        // server.
        Activity back = pickPerson(HF_RetrunAccessActivity.class, new Intent(intent).putExtra("AccessRemainNum", "1"), 4).get();
        back.findViewById(R.id.app_submit_text).performClick();
        assertEquals("归还数量不应该大于领取的数量", ShadowToast.getTextOfLatestToast());
        assertTrue(server.server.requests().isEmpty());

        // With 2 held, the same quantity passes the check and is sent, but isSuccess "false" must
        // leave the screen open after the failure toast.
        back = pickPerson(HF_RetrunAccessActivity.class, new Intent(intent).putExtra("AccessRemainNum", "2"), 4).get();
        back.findViewById(R.id.app_submit_text).performClick();
        Ui.waitFor(() -> "归还失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("归还失败！", ShadowToast.getTextOfLatestToast());
        // The remark field is sent even when empty.
        assertEquals("partId=4&userId=12&returnNum=2&remark=", URLDecoder.decode(server.only().header("FD"), "utf-8"));
        assertFalse(back.isFinishing());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void partPriceShowsOnACommaDecimalDevice() throws Exception {
        server.answer("1.0/equipment.part.new/getListPage", "{\"data\":[{\"id\":4,\"name\":\"轴承\",\"price\":12.5,\"storeNum\":10,\"remainNum\":\"2\",\"unit\":\"个\"}]}");
        Activity parts = Hf.open(HF_PartManageActivity.class, new Intent(app, HF_PartManageActivity.class));
        ListView rows = parts.findViewById(R.id.hf_listview_f);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(Ui.texts(rows).contains("配件单价:12,50元"));
    }
}
