/*
 * Visits every module label and records which activity it starts. The labels are reached three
 * ways: the home grid's last cell, each grid row of the work tab, and two direct
 * Router.navigateByMenu calls. open() waits for the next start, skips up to two starts that have
 * no component, strips the package from the class name and stores it under the label. It then
 * builds that activity, so a screen that fails on startup fails the test. The final map's toString
 * must match the whole expected order.
 */
package com.dorroren.wispower_tongchen.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;
import com.example.roi_walter.roisdk.SdkServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: each label of the work tab (and the home's 更多) opens its module's first screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Rule public SdkServerRule server = new SdkServerRule();
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Insertion order is kept, so toString lists the labels in the order they were opened.
     */
    Map<String, String> opened = new LinkedHashMap<>();

    void open(String label) throws Exception {
        Intent intent = null;
        // Only three recorded starts are tried. If none of them names a component, the
        // getComponent() call below throws.
        for (int k = 0; k < 3 && (intent == null || intent.getComponent() == null); k++) { // past a permission request
            Core.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Strips everything up to the last dot, so ".view.activity.RepairActivity" becomes
        // "RepairActivity".
        String screen = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        opened.put(label, screen);
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    @Test
    public void labelsOpenTheirScreens() throws Exception {
        ARouter.getInstance().destroy(); // Robolectric makes an Application a test, a device one a process: ARouter follows this one
        ARouter.init(app);
        Core.serveStart(server);
        Core.login(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView home = main.findViewById(R.id.home_gridview2);
        // The last cell of the home grid is the one recorded as 更多.
        home.performItemClick(null, home.getCount() - 1, 0);
        open("更多");
        main.findViewById(R.id.main_rb_work).performClick();
        Core.until(() -> main.findViewById(R.id.recycler_view) != null);
        RecyclerView rows = main.findViewById(R.id.recycler_view);
        // The work tab has four rows. Each one is scrolled to, and the loop waits until layout is
        // done so that findViewByPosition returns a laid-out row.
        for (int row = 0; row < 4; row++) {
            rows.scrollToPosition(row);
            Core.until(() -> false == rows.isDirty());
            GridView grid = rows.getLayoutManager().findViewByPosition(row).findViewById(R.id.gv_home);
            for (int i = 0; i < grid.getCount(); i++) {
                grid.performItemClick(null, i, i);
                open((String) grid.getAdapter().getItem(i));
            }
        }
        // These two labels are opened through the router directly, not through a grid.
        Router.navigateByMenu(main, "工具箱");
        open("工具箱");
        Router.navigateByMenu(main, "通讯录");
        open("通讯录");
        assertEquals("{更多=HF_EditModule_Activity, 报修=RepairActivity, 任务=TaskActivity, 巡检=PollingActivity,"
                + " 运行记录=RunLogActivity, 报警查询=CheckWarningNewActivity, 表录入=HF_MeterPutInActivity,"
                + " 表读数=HF_AmmeterListActivity, 合同管理=ContractActivity, 文档管理=HF_BooksManageActivity,"
                + " 设备管理=DeviceManagerActivity, 计划管理=PlanManageActivity, 配件管理=HF_PartManageActivity,"
                + " 消息管理=HF_MessageManagementActivity, 能源分析=PowerAnalysisActivity, 运维分析=OperationActivity,"
                + " 业务统计=BusinessStatisticsActivity, 设备监控=HF_EquipmentMonitorActivity,"
                + " 工具箱=HF_ToolBoxActivity, 通讯录=PhoneBooksActivity}", opened.toString());
    }
}
