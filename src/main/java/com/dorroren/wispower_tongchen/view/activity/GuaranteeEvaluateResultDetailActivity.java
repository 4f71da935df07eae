/*
 * Screen for a completed repair that shows its repair-report and service details as two tabbed
 * fragment pages. initData binds views, sets up the header, and resolves the repair code, type,
 * branch and the hidePepole flag. It then builds a pager whose adapter gets the code and type. The
 * values come from the saved state first, otherwise from the push fields in AppConstants when the
 * push flag is 1, otherwise from the launching intent. The push path resets those globals after
 * reading them. This screen registers no event subscriber.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.astuetz.PagerSlidingTabStrip;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.EvaluateResultPagerAdapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateResultGuaranteeDetailFragment;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateResultServiceDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName GuaranteeEvaluateResultDetailActivity
 * @Description 已完成维修报修详情维修详情页面
 */
@Route(path = "/app/GuaranteeEvaluateResultDetailActivity")
public class GuaranteeEvaluateResultDetailActivity extends OtherActivity {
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
     * Record id: the intent extra "id" (-1 without it), the saved value after a restore (0 if
     * absent), or the push global.
     */
    private int repairCode;

    private int repairType;

    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Titles pair with the fragments by list index.
     */
    private String[] tabTitles={"报修详情","维修详情"};

    /**
     * Public branch filter. It is set to the user's branch id only in the push path; the intent
     * path uses the extra as given.
     */
    public String siftBranchId;

    /**
     * The intent and restore paths assign this. In the push path it keeps its initial 0.
     */
    private int hidePepole;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: the layout must exist before binding, the header needs bound views, and
        // initPager depends on values resolved in initState.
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
        // Saving the global push flag lets initState detect on restore that the screen came from a
        // push.
        outState.putInt("PUSH_TYPE", AppConstants.pushType);
        outState.putInt("repairCode",repairCode);
        outState.putInt("repairType",repairType);
        outState.putInt("hidePepole",hidePepole);
        outState.putString("siftBranchId",siftBranchId);
        super.onSaveInstanceState(outState);
    }

    private void initState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            AppConstants.pushType = savedInstanceState.getInt("PUSH_TYPE", -1);
            // A restored push-launched screen closes itself. initPager still runs afterwards,
            // because finish does not end initData.
            if (AppConstants.pushType == 1) {
                this.finish();
            } else {
                repairCode=savedInstanceState.getInt("repairCode",0);
                repairType=savedInstanceState.getInt("repairType",0);
                hidePepole=savedInstanceState.getInt("hidePepole",0);
                siftBranchId=savedInstanceState.getString("siftBranchId");
            }
        } else {
            // A fresh launch with the push flag set takes the record from the push globals instead
            // of the intent.
            if (AppConstants.pushType == 1) {
                repairCode = AppConstants.pushRepairCode;
                repairType = AppConstants.pushRepairType;
                siftBranchId = (Constants.USER_BRANCH_ID)+"";
                // Clears all four push globals, including pushStatus, which this screen does not
                // read, so no push state is left behind.
                AppConstants.pushRepairCode = -1;
                AppConstants.pushStatus = -1;
                AppConstants.pushRepairType = -1;
                AppConstants.pushType = -1;
            } else {
                Intent intent = getIntent();
                repairCode = intent.getIntExtra("id", -1);
                repairType = intent.getIntExtra("repairType", -1);
                hidePepole = intent.getIntExtra("hidePepole", -1);
                // Stays null if the launching intent has no such extra.
                siftBranchId = intent.getStringExtra("siftBranchId");
            }
        }
    }

    private void initHeader() {
        appHeadCenterTv.setText("已完成");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // This is the only click handling for the back area, because this screen's binding
        // attaches no listener.
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns hidePepole: the intent extra, -1 when that extra is absent, the saved value after a
     * restore, or 0 in the push path.
     */
    public int getHidePepole() {
        return hidePepole;
    }

    private void initPager(){
        fragments.add(new EvaluateResultGuaranteeDetailFragment());
        fragments.add(new EvaluateResultServiceDetailFragment());
        // Fragment order must match tabTitles. The adapter gets the code and type that initState
        // resolved.
        mainGuaranteeViewpager.setAdapter(new EvaluateResultPagerAdapter(getSupportFragmentManager(), fragments, tabTitles,repairCode,repairType));
        mainGuaranteeTabs.setViewPager(mainGuaranteeViewpager);
    }
}
