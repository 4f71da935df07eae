/*
 * Shows the polling list screen: five list fragments in a ViewPager under a tab strip, a header
 * button that opens a filter popup, and a banner that follows network connectivity. initData sets
 * the layout, binds views, sets up the header and the connectivity receiver in setupWindow, then
 * builds the pager. A filter choice is stored in the public filterName, filterValue and
 * filterIndex fields and announced by posting pollingListRefresh on EventBus. Connectivity changes
 * post the same event. The receiver is registered in setupWindow and unregistered in onDestroy.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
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
import com.evnotor.NetworkUtils;
import com.evnotor.WindowAlpha;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.BaseActivity;
import com.dorroren.wispower_tongchen.view.fragment.PollingAllListFragment;
import com.dorroren.wispower_tongchen.view.fragment.PollingDelayDoneListFragment;
import com.dorroren.wispower_tongchen.view.fragment.PollingDelayToDoListFragment;
import com.dorroren.wispower_tongchen.view.fragment.PollingDoneListFragment;
import com.dorroren.wispower_tongchen.view.fragment.PollingToDoListFragment;
import com.dorroren.wispower_tongchen.view.widget.popup.PollingPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PollingActivity extends BaseActivity {

    @BindView(R.id.polling_tabs)
    PagerSlidingTabStrip pollingTabs;
    @BindView(R.id.polling_viewpager)
    ViewPager pollingViewpager;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.polling_net_warn)
    TextView pollingNetWarn;

    /**
     * Filled once in initViewPager. Its order fixes which list appears at each pager position and
     * tab.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Titles pair by index with the fragments added in initViewPager. Both must keep the same
     * order and count (5).
     */
    private String[] pageTitles = {"全部", "待执行", "已执行", "延期", "延期已执行"};

    /**
     * Filter state set only from the popup's choice. It stays "", "" and 0 until the user picks
     * something, and it is public so other code can read the current filter.
     */
    public String filterName = "";
    public String filterValue = "";
    public int filterIndex;

    //各类变量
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
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        // The layout must be set before ButterKnife.bind, which looks views up in it. setupWindow
        // and initViewPager then use the bound fields.
        setContentView(R.layout.fragment_polling);
        // Uses the views of the layout set just above. setupWindow and initViewPager run after it,
        // so the bound fields are already filled.
        ButterKnife.bind(this);

        setupWindow();
        initViewPager();
    }

    private void setupWindow() {
        // The banner starts hidden and is shown only by networkReceiver when no usable network is
        // reported.
        pollingNetWarn.setVisibility(View.GONE);

        //各类事件
        appHeadCenterTv.setText("巡检列表");
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setImageResource(R.mipmap.bt_home_nav_screen);

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Filtering is allowed only while NetworkUtils reports a network. Offline, a toast is
        // shown and no popup opens.
        appHeadRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(PollingActivity.this)) {
                    showFilterPopup();
                } else {
                    ToastUtil.show(PollingActivity.this, "不支持离线筛选!");
                }
            }
        });

        //注册网络广播监听
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the one checked in networkReceiver.onReceive.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered once per initData. onDestroy makes the matching unregisterReceiver call.
        registerReceiver(networkReceiver, intentFilter);
    }


    private void initViewPager() {
        fragments.add(new PollingAllListFragment());
        fragments.add(new PollingToDoListFragment());
        fragments.add(new PollingDoneListFragment());
        fragments.add(new PollingDelayToDoListFragment());
        fragments.add(new PollingDelayDoneListFragment());

        pollingViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Positions come from getCount, so they range from 0 to fragments.size() - 1.
                return fragments == null ? null : fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside pageTitles. With five fragments and five
                // titles it is the identity, for example position 3 gives title index 3.
                return pageTitles[position % pageTitles.length];
            }

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }
        });

        // Returning false leaves the touch unconsumed, so swipes still reach the ViewPager and
        // paging works normally.
        pollingViewpager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Attached after the adapter is set, because the tab strip reads its page count and titles
        // from the pager's adapter.
        pollingTabs.setViewPager(pollingViewpager);
    }

    public void showFilterPopup() {
        PollingPopup popup = new PollingPopup(PollingActivity.this, pollingViewpager);
        // The popup drops down below the whole header bar, appHead.
        popup.showAsDropDown(appHead);
        //页面背景变灰
        WindowAlpha.setWindowAlpha(PollingActivity.this, 0.5f);

        popup.setOnChooseListener(new PollingPopup.OnChooseListener() {
            @Override
            public void onChoose(int index, String name, String value) {
                // The fields are written before the event is posted, so subscribers that read them
                // on pollingListRefresh see the new choice.
                filterName = name;
                filterValue = value;
                filterIndex = index;
                EventBus.getDefault().post(AppConstants.pollingListRefresh);
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlpha.setWindowAlpha(PollingActivity.this, 1.0f);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in setupWindow.
        unregisterReceiver(networkReceiver);
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Only the connectivity action registered in setupWindow is handled. Any other action
            // is ignored.
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                //管理网络信息 来获得所有网络的状态
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                //获得网络连接对象
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network. That case and an
                // unavailable network both show the warning banner.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    pollingNetWarn.setVisibility(View.GONE);
                } else {
                    pollingNetWarn.setVisibility(View.VISIBLE);
                }
                // Posted on every connectivity change, both going online and going offline, so the
                // lists can reload.
                EventBus.getDefault().post(AppConstants.pollingListRefresh);
            }
        }
    };
}
