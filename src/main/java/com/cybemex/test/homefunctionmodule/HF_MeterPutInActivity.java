/*
 * Shows meter-reading tasks as five fragment tabs in a ViewPager with a sliding tab strip,
 * reachable through the ARouter path on the class. initContentView binds the views, fills
 * fragmentList, then sets the pager adapter and links the tab strip to the pager, so the adapter
 * sees a filled list. Each tab title comes from tittleData at the same index as its fragment.
 */
package com.cybemex.test.homefunctionmodule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.astuetz.PagerSlidingTabStrip;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.fragment.HF_MeterInputAllFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_MeterInputDelayDoFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_MeterInputDelayUndoFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_MeterInputDownFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_MeterInputTodoFragment;
import com.cybemex.test.homefunctionmodule.widget.HF_CustomToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 抄表录入
 */
@Route(path = "/homefunctionmodule/HF_MeterPutInActivity")
public class HF_MeterPutInActivity extends CommonActivity {
    @BindView(R.id.meter_input_head)
    HF_CustomToolBar meterInputHead;

    @BindView(R.id.meter_input_tabs)
    PagerSlidingTabStrip meterInputTabs;

    @BindView(R.id.meter_input_viewpager)
    ViewPager meterInputViewpager;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles match, by index, the fragments added in initFragment; getPageTitle wraps the position
     * by the array length.
     */
    private String[] tittleData = {"全部", "待执行", "已执行", "延期", "延期执行"};


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.hf_activity_meter_input);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        initAppHeadView();
        initFragment();
        initData();
    }

    private void initAppHeadView() {
        meterInputHead.setmCallBackClick(new HF_CustomToolBar.CallBackClick() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    private void initFragment() {
        fragmentList.add(new HF_MeterInputAllFragment());//全部
        fragmentList.add(new HF_MeterInputTodoFragment());//待执行
        fragmentList.add(new HF_MeterInputDownFragment());//已执行
        fragmentList.add(new HF_MeterInputDelayUndoFragment());//延期
        fragmentList.add(new HF_MeterInputDelayDoFragment());//延期执行
    }

    private void initData() {
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // is asked for each position only when that page is first needed.
        meterInputViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList == null ? 0 : fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList == null ? null : fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tittleData[position % tittleData.length];
            }
        });

        // setViewPager comes after setAdapter because the strip reads the page count and titles
        // from the pager's adapter.
        meterInputTabs.setViewPager(meterInputViewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
