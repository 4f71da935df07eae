/*
 * Shows two statistics tabs in a ViewPager with a tab strip. The first tab hosts
 * NewOperationPollingFragment and the second hosts OperationMissionFragment. initData sets the
 * layout, binds the views and then builds the pager, and the header's left image closes the
 * screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.TabPagerAdapter2;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.NewOperationPollingFragment;
import com.dorroren.wispower_tongchen.view.fragment.OperationMissionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 运维成绩页面
 */

public class OperationActivity extends OtherActivity {

    @BindView(R.id.operation_head_left_iv)
    ImageView operationHeadLeftIv;

    @BindView(R.id.main_guarantee_tabs)
    PagerSlidingTabStrip mainGuaranteeTabs;

    @BindView(R.id.main_guarantee_viewpager)
    ViewPager mainGuaranteeViewpager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles line up with fragments by index: index 0 labels the first fragment added, index 1 the
     * second.
     */
    private String[] tabTitles = new String[]{"巡检统计", "任务统计"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_operation);
        ButterKnife.bind(this);

        // initViewPager builds the tabs and pager here. It must run after bind, since it uses
        // the bound views.
        initViewPager();
    }

    private void initViewPager() {
        fragments.add(new NewOperationPollingFragment());
        fragments.add(new OperationMissionFragment());

        // The fragment list is filled before the adapter is built, because the adapter is given
        // that list.
        mainGuaranteeViewpager.setAdapter(new TabPagerAdapter2(getSupportFragmentManager(), fragments, tabTitles));
        // The strip is attached only after the pager has an adapter, since it reads the page count
        // and titles from it.
        mainGuaranteeTabs.setViewPager(mainGuaranteeViewpager);

        operationHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
