/*
 * Sets up a status detail screen: it applies its layout and binds the header views and the
 * statu_detail_fl frame through ButterKnife.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.BaseActivity;

public class StatuDetailActivity extends BaseActivity{

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    /**
     * This container view comes from the same layout, and the binding class requires it to be
     * present as a FrameLayout.
     */
    @BindView(R.id.statu_detail_fl)
    FrameLayout statuDetailFl;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it.
        setContentView(R.layout.statu_detail_activity);
        ButterKnife.bind(this);
        showLoadingDialog();
    }
    private void showLoadingDialog(){

    }

}
