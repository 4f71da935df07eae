/*
 * Runs the task management screen: a ViewPager of seven task-list fragments under a tab strip, a
 * filter popup opened from the header's right icon, and a new-task button shown only when
 * Constants.access_task_create is "true". The filter state (dayOffset, filterType and channelId)
 * lives in this activity and is exposed through its public getters. When the popup's handler
 * changes that state, or a taskAction broadcast arrives, the activity posts
 * AppConstants.taskListRefresh on the default EventBus so the lists reload. initData runs its
 * steps in order, so the receiver and activityContext exist before the header, pager and listeners
 * are set up.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import com.evnotor.WindowAlpha;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.helper.BroadcastUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.MissionAllListFragment;
import com.dorroren.wispower_tongchen.view.fragment.MissionDailyListFragment;
import com.dorroren.wispower_tongchen.view.fragment.MissionDelayDoneListFragment;
import com.dorroren.wispower_tongchen.view.fragment.MissionDivListFragment;
import com.dorroren.wispower_tongchen.view.fragment.MissionDoneListFragment;
import com.dorroren.wispower_tongchen.view.fragment.MissionFinishListFragment;
import com.dorroren.wispower_tongchen.view.fragment.MissionListDelayFragment;
import com.dorroren.wispower_tongchen.view.widget.popup.MissionPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *任务管理
 */
public class TaskActivity extends OtherActivity {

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
    @BindView(R.id.mission_tabs)
    PagerSlidingTabStrip missionTabs;
    @BindView(R.id.mission_viewpager)
    ViewPager missionViewpager;
    @BindView(R.id.new_assignment_window)
    ImageView newAssignmentWindow;

    private Context activityContext;
    /**
     * 500 is also the value the filter handler picks when neither the three-day nor the seven-day
     * range is chosen, so the initial state matches "no range".
     */
    private int dayOffset=500;
    private List<Fragment> fragments=new ArrayList<Fragment>();
    /**
     * These seven titles follow the same order as the fragments added in initPager. The pager
     * shows title i above fragment i, so both lists must be edited together.
     */
    private String[] tabTitles= {"全部", "待发送", "待执行","已执行","延期", "延期执行", "已终止"};
    private MissionPopup popupWindow;
    public int getChannelId() {
        return channelId;
    }
    /**
     * Set from onActivityResult (the shop picked from the popup), where a missing extra gives -1.
     */
    private int channelId=0;

    private int filterKind;
    private String payload;
    /**
     * Starts as filterAll, the same value the handler assigns for taskFilterAll.
     */
    private String filterType=AppConstants.filterAll;
    public String getFilterType() {
        return filterType;
    }
    public int getDayOffset() {
        return dayOffset;
    }
    private BroadcastReceiver refreshReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posts the same refresh event as a filter change, so the lists reload on this
            // broadcast even though no filter state changes.
            if(intent.getAction().equals(BroadcastActions.taskAction)){
                EventBus.getDefault().post(AppConstants.taskListRefresh);
            }
        }
    };
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.fragment_assignment_new);
        ButterKnife.bind(this);
        registerRefreshReceiver();
        initHeader();
        initPager();
        bindListeners();
    }

    private void registerRefreshReceiver(){
        // The popup and the new-task button both use activityContext, so it is set before the listeners
        // are attached.
        activityContext=this;
        BroadcastUtils.registerActionReceiver(this,BroadcastActions.taskAction,refreshReceiver);
    }

    private void initHeader(){
        appHeadCenterTv.setText("工作任务");
        appHeadRightTv.setVisibility(View.GONE);
        // The right icon serves as the filter button, and bindListeners attaches its click
        // handler.
        appHeadRightIv.setImageResource(R.mipmap.bt_home_nav_screen);
    }
    private void initPager(){
        fragments.add(new MissionAllListFragment());
        fragments.add(new MissionDailyListFragment());
        fragments.add(new MissionDivListFragment());
        fragments.add(new MissionDoneListFragment());
        fragments.add(new MissionListDelayFragment());
        fragments.add(new MissionDelayDoneListFragment());
        fragments.add(new MissionFinishListFragment());
        // FragmentPagerAdapter calls getItem only when it creates a page, so the fragment
        // instances built above are the ones shown. getCount follows the fragments list, and the
        // modulo in getPageTitle keeps each title lookup inside the array.
        missionViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments == null ? null : fragments.get(position);
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position % tabTitles.length];
            }
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }
        });
        // The tab strip is attached after the adapter is set because it reads the page count and
        // titles from the pager's adapter.
        missionTabs.setViewPager(missionViewpager);
        // The check compares against the literal string "true", so any other value, including
        // different casing, hides the button.
        if(Constants.access_task_create.equals("true")){
            newAssignmentWindow.setVisibility(View.VISIBLE);
        }else{
            newAssignmentWindow.setVisibility(View.GONE);
        }
    }

    private void bindListeners(){
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();}
        });
        appHeadRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click creates the popup and shows it. A click while the popup is
                // showing only dismisses it. A later click reuses the same popup instance, so its
                // shop text set in onActivityResult persists between openings.
                if (popupWindow == null) {
                    popupWindow = new MissionPopup(activityContext, filterHandler);
                } else if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                popupWindow.showAsDropDown(appHead);
                // The window is dimmed to half opacity while the popup is open. The dismiss
                // listener is set again on each opening and restores full opacity however the
                // popup closes.
                WindowAlpha.setWindowAlpha(TaskActivity.this, 0.5f);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlpha.setWindowAlpha(TaskActivity.this, 1.0f);
                    }
                });
            }
        });
        newAssignmentWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, NewCreatTaskActivity.class);
                startActivity(intent);
            }
        });
    }

    // Receives the filter chosen in the popup and asks the task lists to refresh
    private Handler filterHandler=new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            payload=(String)msg.obj;
            filterKind=msg.arg1;
            // arg2 picks the time range: taskRangeThreeDays gives -3, taskRangeSevenDays gives -7, anything else
            // gives 500.
            if(msg.arg2== AppConstants.taskRangeThreeDays){
                dayOffset=-3;
            }else if(msg.arg2==AppConstants.taskRangeSevenDays){
                dayOffset=-7;
            }else{
                dayOffset=500;
            }
            // Maps the popup's filter kind to the value returned by getFilterType; an unrecognized
            // kind yields an empty string.
            if(filterKind==AppConstants.taskFilterAll){
                filterType= AppConstants.filterAll;
            }else if(filterKind==AppConstants.taskFilterPublished){
                filterType=AppConstants.actionPublish;
            }else if(filterKind==AppConstants.taskFilterReceived){
                filterType=AppConstants.actionReceive;
            }else{
                filterType= "";
            }
            // The event is posted only after both dayOffset and filterType are updated, so a list
            // that reads the getters on refresh sees the new pair together.
            EventBus.getDefault().post(AppConstants.taskListRefresh);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only the request and result code pair 2000 and 1000 with non-null data is handled;
            // other results are ignored here.
            if (requestCode == 2000 && resultCode == 1000) {
                String name = data.getStringExtra("chenealName");
                // channelId is stored even if the popup was never created, but the shop text and
                // header title change only when the popup exists.
                channelId = data.getIntExtra("chenealId",-1);
                if(popupWindow!=null) {
                    popupWindow.getShopTextView().setText(name);
                    appHeadCenterTv.setText(name);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in registerRefreshReceiver; without this call the receiver
        // would outlive the activity.
        unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding again after super.onCreate reassigns the same view fields from the current
        // content view.
        ButterKnife.bind(this);
    }
}
