/*
 * Task detail screen, reachable through its ARouter path, with two tabs. The first tab is a fixed
 * fragment and the second is chosen by the task type passed in the intent. initData binds views,
 * injects ARouter fields, reads the intent extras, builds the fragment list and only then wires
 * the pager, so the type is known before fragments are picked. Selecting a tab asks that tab's
 * fragment to refresh its detail, and getTaskId and getTaskType expose the intent values.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.astuetz.PagerSlidingTabStrip;
import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.OtherTaskFinishDownFragment;
import com.dorroren.wispower_tongchen.view.fragment.OtherTaskFinishDownTwoFragment;
import com.dorroren.wispower_tongchen.view.fragment.TaskFinishDownFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务执行画面
 */
@Route(path = "/app/OtherTaskFinishDetailActivity")
public class OtherTaskFinishDetailActivity extends OtherActivity {
    /**
     * These four values are read from the intent in readIntent. Each is -1 when its extra is
     * absent.
     */
    private int taskId;
    private int taskType;
    private int taskState;
    /**
     * Only the value 1 has an effect: it makes readIntent send the task broadcast.
     */
    private int isDown;

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;

    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;

    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;

    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;

    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;

    @BindView(R.id.app_head)
    RelativeLayout appHead;

    @BindView(R.id.other_finish_detail_tabs)
    PagerSlidingTabStrip otherFinishDetailTabs;

    @BindView(R.id.other_finish_detail_viewpager)
    ViewPager otherFinishDetailViewpager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index 0 labels the first fragment and index 1 the second.
     */
    private String[] tabTitles = new String[]{"详情信息", "执行信息"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_other_finish_detail);
        // Must come before readIntent, which writes to the header views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // readIntent must run before addFragments, because the second fragment depends on
        // taskType.
        readIntent();
        addFragments();
        // Needs the filled fragment list, since the adapter reads it.
        setupViewPager();
    }

    private void setupViewPager() {
        otherFinishDetailViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Always 2 here, because addFragments adds exactly two fragments.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments == null ? null : fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside the titles array. With two pages it equals the
                // position.
                return tabTitles[position % tabTitles.length];
            }
        });
        otherFinishDetailTabs.setViewPager(otherFinishDetailViewpager);
        // The strip passes the pager's page events on to this listener.
        otherFinishDetailTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 always holds an OtherTaskFinishDownFragment, so this cast is fixed.
                if (position == 0) {
                    OtherTaskFinishDownFragment mTaskFinishDownFragment = (OtherTaskFinishDownFragment) fragments.get(0);
                    mTaskFinishDownFragment.refreshDetail();
                }
                // The cast for page 1 must match the class addFragments chose for this taskType.
                // Only the three known types are refreshed. For any other type, page 1 is an
                // OtherTaskFinishDownTwoFragment and nothing is called.
                if (position == 1) {
                    if (AppConstants.taskTypeOther == taskType) {
                        OtherTaskFinishDownTwoFragment mTaskFinishDownFragment2 = (OtherTaskFinishDownTwoFragment) fragments.get(1);
                        mTaskFinishDownFragment2.refreshDetail();
                    } else if (AppConstants.taskTypeRepair == taskType) {
                        TaskFinishDownFragment mTaskFinishDownFragment2 = (TaskFinishDownFragment) fragments.get(1);
                        mTaskFinishDownFragment2.refreshDetail();
                    } else if (AppConstants.taskTypeMaintain == taskType) {
                        TaskFinishDownFragment mTaskFinishDownFragment2 = (TaskFinishDownFragment) fragments.get(1);
                        mTaskFinishDownFragment2.refreshDetail();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addFragments() {
        fragments.add(new OtherTaskFinishDownFragment());
        // Uses the same type checks as onPageSelected. Any other type, including -1 from a missing
        // extra, falls back to OtherTaskFinishDownTwoFragment.
        if (AppConstants.taskTypeOther == taskType) {
            fragments.add(new OtherTaskFinishDownTwoFragment());
        } else if (AppConstants.taskTypeRepair == taskType) {
            fragments.add(new TaskFinishDownFragment());
        } else if (AppConstants.taskTypeMaintain == taskType) {
            fragments.add(new TaskFinishDownFragment());
        } else {
            fragments.add(new OtherTaskFinishDownTwoFragment());
        }
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * Overrides the base activity's getTaskId to return the task id read from the intent.
     */
    @Override
    public int getTaskId() {
        return taskId;
    }

    private void readIntent() {
        Intent mIntent = getIntent();
        taskId = mIntent.getIntExtra("taskId", -1);
        taskType = mIntent.getIntExtra("taskType", -1);
        taskState = mIntent.getIntExtra("taskState", -1);
        isDown = mIntent.getIntExtra("isDown", -1);
        // Sets the fixed header: title text, both right-side views hidden, and the back area
        // closing the screen.
        appHeadCenterTv.setText("任务详情");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the task broadcast, with no extras, only when the caller passed isDown 1. Any
        // other value, including -1 from a missing extra, sends nothing.
        if (isDown == 1) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction(BroadcastActions.taskAction);
            sendBroadcast(broadcastIntent);
        }
    }
}
