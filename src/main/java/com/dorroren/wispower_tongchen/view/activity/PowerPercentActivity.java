/*
 * initData reads the extras, builds the compare popup and the three tab fragments. The fragments
 * get the shared state through the getters, and a popup choice updates compareType and then posts
 * the EventBus event. compareType starts at 1 until a choice is made.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.TabPagerAdapter;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.DayPowerPercentFragment;
import com.dorroren.wispower_tongchen.view.fragment.MonthPowerPercentFragment;
import com.dorroren.wispower_tongchen.view.fragment.YearPowerPercentFragment;
import com.widget.IconMenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 能耗占比: day/month/year tabs of the share by level. Extras itemType, branchId and shopName
 * from the energy analysis; the 对比方式 popup (能耗/成本/收费) sets the compare type and tells
 * the tabs to reload. The tabs' level picker answers in their own onActivityResult.
 */
public class PowerPercentActivity extends OtherActivity {

    /**
     * -1 when the "itemType" extra is missing, as for branchId; shopName is null when missing.
     */
    private int powerType;
    private int branchId;
    private String shopName;
    /**
     * One-based: popup position 0 gives 1 and the third entry gives 3.
     */
    private int compareType = 1;
    private IconMenuPopup popupMenu;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_power_percent);
        powerType = getIntent().getIntExtra("itemType", -1);
        branchId = getIntent().getIntExtra("branchId", -1);
        shopName = getIntent().getStringExtra("shopName");

        List<String> modes = new ArrayList<>();
        modes.add("能耗");
        modes.add("成本");
        modes.add("收费");
        // Built once and reused for every tap on the header button.
        popupMenu = new IconMenuPopup(context, modes, null, -1, 0);
        popupMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                popupMenu.dismiss();
                // Set before the post, so a subscriber that calls getCompareType on delivery reads
                // the new mode.
                compareType = position + 1;
                // The event is only a constant with no payload, so receivers must query this
                // activity for the mode.
                EventBus.getDefault().post(AppConstants.powerPercentComparisonType);
            }
        });
        // Restores full brightness however the popup closes, by item tap or by outside touch.
        popupMenu.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(PowerPercentActivity.this, 1.0F);
            }
        });

        // final so the click listener can use it as the popup's anchor.
        final ViewPager viewPager = (ViewPager) findViewById(R.id.power_percent_viewpager);
        ((TextView) findViewById(R.id.app_head_center_tv)).setText("能耗占比");
        TextView right = (TextView) findViewById(R.id.app_head_right_tv);
        right.setText("对比方式");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupMenu.showAtBottom(viewPager, 1.0F);
                // Dims the window while the popup is open; onDismiss undoes this.
                DisplayUtils.setWindowAlpha(PowerPercentActivity.this, 0.5F);
            }
        });
        findViewById(R.id.app_head_back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DayPowerPercentFragment());
        fragments.add(new MonthPowerPercentFragment());
        fragments.add(new YearPowerPercentFragment());
        // Fragment order must match the titles day, month, year.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"日", "月", "年"}));
        ((PagerSlidingTabStrip) findViewById(R.id.power_percent_tabs)).setViewPager(viewPager);
    }

    public int getCompareType() {
        return compareType;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getPowerType() {
        return powerType;
    }

    public String getShopName() {
        return shopName;
    }
}
