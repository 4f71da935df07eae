/*
 * Robolectric tests of the equipment screen: category tabs, device tiles with the normal rate, the
 * status filter popup, search and pick mode. Before each test the categories and equipment answers
 * are registered; the screen loads the categories first and then the first category's equipment.
 * open waits until the tile 1号泵 is shown. lastQuery strips the authentication parameters from the
 * newest request so tests can compare the whole filter query as one string. Request counts show
 * whether a reload happened: one for the categories, two after the first load, three after a
 * reload.
 */
package com.dorroren.wispower_tongchen.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.Ui;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.activity.DeviceManagerActivity;
import com.dorroren.wispower_tongchen.view.activity.SearchActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Equipment: categories, tiles with the normal rate, the status filter, search and the pick mode. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    @Rule
    public SdkServerRule server = new SdkServerRule();

    /**
     * Two categories, with pump first, and one device with validRatio 0.857 and equipmentStatus
     * 20.
     */
    @Before
    public void answers() throws Exception {
        server.answer("1.0/equipment.categories", "{\"count\":2,\"items\":{\"item\":[{\"code\":\"pump\",\"name\":\"水泵\"},{\"code\":\"fan\",\"name\":\"风机\"}]}}");
        server.answer("1.0/equipments", "{\"count\":1,\"validRatio\":\"0.857\",\"equipments\":[{\"id\":5,\"name\":\"1号泵\",\"code\":\"P1\","
                + "\"buildingOrgName\":\"泵房\",\"equipmentStatus\":\"20\",\"typeCode\":\"pump\"}]}");
    }

    /**
     * Waiting for the tile means both the categories and the first equipment page have loaded.
     */
    Activity open(Intent i) throws Exception {
        Activity a = Robolectric.buildActivity(DeviceManagerActivity.class, i).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.withText(a.getWindow().getDecorView(), "1号泵") != null));
        return a;
    }

    /**
     * Removes username, access_token, client_id and timestamp together with their leading &; e.g.
     * "typeCode=pump&access_token=x&search=" becomes "typeCode=pump&search=".
     */
    String lastQuery() {
        List<StubServer.Request> r = server.server.requests();
        return r.get(r.size() - 1).query.replaceAll("&?(username|access_token|client_id|timestamp)=[^&]*", "");
    }

    @Test
    public void tilesOpenDeviceInfo() throws Exception {
        Activity a = open(new Intent());
        List<String> t = Ui.texts(a.getWindow().getDecorView());
        // 0.857 is shown as 正常率85%, so the rate is cut to a whole percent, not rounded to 86.
        assertTrue(t.contains("水泵") && t.contains("风机") && t.contains("正常率85%"));
        // The first load uses the first category's code, an empty search, status 0, page size 20
        // and page index 0.
        assertEquals("typeCode=pump&search=&status=0&pagesize=20&pageindex=0", lastQuery());
        ((View) Ui.withText(a.getWindow().getDecorView(), "1号泵").getParent()).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("deviceID", 0));
    }

    @Test
    public void statusFilterReloadsCategory() throws Exception {
        Activity a = open(new Intent());
        // The header's right icon opens the status filter popup.
        a.findViewById(R.id.app_head_right_iv).performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Checking this box changes the next query's status to 20.
        p.getContentView().findViewById(R.id.div_checkbox_err).performClick();
        p.getContentView().findViewById(R.id.pop_div_choose_sure).performClick();
        // A third request is the reload after confirming the filter.
        assertTrue(Ui.waitFor(() -> server.server.requests().size() == 3));
        assertEquals("typeCode=pump&search=&status=20&pagesize=20&pageindex=0", lastQuery());
    }

    @Test
    public void searchResultReloadsWithKeyword() throws Exception {
        Activity a = open(new Intent());
        a.findViewById(R.id.dvc_manager_search_ll).performClick();
        ShadowActivity.IntentForResult s = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), s.intent.getComponent().getClassName());
        // The search screen is opened with manager set to "div".
        assertEquals("div", s.intent.getStringExtra("manager"));
        // The search result arrives with result code 20 and the keyword under seachName; the
        // reload sends the keyword URL-encoded as UTF-8.
        shadowOf(a).receiveResult(s.intent, 20, new Intent().putExtra("seachName", "1号泵"));
        assertTrue(Ui.waitFor(() -> server.server.requests().size() == 3));
        assertEquals("typeCode=pump&search=1%E5%8F%B7%E6%B3%B5&status=0&pagesize=20&pageindex=0", lastQuery());
    }

    @Test
    public void pickModeReturnsDevice() throws Exception {
        // With requestCode 2000 the screen is in pick mode, so tapping a tile returns a device
        // instead of opening its info screen.
        Activity a = open(new Intent().putExtra("requestCode", 2000));
        // Tapping a tile in pick mode fetches that device's detail before returning.
        server.answer("1.0/equipments/5", "{\"id\":5,\"name\":\"1号泵\",\"buildingOrgName\":\"泵房\",\"status\":\"use\"}");
        ((View) Ui.withText(a.getWindow().getDecorView(), "1号泵").getParent()).performClick();
        assertTrue(Ui.waitFor(a::isFinishing));
        // The device comes back with result code 1000 and deviceName, buildingOrgName and id as
        // extras.
        assertEquals(1000, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("1号泵", r.getStringExtra("deviceName"));
        assertEquals("泵房", r.getStringExtra("buildingOrgName"));
        assertEquals(5, r.getIntExtra("id", 0));
    }

    @Test
    public void noCategoriesOpenAndFilterWithoutLoading() throws Exception {
        server.answer("1.0/equipment.categories", "{\"count\":0,\"items\":{\"item\":[]}}");
        Activity a = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        // An adapter being set on the list is the sign that the empty categories load has
        // finished.
        assertTrue(Ui.waitFor(() -> ((ListView) a.findViewById(R.id.dvc_list)).getAdapter() != null));
        a.findViewById(R.id.app_head_right_iv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_div_choose_sure).performClick();
        // With no category selected, confirming the filter sends nothing, so the categories
        // request stays the only one.
        assertEquals(1, server.server.requests().size());
    }

    @Test
    public void failedCategoriesShowMessage() throws Exception {
        // An error_response body is treated as a failure, and its message is shown as a toast.
        server.answer("1.0/equipment.categories", "{\"error_response\":{\"code\":\"3001\",\"message\":\"无权限\"}}");
        Activity a = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        assertTrue(Ui.waitFor(() -> ShadowToast.showedToast("无权限")));
        // The equipment list is never requested after the categories fail, and no tiles are added.
        assertEquals(1, server.server.requests().size());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.dvm_child)).getChildCount());
    }
}
