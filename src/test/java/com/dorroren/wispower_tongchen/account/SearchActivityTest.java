/*
 * Runs SearchActivity in each mode its caller can ask for, chosen by which extra is present, with
 * the stub server answering one item. search types a term, taps search, waits for exactly one row
 * and checks that the term went out URL-encoded. The tests then tap that row and check where it
 * leads or what result it returns.
 */
package com.dorroren.wispower_tongchen.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.SearchActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SearchActivity: one screen, what it searches chosen by the caller's extra. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    private static SearchActivity open(String extra) {
        // The extra's name and its value are the same string.
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra(extra, extra)).setup().get();
    }

    private ListView search(SearchActivity a, String method, String json) throws Exception {
        server.answer(method, json);
        ((EditText) a.findViewById(R.id.search_et)).setText("泵");
        a.findViewById(R.id.search_tv).performClick();
        ListView lv = a.findViewById(R.id.search_lv);
        assertTrue(Ui.waitFor(() -> Acct.rows(lv, 1)));
        // %E6%B3%B5 is the UTF-8 percent-encoding of the typed term, so the term reached the query
        // encoded.
        assertTrue(server.only().query.contains("%E6%B3%B5"));
        return lv;
    }

    @Test
    public void contractRowOpensDetail() throws Exception {
        SearchActivity a = open("Contract");
        Acct.tap(search(a, "1.0/contract", "{\"contract\":[{\"id\":4,\"contractName\":\"水泵维保\"}]}"), 0);
        // Contract id 4 from the answer is passed on as contractId.
        assertEquals(4, Acct.next().getIntExtra("contractId", -1));
    }

    @Test
    public void equipmentRowAnswersCaller() throws Exception {
        SearchActivity a = open("chooseDiv");
        Acct.tap(search(a, "1.0/equipments", "{\"equipments\":[{\"id\":5,\"name\":\"1号水泵\",\"typeCode\":\"P\"}]}"), 0);
        // A chosen equipment sets result code 20 and returns its id 5 under seachId.
        assertEquals(20, shadowOf(a).getResultCode());
        assertEquals(5, shadowOf(a).getResultIntent().getIntExtra("seachId", -1));
    }

    @Test
    public void logRowAnswersCaller() throws Exception {
        // The logs mode also carries relatingType 2.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("logs", "logs").putExtra("relatingType", 2)).setup().get();
        Acct.tap(search(a, "1.0/normal.task.relating.item",
                "{\"taskRelatingItems\":{\"taskRelatingItem\":[{\"id\":6,\"name\":\"泵房巡检\"}]}}"), 0);
        // A chosen log sets result code 2000 and returns its name as pollingName.
        assertEquals(2000, shadowOf(a).getResultCode());
        assertEquals("泵房巡检", shadowOf(a).getResultIntent().getStringExtra("pollingName"));
    }

    @Test
    public void toolboxListsFiles() throws Exception {
        // Only the checks inside search apply here: one file row and the encoded term.
        search(open("toolbox"), "1.0/file", "{\"file\":[{\"name\":\"泵手册.pdf\",\"type\":\"pdf\"}]}");
    }

    @Test
    public void failedContractSearchSaysSo() throws Exception {
        // No answer is registered for this search, and the screen must still report 解析失败.
        SearchActivity a = open("Contract");
        ((EditText) a.findViewById(R.id.search_et)).setText("泵");
        a.findViewById(R.id.search_tv).performClick();
        assertTrue(Ui.waitFor(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
