/*
 * Shows the home list of twelve module titles from tittles through HomeMainAdapter and, when any
 * row is tapped, opens HF_AmmeterListActivity.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HomeMainAdapter;

public class MainActivity extends CommonActivity {

    private ListView homeMainListView;
    private RelativeLayout activityMain;
    private String[] tittles = {"能源分析", "运维分析", "报警查询", "合同管理", "设备管理",
            "计划管理", "运行记录", "工具箱", "通讯录", "表读数", "表录入", "业务统计"};

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        // The layout is set first so that findView can resolve homeMainListView and activityMain.
        findView();
        initListView();
    }

    private void findView() {
        homeMainListView = (ListView) findViewById(R.id.homeMainListView);
        activityMain = (RelativeLayout) findViewById(R.id.activity_main);
    }

    private void initListView() {
        HomeMainAdapter adapter = new HomeMainAdapter(this);
        homeMainListView.setAdapter(adapter);
        adapter.setTittleString(tittles);
        homeMainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target does not depend on position: every row, whatever its title, opens the
                // same HF_AmmeterListActivity.
                Intent intent = new Intent(MainActivity.this, HF_AmmeterListActivity.class);
                startActivity(intent);
            }
        });
    }
}
