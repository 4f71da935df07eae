/*
 * Checks, with ARouter routing set up before the test, that the menu entry starts the toolbox
 * screen and that its tile starts the documents screen.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dorroren.wispower_tongchen.callback.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Job 1: the menu's 工具箱 opens the toolbox by ARouter; its tile opens the documents. */
@RunWith(RobolectricTestRunner.class)
public class ToolBoxTest {
    @Before
    public void setUp() {
        Hf.arouter();
    }

    @Test
    public void menuOpensToolboxAndTileOpensDocuments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The menu is driven from the Application, not an activity. The intent it starts is then
        // passed to buildActivity, so the toolbox runs with the extras the router set.
        Router.navigateByMenu(app, "工具箱");
        Intent intent = Hf.next();
        assertEquals(HF_ToolBoxActivity.class.getName(), intent.getComponent().getClassName());

        Activity box = Robolectric.buildActivity(HF_ToolBoxActivity.class, intent).setup().get();
        // findViewById returns the first matching tile in the inflated toolbox layout.
        box.findViewById(R.id.hf_item_toolbox_ll).performClick();
        assertEquals(HF_BooksManageActivity.class.getName(),
                Hf.next().getComponent().getClassName());
    }
}
