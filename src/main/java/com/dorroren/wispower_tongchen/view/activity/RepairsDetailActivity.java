/*
 * Sets up a details screen: initData sets the layout and binds the header and detail views, and
 * initHeader then gives the header its title and hides both right-hand items. It also routes
 * clicks on the back layout to onClick, which finishes the activity.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

/**
 * 报修详情
 */

public class RepairsDetailActivity extends OtherActivity implements View.OnClickListener {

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
    @BindView(R.id.repairsDetail_name)
    TextView repairsDetailName;
    @BindView(R.id.repairsDetail_where)
    TextView repairsDetailWhere;
    @BindView(R.id.repairsDetail_grade)
    TextView repairsDetailGrade;
    @BindView(R.id.repairsDetail_description1)
    TextView repairsDetailDescription1;
    @BindView(R.id.repairsDetail_description)
    TextView repairsDetailDescription;
    @BindView(R.id.repairsDetail_picContainer)
    LinearLayout repairsDetailPicContainer;

    @Override
    protected void initData(Bundle savedInstance) {
        // setContentView must come before bind, because the bound fields are looked up in this
        // layout.
        setContentView(R.layout.activity_repairs_detail);
        ButterKnife.bind(this);
        initHeader();
    }

    private void initHeader() {
        appHeadCenterTv.setText("报修详情");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // The activity itself is the listener, so onClick has to tell views apart by their id.
        appHeadBackRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is registered here, so any other id falls through the switch and is
        // ignored.
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
        }
    }
}
