/*
 * Shows a two-tab statistics screen: a ViewPager holding an inspection-statistics fragment and a
 * repair-statistics fragment, with a PagerSlidingTabStrip above it and the shared app header on
 * top. The constructor builds the fragment list and the tab titles, so both exist before any
 * lifecycle call. initData then sets the layout, binds the views, fills the header and attaches
 * the pager. Index 0 of both lists is the polling fragment and index 1 is the repair fragment, so
 * the two lists must be kept in step when a tab is added or moved.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.TabPagerAdapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.BusineesStatisticsPollingF;
import com.dorroren.wispower_tongchen.view.fragment.BusineesStatisticsRepairF;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity with ARouter under this path, so other screens can open it by path
 * instead of by class.
 */
@Route(path = "/app/BusinessStatisticsActivity")
public class BusinessStatisticsActivity extends OtherActivity {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.business_s_tabs)
    PagerSlidingTabStrip businessSTabs;
    @BindView(R.id.business_s_viewpager)
    ViewPager businessSViewpager;
    private List<Fragment> fragments;
    private String[] titles;
    private TabPagerAdapter adapter;

    public BusinessStatisticsActivity() {
        fragments = new ArrayList<>();
        titles = new String[]{"巡检统计分析", "报修统计分析"};
        fragments.add(new BusineesStatisticsPollingF());
        fragments.add(new BusineesStatisticsRepairF());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // ids in the current content view and fails when one of them is missing.
        setContentView(R.layout.activity_business_statististcs);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initHeader();
        initViewPager();
    }

    private void initHeader() {
        appHeadCenterTv.setText("业务统计分析");
        // Only the title is shown on this header: both right-side controls are hidden, and the
        // back area closes the screen.
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewPager() {
        // The tab strip reads its tabs from the pager's adapter, so the adapter is set on the
        // pager before setViewPager is called.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        businessSViewpager.setAdapter(adapter);
        businessSTabs.setViewPager(businessSViewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
