/*
 * Shows run logs in five swipeable pages under a tab strip. initData sets the layout and binds the
 * views. initHeader then sets the title, hides the right header items and fills the fragment list.
 * setupViewPager gives the pager an adapter over that list and then links the tab strip to the
 * pager. Page order in fragments must match tabTitles, since titles are looked up by page
 * position.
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
import com.dorroren.wispower_tongchen.view.fragment.RunLogAllFragment;
import com.dorroren.wispower_tongchen.view.fragment.RunLogDoingFragment;
import com.dorroren.wispower_tongchen.view.fragment.RunLogDoneFragment;
import com.dorroren.wispower_tongchen.view.fragment.RunLogNoWorkFragment;
import com.dorroren.wispower_tongchen.view.fragment.RunLogToDoFragment;

import java.util.ArrayList;
import java.util.List;

public class RunLogActivity extends OtherActivity {
    @BindView(R.id.run_log_viewpager)
    ViewPager runLogViewpager;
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
    @BindView(R.id.run_log_tabs)
    PagerSlidingTabStrip runLogTabs;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles =
            new String[]{"全部", "待执行", "执行中", "已执行", "未执行"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_runlog);
        ButterKnife.bind(this);
        initHeader();
        setupViewPager();

    }

    private void initHeader() {
        appHeadCenterTv.setText(getResources().getString(R.string.RUNLOG_MAIN_TITTLE));
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // The whole back area takes the click here and closes the screen.
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //             添加Fragments
        fragments.add(new RunLogAllFragment());
        // Together with the first add, these give five pages in the same order as the five tab
        // titles.
        fragments.add(new RunLogToDoFragment());
        fragments.add(new RunLogDoingFragment());
        fragments.add(new RunLogDoneFragment());
        fragments.add(new RunLogNoWorkFragment());
    }

    private void setupViewPager() {
        runLogViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // fragments is assigned at construction, so after initHeader this returns 5.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments == null ? null : fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside tabTitles; with five pages and five titles,
                // position 3 maps to 3 % 5 = 3, the fourth title.
                return tabTitles[position % tabTitles.length];
            }
        });
        // The strip reads the page count and titles from the pager's adapter, so the adapter must
        // be set first.
        runLogTabs.setViewPager(runLogViewpager);

    }

}
