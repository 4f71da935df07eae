/*
 * Shows one device's information as eight pages: a horizontal list of the page titles, above a tab
 * strip and a ViewPager whose eight fragments appear in the same order as tabTitles. When initData
 * runs, it inflates the layout and binds the views through ButterKnife. It then reads the device
 * id, place and name from the launching Intent, and sets up the header, title list, fragments and
 * pager in that order. The header's right-hand text opens GuaranteeCreateActivity with the same
 * three values plus a type of "manage".
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.TextItemRecyclerAdapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.AccessoriceFragmentNew;
import com.dorroren.wispower_tongchen.view.fragment.AdjunctFragment;
import com.dorroren.wispower_tongchen.view.fragment.ContractFragment;
import com.dorroren.wispower_tongchen.view.fragment.DetailFragmentNew;
import com.dorroren.wispower_tongchen.view.fragment.DivLifeCycleFragment;
import com.dorroren.wispower_tongchen.view.fragment.MaintainFragment;
import com.dorroren.wispower_tongchen.view.fragment.StatuFragment;
import com.dorroren.wispower_tongchen.view.fragment.UpkeepFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息：8个tab
 */
public class DeviceInfoActivity extends OtherActivity {
    @BindView(R.id.device_recycler_view)
    RecyclerView deviceRecyclerView;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.device_viewpager)
    ViewPager deviceViewpager;

    //头
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;

    /**
     * Pages in display order; entry i must match tabTitles[i], because getPageTitle looks titles
     * up by position alone.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The horizontal title list and the tab strip both read this array, so editing it changes
     * both.
     */
    private String[] tabTitles = {"设备详情", "合同列表", "维修记录", "保养记录", "运行记录", "配件更换", "设备附件", "全生命周期"};

    /**
     * Defaults to 0 when the launching Intent has no "deviceID" extra; it is public and is also
     * returned by getShownDeviceId.
     */
    public int deviceId;
    /**
     * Null when the extra is absent; it is forwarded unchanged to the repair screen.
     */
    public String devicePlace;
    private String deviceName;

    public int getShownDeviceId() {
        return deviceId;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_device_info);
        // Must follow setContentView so the annotated views exist; every init step below uses
        // these bound fields.
        ButterKnife.bind(this);

        readIntentExtras();
        initHeader();
        initRecyclerView();
        // Fragments are added before the pager gets its adapter, so the adapter reports all eight
        // pages from the start.
        initFragments();
        initViewPager();
        initListeners();
    }

    private void readIntentExtras() {
        // getIntExtra yields 0 when the key is missing, while the two string extras below yield
        // null.
        deviceId = getIntent().getIntExtra("deviceID", 0);
        devicePlace = getIntent().getStringExtra("devicePlace");
        deviceName = getIntent().getStringExtra("deviceName");
    }

    private void initHeader() {
        appHeadCenterTv.setText("设备信息");
        // The right image is hidden, and the text next to it becomes the "报修" (repair) action that
        // initListeners wires up.
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setText("报修");
    }

    private void initRecyclerView() {
        //横向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        deviceRecyclerView.setLayoutManager(linearLayoutManager);
        //设置固定大小
        deviceRecyclerView.setHasFixedSize(true);
        //设置适配器
        deviceRecyclerView.setAdapter(new TextItemRecyclerAdapter(tabTitles));
    }

    private void initFragments() {
        fragments.add(new DetailFragmentNew());
        fragments.add(new ContractFragment());
        fragments.add(new MaintainFragment());
        fragments.add(new UpkeepFragment());
        fragments.add(new StatuFragment());
        fragments.add(new AccessoriceFragmentNew());
        fragments.add(new AdjunctFragment());
        fragments.add(new DivLifeCycleFragment());
    }

    private void initViewPager() {
        FragmentPagerAdapter mFragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count follows the list size, which is eight once initFragments has run.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments == null ? null : fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions run from 0 to 7, so the modulo never wraps. For example, position 3
                // gives 3 % 8 = 3, which is "保养记录" and matches UpkeepFragment.
                return tabTitles[position % tabTitles.length];
            }
        };
        deviceViewpager.setAdapter(mFragmentAdapter);
        // The tab strip builds its tabs from the pager adapter's titles, so it is attached only
        // after setAdapter.
        tabs.setViewPager(deviceViewpager);
    }

    private void initListeners() {
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen and returns to whatever launched it.
                finish();
            }
        });
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceInfoActivity.this, GuaranteeCreateActivity.class);
                intent.putExtra("deviceID", deviceId);
                intent.putExtra("devicePlace", devicePlace);
                intent.putExtra("deviceName", deviceName);
                // Sends the three extras this screen received, under the same keys, plus a fixed
                // type of "manage".
                intent.putExtra("type", "manage");
                startActivity(intent);
            }
        });
    }
}
