/*
 * Hosts the energy analysis screen: three tab pages for today, this month and this year, under a
 * header that picks the energy type and, for group managers, the shop. The day, month and year
 * fragments receive the starting itemType and branchId once, through a shared Bundle. Later
 * changes from the type popup or the shop picker update this activity's fields and are announced
 * with an EventBus post. The current values are exposed through getItemType, getBranchId and
 * getShopName. Views must be bound before initPopup, which sets up the header views.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.TabPagerAdapter;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.DayPowerAnalyFragment;
import com.dorroren.wispower_tongchen.view.fragment.MonthPowerAnalyFragment;
import com.dorroren.wispower_tongchen.view.fragment.YearPowerAnalyFragment;
import com.widget.IconMenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 能耗分析
 */

public class PowerAnalysisActivity extends OtherActivity {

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
    @BindView(R.id.power_an_tabs)
    PagerSlidingTabStrip powerAnTabs;
    @BindView(R.id.power_an_viewpager)
    ViewPager powerAnViewpager;

    private IconMenuPopup popup;
    /**
     * titles and icons are parallel lists in the order water, electricity, gas, and popup row
     * positions follow that order.
     */
    private List<String> titles = new ArrayList<String>();
    private List<Integer> icons = new ArrayList<Integer>();
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private String[] tabTitles;
    /**
     * The default of 1 matches the 电能耗 header text set in initPopup. The popup sets only 1, 2 or
     * 3.
     */
    private int itemType = 1;
    /**
     * branchId and shopName start from the logged-in user's values in Constants and are replaced
     * by the shop picker result.
     */
    private int branchId = Constants.USER_SHOP_ID;
    private String shopName= Constants.USER_SHOP;


    public PowerAnalysisActivity() {
        // The tab title order must match the fragment order in initFragments: day, month, year.
        tabTitles = new String[]{"今日能耗", "本月能耗", "今年能耗"};
        titles.add("水");
        titles.add("电");
        titles.add("气");
        icons.add(R.mipmap.ioc_energy_nav_water);
        icons.add(R.mipmap.ioc_energy_nav_elect);
        icons.add(R.mipmap.ioc_energy_nav_gas);
    }

    public String getShopName() {
        return shopName;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The popup is built from the inherited context field, so setContext must run before
        // initPopup.
        super.setContext(this);
        setContentView(R.layout.activity_power_analysis);
        ButterKnife.bind(this);

        initPopup();
        initFragments();
        initViewPager();
    }

    /**
     * 初始化弹出选择水电气及头部
     */
    private void initPopup() {

        popup = new IconMenuPopup(context, titles, icons, R.drawable.bg_energy, 0);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //关闭
                popup.dismiss();

                // Row position and type code differ: row 0 (water) sets 2, row 1 (electricity)
                // sets 1 and row 2 (gas) sets 3. Tapping the first row therefore makes getItemType
                // return 2 before the change event is posted.
                if (position == 0) {
                    itemType = 2;
                    appHeadCenterTv.setText("水能耗");
                }
                if (position == 1) {
                    itemType = 1;
                    appHeadCenterTv.setText("电能耗");
                }
                if (position == 2) {
                    itemType = 3;
                    appHeadCenterTv.setText("气能耗");
                }

                //通知刷新页面
                EventBus.getDefault().post(AppConstants.powerTypeChangeOk);

            }
        });

        // Restores full window alpha however the popup closes, undoing the 0.5 dimming applied
        // when it is shown.
        popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置透明度
                DisplayUtils.setWindowAlpha(PowerAnalysisActivity.this, 1.0f);
            }
        });

        appHeadCenterTv.setText("电能耗");
        appHeadRightTv.setText("查看门店");
        // The shop switch is shown only when USER_ISGROUPMANAGER is 1.
        if (Constants.USER_ISGROUPMANAGER == 1) {
            appHeadRightTv.setVisibility(View.VISIBLE);
        }else{
            appHeadRightTv.setVisibility(View.GONE);
        }

        appHeadCenterIv.setVisibility(View.VISIBLE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //弹出水电气能耗
        appHeadCenterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.showAsDropDownWithWidth(appHeadCenterLl, 2.0f);//设置宽度为LL的2.0倍
                //设置透明度
                DisplayUtils.setWindowAlpha(PowerAnalysisActivity.this, 0.5f);
            }
        });

        //切换门店
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 is the one onActivityResult checks for.
                Intent intent = new Intent(PowerAnalysisActivity.this, ChangeShopFromPower2Activity.class);
                startActivityForResult(intent,1000);
            }
        });

    }


    private void initFragments() {

        //传限制
        Bundle bundle = new Bundle();
        // One Bundle is shared by all three fragments and holds only the values at creation time.
        // Later changes reach listeners through the EventBus posts and the getters.
        bundle.putInt("itemType", itemType);
        bundle.putInt("branchId", branchId);


        DayPowerAnalyFragment dayFragment = new DayPowerAnalyFragment();
        MonthPowerAnalyFragment monthFragment = new MonthPowerAnalyFragment();
        YearPowerAnalyFragment yearFragment = new YearPowerAnalyFragment();

        dayFragment.setArguments(bundle);
        monthFragment.setArguments(bundle);
        yearFragment.setArguments(bundle);


        fragments.add(dayFragment);
        fragments.add(monthFragment);
        fragments.add(yearFragment);
    }

    private void initViewPager() {
        // Fragments and tab titles are paired by index.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        powerAnViewpager.setAdapter(pagerAdapter);
        // 绑定tab到viewpager上面
        powerAnTabs.setViewPager(powerAnViewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result code 3000 and non-null data is accepted. A missing shopId
        // extra gives a branchId of -1.
        if (data != null && requestCode == 1000 && resultCode == 3000) {
            shopName = data.getStringExtra("shopName");
            branchId = data.getIntExtra("shopId",-1);
            //通知刷新页面
            EventBus.getDefault().post(AppConstants.powerShopChangeOk);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns the value as last set by the popup, unlike the Bundle passed at creation.
     */
    public int getItemType() {
        return itemType;
    }

    public int getBranchId() {
        return branchId;
    }

}
