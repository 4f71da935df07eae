/*
 * Shows a tabbed screen that pages between five meter-input list fragments. initData sets the
 * layout, binds views, then fills the header, creates the fragments and attaches the pager. The
 * fragment list and the titles array are both indexed by page position, so entry i of each belongs
 * to the same tab. The tab strip is linked last, after the adapter exists, so it can read page
 * count and titles.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.MeterInputAllFragment;
import com.dorroren.wispower_tongchen.view.fragment.MeterInputDelayDoFragment;
import com.dorroren.wispower_tongchen.view.fragment.MeterInputDelayUndoFragment;
import com.dorroren.wispower_tongchen.view.fragment.MeterInputDownFragment;
import com.dorroren.wispower_tongchen.view.fragment.MeterInputTodoFragment;

import java.util.ArrayList;
import java.util.List;

public class MeterPutInActivity extends OtherActivity {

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
    @BindView(R.id.meter_input_tabs)
    PagerSlidingTabStrip meterInputTabs;
    @BindView(R.id.meter_input_viewpager)
    ViewPager meterInputViewpager;

    /**
     * Filled once in initFragments; the pager adapter reads pages from this list by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by position, in the same order as the fragments added in initFragments.
     */
    private String[] titles = {"全部", "待执行", "已执行", "延期", "延期执行"};

    /**
     * Views must be bound before the header and pager steps, which all use bound fields.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_meter_input);
        ButterKnife.bind(this);

        initHeader();
        initFragments();
        initViewPager();

    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("表录入");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Add order sets page order; adding, removing or reordering a fragment needs the same change
     * in titles.
     */
    private void initFragments() {
        fragments.add(new MeterInputAllFragment());
        fragments.add(new MeterInputTodoFragment());
        fragments.add(new MeterInputDownFragment());
        fragments.add(new MeterInputDelayUndoFragment());
        fragments.add(new MeterInputDelayDoFragment());
    }

    /**
     * Pages are served by the adapter straight from the fragments list.
     */
    private void initViewPager() {
        meterInputViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from the fragment list, not the titles array, so five fragments
                // give five pages.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance for the position rather than creating a new
                // fragment.
                return fragments == null ? null : fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside the titles array; with five pages and five
                // titles, positions 0 to 4 map one to one.
                return titles[position % titles.length];
            }
        });
        // Must follow setAdapter, since the tab strip reads the pager's adapter for its count and
        // titles when linked.
        meterInputTabs.setViewPager(meterInputViewpager);
    }
}
