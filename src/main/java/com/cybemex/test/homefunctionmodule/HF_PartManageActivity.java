/*
 * Hosts the parts management screen: a ViewPager of up to three fragment pages, whose tabs and
 * header icons depend on stored permission flags and on the selected page. initContentView binds
 * the views, builds the header and the filter popup, fills the page list, and then attaches the
 * adapter and the page listener. The page index kept in currentItem decides whether the right
 * header icon opens a search screen or the filter popup. A choice made in the popup is kept in the
 * public status and time fields and announced through EventBus, and three stored preference
 * entries are reset on destroy.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.evnotor.WindowAlpha;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.builder.HF_PopForAccessManage;
import com.cybemex.test.homefunctionmodule.fragment.HF_AccessGetFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_AccessListFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_AccessUsedLogFragment;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件管理的Activity，三个Fragment:配件列表，配件申领，使用记录
 */

public class HF_PartManageActivity extends CommonActivity {
    private PagerSlidingTabStrip tabs;
    private ViewPager viewpager;
    /**
     * Pages in display order; tittleData holds the matching tab titles at the same indexes, so
     * both lists must always be appended together.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tittleData;
    public String status,timeBegin,timeEnd;
    private HF_PopForAccessManage pop;
    private RelativeLayout appHead;
    private ImageView back,appHeadLeftIv,appHeadRightIv;

    private TextView appHeadName;

    /**
     * Index of the selected page, updated by the page listener; it starts at 0, the parts list
     * page.
     */
    int currentItem;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.hf_activity_partmanage);
        // The order matters: the later steps use the views found here, the click handlers need the
        // popup made in initAppHeadView, and the adapter in initData reads the lists filled by
        // initFragment.
        findView();
        initAppHeadView();
        initFragment();
        initData();
        initClick();


    }


    private void initClick() {
        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HF_PartManageActivity.this, HF_SearchAccessGetList.class);
                startActivity(intent);
            }
        });
        appHeadRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is always the parts list, so there the right icon opens the list search;
                // on any other page it opens the filter popup below the header and dims the window
                // to half opacity until the popup is dismissed.
                if (currentItem==0){
                    Intent intent = new Intent(HF_PartManageActivity.this, HF_SearchAccessList.class);
                    startActivity(intent);
                }else {
                    if (pop != null && !pop.isShowing()) {
                        pop.showAsDropDown(appHead);
                        WindowAlpha.setWindowAlpha(HF_PartManageActivity.this, 0.5f);
                    }
                    pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowAlpha.setWindowAlpha(HF_PartManageActivity.this, 1f);
                        }
                    });
                }

            }
        });
    }

    private void findView() {
        back = (ImageView) findViewById(R.id.hf_newhead_back);
        appHeadLeftIv = (ImageView) findViewById(R.id.hf_newhead_ivleft);
        appHeadRightIv = (ImageView) findViewById(R.id.hf_newhead_ivright);
        appHeadName = (TextView) findViewById(R.id.hf_newhead_name);
        appHead = (RelativeLayout) findViewById(R.id.hf_newhead_head);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.hf_partmanage_tabs);
        viewpager = (ViewPager) findViewById(R.id.hf_partmanage_viewpager);
        // Starts hidden to match page 0, the page shown first.
        appHeadLeftIv.setVisibility(View.GONE);
    }

    private void initAppHeadView() {
        appHeadName.setText("配件管理");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HF_PartManageActivity.this.finish();
            }
        });
        pop = new HF_PopForAccessManage(this, appHead);
        // On confirm, the chosen status and time range are written to the public fields before the
        // refresh event is posted, so the fields already hold the new values when the event goes
        // out.
        pop.setmCallBack(new HF_PopForAccessManage.OnCallBack() {
            @Override
            public void callBack(String status, String timeBegin, String timeEnd) {
               HF_PartManageActivity.this.status= status;
               HF_PartManageActivity.this.timeBegin=timeBegin;
               HF_PartManageActivity.this.timeEnd=timeEnd;

                EventBus.getDefault().post(AppConstants.accessListGetRefresh);
                pop.dismiss();
            }
        });
    }

    private void initFragment() {
        tittleData = new ArrayList<>();
        fragmentList.add(new HF_AccessListFragment());
        tittleData.add("配件列表");
        // The stored flag defaults to -1 when absent, so only a stored value of 1 adds the page;
        // for example, flags 1 and -1 give the list and claim pages, with the claim page at index
        // 1.
        int applyPermission = (int) SPUtils.get(this, Constants.EquipmentPartsApplyString, -1);//判断是配件申领的权限
        if (applyPermission == 1) {
            fragmentList.add(new HF_AccessGetFragment());
            tittleData.add("配件申领");
        }
        int useLogPermission = (int) SPUtils.get(this, Constants.EquipmentPartsUseLogString, -1);//判断是使用记录的权限
        if (useLogPermission == 1) {
            fragmentList.add(new HF_AccessUsedLogFragment());
            tittleData.add("使用记录");
        }
        // With neither flag set only the list page exists, so the tab strip is hidden.
        if (applyPermission != 1 && useLogPermission != 1) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // Titles are added one per page, so position stays below the list size and the
                // modulo returns the same index.
                return tittleData.get(position % tittleData.size());
            }
        });

        // Called after setAdapter, since the tab strip reads its tabs from the pager's adapter.
        tabs.setViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Header icons follow the page. Page 0 shows search on the right. The applications
                // page shows the left icon and the funnel. Any other page hides both.
                currentItem=position;
                if (position==0){
                    appHeadLeftIv.setVisibility(View.GONE);
                    appHeadRightIv.setVisibility(View.VISIBLE);
                    appHeadRightIv.setImageResource(R.mipmap.hf_search_w);
                }else if (fragmentList.get(position) instanceof HF_AccessGetFragment){
                    appHeadLeftIv.setVisibility(View.VISIBLE);
                    appHeadRightIv.setVisibility(View.VISIBLE);
                    appHeadRightIv.setImageResource(R.mipmap.hf_nav_funnel);
                }else {
                    appHeadLeftIv.setVisibility(View.GONE);
                    appHeadRightIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overwrites three stored preference entries with empty strings when the screen is
        // destroyed.
        SPUtils.put(this,"access_get","");
        SPUtils.put(this,"access_starTime","");
        SPUtils.put(this,"access_endTime","");
    }
}
