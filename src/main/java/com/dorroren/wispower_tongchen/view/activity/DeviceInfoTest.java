/*
 * Shows a fixed list of seven short device-section titles in a horizontal RecyclerView. It uses
 * the same TextItemRecyclerAdapter as DeviceInfoActivity, but has no tabs or pages. initData
 * inflates the layout, binds the view and then builds the list.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.TextItemRecyclerAdapter;
import com.dorroren.wispower_tongchen.view.base.BaseActivity;

public class DeviceInfoTest extends BaseActivity {


    @BindView(R.id.my_recycler_view)
    RecyclerView myRecyclerView;
    private String[] titles = {"详情", "合同", "维修", "保养", "状态", "配件", "附件"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_device_test);
        // Binding follows setContentView so myRecyclerView exists before initList uses it.
        ButterKnife.bind(this);

        initList();
    }

    private void initList() {
        //横向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        myRecyclerView.setLayoutManager(linearLayoutManager);
        //设置固定大小
        myRecyclerView.setHasFixedSize(true);
        //设置适配器
        myRecyclerView.setAdapter(new TextItemRecyclerAdapter(titles));
    }
}
