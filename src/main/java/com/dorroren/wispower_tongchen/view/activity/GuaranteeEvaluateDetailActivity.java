/*
 * Screen that shows a repair record's evaluation as two tabbed fragment pages and closes itself
 * once an evaluation is reported as successful. initData binds views, sets up the header, resolves
 * the record's code, type and branch, then builds the pager, which is handed the code and type.
 * Those values come from the saved instance state, from process-wide push fields in AppConstants,
 * or from the launching intent. The push path consumes those globals by resetting them to -1. The
 * activity stays subscribed to the default EventBus from initState until onDestroy.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.astuetz.PagerSlidingTabStrip;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.EvaluateDetailPagerAdapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateGuaranteeDetailFragment;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateServiceDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ClassName GuaranteeEvaluateDetailActivity
 * @Description 综合维修详情 报修评价，维修评价
 */
@Route(path = "/app/GuaranteeEvaluateDetailActivity")
public class GuaranteeEvaluateDetailActivity extends OtherActivity {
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
    @BindView(R.id.main_guarantee_tabs)
    PagerSlidingTabStrip mainGuaranteeTabs;
    @BindView(R.id.main_guarantee_viewpager)
    ViewPager mainGuaranteeViewpager;

    /**
     * Record id from the intent extra "id". It is -1 if that extra is missing, or 0 if a restored
     * bundle lacks it.
     */
    private int repairCode;

    private int repairType;

    private int statu;

    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Titles pair with the fragments by list index, so both lists must keep the same order and
     * length.
     */
    private String[] tabTitles={"报修详情","维修详情"};

    /**
     * Branch filter. It falls back to the user's branch id when the screen is launched from a
     * push, or when the intent gives none or an empty one.
     */
    public String siftBranchId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife binds, the header needs bound
        // views, and initPager reads the values that initState resolves.
        setContentView(R.layout.activity_guarantee_evaluatedetail);
        setContext(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initHeader();
        initState(savedInstanceState);
        initPager();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The global push flag is saved along with the screen's own values, so a restore can tell
        // a push launch from an ordinary one.
        outState.putInt("PUSH_TYPE", AppConstants.pushType);
        outState.putInt("repairCode",repairCode);
        outState.putInt("statu",statu);
        outState.putInt("repairType",repairType);
        outState.putString("siftBranchId",siftBranchId);
        super.onSaveInstanceState(outState);
    }

    private void initState(Bundle savedInstanceState) {
        // Unregistering first stops a repeated call from registering twice, which EventBus rejects
        // with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            AppConstants.pushType = savedInstanceState.getInt("PUSH_TYPE", -1);
            // A restored screen that was opened by push finishes instead of reloading. initPager
            // still runs afterwards, because finish does not return early from initData.
            if (AppConstants.pushType == 1) {
                this.finish();
            } else {
                repairCode=savedInstanceState.getInt("repairCode",0);
                statu=savedInstanceState.getInt("statu",0);
                repairType=savedInstanceState.getInt("repairType",0);
                siftBranchId=savedInstanceState.getString("siftBranchId");
            }
        } else {
            if (AppConstants.pushType == 1) {
                repairCode = AppConstants.pushRepairCode;
                statu = AppConstants.pushStatus;
                repairType = AppConstants.pushRepairType;
                siftBranchId = (Constants.USER_BRANCH_ID)+"";
                // Resets the push globals to -1 so a later, non-push launch does not pick up this
                // record again.
                AppConstants.pushRepairCode = -1;
                AppConstants.pushStatus = -1;
                AppConstants.pushRepairType = -1;
                AppConstants.pushType = -1;
            } else {
                Intent intent = getIntent();
                repairCode = intent.getIntExtra("id", -1);
                statu = intent.getIntExtra("statu", -1);
                repairType = intent.getIntExtra("repairType", -1);
                siftBranchId = intent.getStringExtra("siftBranchId");
                // A missing or empty extra falls back to the user's own branch id, turned into a
                // string.
                if (TextUtils.isEmpty(siftBranchId)) {
                    siftBranchId = (Constants.USER_BRANCH_ID) + "";
                }
            }
        }
    }

    private void initHeader() {
        appHeadCenterTv.setText("报修评价");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // This listener replaces the one installed by the generated binding, because a view keeps
        // a single click listener. Both listeners end in finish.
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initPager(){
        fragments.add(new EvaluateGuaranteeDetailFragment());
        fragments.add(new EvaluateServiceDetailFragment());
        // The adapter receives repairCode and repairType, so initState must have resolved them
        // before this call.
        mainGuaranteeViewpager.setAdapter(new EvaluateDetailPagerAdapter(getSupportFragmentManager(), fragments, tabTitles,repairCode,repairType));
        mainGuaranteeTabs.setViewPager(mainGuaranteeViewpager);
    }

    @OnClick(R.id.app_head_back_rl)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
        }
    }

    @Subscribe
    public void onEvent(String str) {
        if ("评价成功".equals(str)){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
