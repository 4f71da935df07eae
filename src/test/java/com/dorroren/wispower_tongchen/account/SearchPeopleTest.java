/*
 * Checks the people search reached from the phone-book screens. The search helper gives the
 * screen's startup lookups an empty reply, clicks the search bar, and builds the search activity
 * from the intent that click started. It then types the keyword and taps search. Each test sets up
 * the reply for client.user.search before searching, or sets none at all, and then checks the
 * request, the list, the detail intent or the toast.
 */
package com.dorroren.wispower_tongchen.account;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.PhoneBooksActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneDepartmentActivity;
import com.dorroren.wispower_tongchen.view.activity.SearchFromPhoneBookActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchPeopleTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /** Opens the search from the given phone-book screen's search bar and searches the keyword. */
    private SearchFromPhoneBookActivity search(Class<? extends Activity> from, String keyword) throws Exception {
        // Each lookup gets the JSON "{}" as its reply, so the screen's loads finish without real
        // data and only the search reply matters.
        for (String m : new String[]{"1.0/client.branch", "1.0/client.departments.users", "1.0/client.wx.unbind.users"}) {
            server.answer(m, "{}");
        }
        Robolectric.setupActivity(from).findViewById(R.id.phone_book_search).performClick();
        // Acct.next() takes the intent started by the search-bar click, and Acct.open builds that
        // activity; so the click must come first.
        SearchFromPhoneBookActivity s = Acct.open(Acct.next());
        ((EditText) s.findViewById(R.id.search_et)).setText(keyword);
        s.findViewById(R.id.search_tv).performClick();
        return s;
    }

    @Test
    public void findsPersonAndOpensDetail() throws Exception {
        // The reply holds a single user with id 12, which the detail intent must carry later.
        server.answer("1.0/client.user.search", "{\"searchUsers\":{\"searchUser\":[{\"userId\":12,\"name\":\"张三\",\"title\":\"工程师\"}]}}");
        ListView lv = search(PhoneBooksActivity.class, "张").findViewById(R.id.search_lv);
        assertTrue(Ui.waitFor(() -> Acct.rows(lv, 1)));
        assertTrue(server.server.requests().stream()
                .anyMatch(r -> r.path.endsWith("client.user.search") && r.query.endsWith("keyword=%E5%BC%A0")));
        Acct.tap(lv, 0);
        // The -1 default makes the check fail if the extra is missing, instead of matching 0.
        assertEquals(12, Acct.next().getIntExtra("userId", -1));
    }

    @Test
    public void emptyKeywordSendsNothing() throws Exception {
        search(PhoneDepartmentActivity.class, "");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // The wait gives a background request time to reach the stub server; without it the check
        // below could pass before a late request arrives.
        Thread.sleep(300);
        assertTrue(server.server.requests().stream().noneMatch(r -> r.path.endsWith("client.user.search")));
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        server.answer("1.0/client.user.search", "{\"error_response\":{\"code\":\"4001\",\"message\":\"查询失败\"}}");
        SearchFromPhoneBookActivity s = search(PhoneBooksActivity.class, "张");
        assertTrue(Ui.waitFor(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast())));
        // On an error reply no adapter is ever set, so the list stays empty rather than showing
        // stale rows.
        assertNull(((ListView) s.findViewById(R.id.search_lv)).getAdapter());
    }
}
