/*
 * Shows statistics detail as three swipeable tabs (day, month and year), each backed by its own
 * fragment. initData sets the layout, binds views with ButterKnife, reads the intent extras,
 * builds the comparison popup and header, then creates the fragments and the pager, in that order.
 * The header's right text opens a popup that switches statisMode between 1, 2 and 3 and announces
 * the change on EventBus. Hosted fragments can read the current settings through the public
 * getters.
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
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.TabPagerAdapter;
import com.dorroren.wispower_tongchen.helper.UnitUtils2;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.DayStatisFragment;
import com.dorroren.wispower_tongchen.view.fragment.MonthStatisFragment;
import com.dorroren.wispower_tongchen.view.fragment.YearStatisFragment;
import com.widget.IconMenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StatisticsMinutiaActivity extends OtherActivity{
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.statis_tabs)
    PagerSlidingTabStrip statisTabs;
    @BindView(R.id.statis_viewpager)
    ViewPager statisViewpager;
    /**
     * Filled from intent extras in readIntentExtras; missing ints become -1 and a missing dateType
     * is null.
     */
    private int itemType;
    private int itemId;
    private String dateType;
    private String itemTypeName;
    /**
     * Comparison mode: 1 at start, then 1, 2 or 3 for popup positions 0, 1 and 2.
     */
    private int statisMode;

    /**
     * Fragment order must match tabTitles: index 0 is day, 1 is month, 2 is year.
     */
    private List<Fragment> fragments = new ArrayList<>();//此处使用v4包
    private String[] tabTitles = new String[]{"日", "月", "年"};  //标题

    private List<String> popupItems = new ArrayList<>();
    private IconMenuPopup popupMenu;
    private int branchId;

    /**
     * ButterKnife.bind must run after setContentView and before initHeader, which uses the bound
     * views. initFragments must fill the list before initViewPager hands it to the adapter.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        readIntentExtras();
        initPopupMenu();
        initHeader();
        initFragments();
        initViewPager();
    }

    private void initPopupMenu() {
        // Clearing first keeps exactly three items even if this method runs again.
        if (popupItems.size() > 0)
            popupItems.clear();
        popupItems.add("能耗");
        popupItems.add("成本");
        popupItems.add("收费");
        // The popup is built once and reused each time the header button opens it.
        popupMenu = new IconMenuPopup(context, popupItems, null, -1, 0);
        popupMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Dismissing fires the dismiss listener below, which restores full window alpha.
                popupMenu.dismiss();
                if(position == 0)
                    statisMode = 1;
                if(position == 1)
                    statisMode = 2;
                if(position == 2)
                    statisMode = 3;
                // The event carries only the powerComparisonType constant, not the mode itself; a
                // receiver has to read the new value through getStatisMode.
                EventBus.getDefault().post(AppConstants.powerComparisonType);
            }
        });
        popupMenu.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(StatisticsMinutiaActivity.this, 1.0F);
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        itemType = intent.getIntExtra("itemType", -1);
        itemId = intent.getIntExtra("itemId", -1);
        branchId = intent.getIntExtra("branchId", -1);
        dateType = intent.getStringExtra("dateType");
        statisMode = 1;     //默认开始是能耗显示
        // itemTypeName is derived from itemType through UnitUtils2, so -1 is passed on when the
        // extra is missing.
        itemTypeName = UnitUtils2.getUnitName(itemType);
    }


    private void initHeader() {
        appHeadCenterTv.setText("统计明细");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setText("对比方式");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /*对比方式按钮*/
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown anchored to the pager, with the window dimmed to half alpha until the
                // popup is dismissed.
                popupMenu.showAtBottom(statisViewpager, 1.0F);
                DisplayUtils.setWindowAlpha(StatisticsMinutiaActivity.this, 0.5F);
            }
        });
    }



    private void initFragments() {
        fragments.add(new DayStatisFragment());
        fragments.add(new MonthStatisFragment());
        fragments.add(new YearStatisFragment());
    }

    private void initViewPager() {
        // The adapter gets the fragment list and titles together; setViewPager must follow
        // setAdapter so the tab strip has pages to label.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        statisViewpager.setAdapter(adapter);
        statisTabs.setViewPager(statisViewpager);
    }



    public int getItemType() {
        return this.itemType;
    }
    /*返回支线id*/
    public int getItemId(){
        // Yields the branchId extra, which is -1 when the intent carried none.
        return this.branchId;
    }
    public int getStatisMode(){
        // Stays 1 until a popup choice changes it.
        return this.statisMode;
    }
}
