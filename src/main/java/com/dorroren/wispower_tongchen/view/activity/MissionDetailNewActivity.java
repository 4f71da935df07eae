/*
 * Shows a task's details as three swipeable pages under a tab strip. initData inflates the layout,
 * binds the views and reads the task id from the launching Intent. It then sets up the header and
 * fills the fragment list before handing it to a pager adapter whose tab labels come from titles.
 * The header's back area is the only view given this activity as its click listener, and tapping
 * it closes the activity.
 */
package com.dorroren.wispower_tongchen.view.activity;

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

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.TaskDetail_ChangeParts_Fragment;
import com.dorroren.wispower_tongchen.view.fragment.TaskDetail_FixFeedBack_Fragment;
import com.dorroren.wispower_tongchen.view.fragment.TaskDetail_ToFix_Fragment;

import java.util.ArrayList;
import java.util.List;

public class MissionDetailNewActivity extends OtherActivity implements View.OnClickListener {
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
    @BindView(R.id.mission_tabs)
    PagerSlidingTabStrip missionTabs;
    @BindView(R.id.mission_viewpager)
    ViewPager missionViewpager;
    private String tag = "MissionDetailNewActivity";
    public int taskId;
    private String titles[] = {"维修详情", "维修反馈", "更换配件"};
    private List<Fragment> fragments = new ArrayList<>();//片段集合

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_mission_new_detail);
        // Binding has to follow setContentView because the views are looked up in the layout just
        // set, and every later step uses the bound fields.
        ButterKnife.bind(this);
        readIntentExtras();
        initHeader();
        initFragments();
        initViewPager();
    }


    private void readIntentExtras() {
        // Falls back to 0 when the Intent carries no int extra named taskId.
        taskId = getIntent().getIntExtra("taskId", 0);
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("任务详情");
        appHeadBackRl.setOnClickListener(this);
    }

    /**
     * Must run before initViewPager, because the adapter reports the list size as its page count
     * when it is attached.
     */
    private void initFragments() {
        fragments.add(new TaskDetail_ToFix_Fragment());
        fragments.add(new TaskDetail_FixFeedBack_Fragment());
        fragments.add(new TaskDetail_ChangeParts_Fragment());

    }

    private void initViewPager() {
        missionViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments == null ? null : fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Wraps the index with modulo, so with three titles position 3 would get the first
                // title again. With the three fragments added above, each page gets its own title.
                return titles[position % titles.length];
            }
        });
        // Connected after setAdapter because the tab strip builds its tabs from the pager's
        // adapter.
        missionTabs.setViewPager(missionViewpager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
        }
    }
}
