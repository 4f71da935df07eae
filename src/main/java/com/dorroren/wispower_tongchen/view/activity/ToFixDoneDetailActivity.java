/*
 * Shows the details of a finished repair. initData inflates and binds the layout, sets the header
 * title and hides the right-hand header items, then attaches a ToFixDoneAdapter built from this
 * activity to the bound list. The back layout is registered for clicks, but onClick has no case
 * for it, so tapping back leaves the screen open.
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
import com.dorroren.wispower_tongchen.adapter.ToFixDoneAdapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.Widget_ListView;

/**
 * 已完成维修的详情页面
 */
public class ToFixDoneDetailActivity extends OtherActivity implements View.OnClickListener {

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
    @BindView(R.id.fixdone_detail_tasktittle)
    TextView fixdoneDetailTasktittle;
    @BindView(R.id.fixdone_detail_type)
    TextView fixdoneDetailType;
    @BindView(R.id.fixdone_detail_name)
    TextView fixdoneDetailName;
    @BindView(R.id.fixdone_detail_fixtime)
    TextView fixdoneDetailFixtime;
    @BindView(R.id.fixdone_detail_fixcontent)
    TextView fixdoneDetailFixcontent;
    @BindView(R.id.fixdone_detail_ordernum)
    TextView fixdoneDetailOrdernum;
    @BindView(R.id.fixdone_detail_donetime)
    TextView fixdoneDetailDonetime;
    @BindView(R.id.fixdone_detail_money)
    TextView fixdoneDetailMoney;
    @BindView(R.id.fixdone_detail_discretion)
    TextView fixdoneDetailDiscretion;
    @BindView(R.id.fixdone_detail_container)
    LinearLayout fixdoneDetailContainer;
    /**
     * Custom list view that initList fills with a ToFixDoneAdapter.
     */
    @BindView(R.id.fixdone_detail_lv)
    Widget_ListView fixdoneDetailLv;

    /**
     * setContentView runs before ButterKnife.bind so the views exist when they are looked up;
     * initHeader and initList both depend on the bound fields.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tofixdone_detail);
        ButterKnife.bind(this);
        initHeader();
        initList();


    }

    /**
     * Sets the title and hides both right-hand header views, leaving only the back area and the
     * title visible.
     */
    private void initHeader() {

        appHeadCenterTv.setText("维修详情");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        // 点击返回按钮关闭activity
        appHeadBackRl.setOnClickListener(this);
    }

    /**
     * The adapter receives only this activity as its constructor argument; nothing from the Intent
     * is passed in here.
     */
    private void initList() {
        fixdoneDetailLv.setAdapter(new ToFixDoneAdapter(this));
    }


    @Override
    public void onClick(View v) {
        // Every click, including the back layout registered in initHeader, reaches default
        // and does nothing.
        switch (v.getId()) {

            default:
                break;
        }
    }
}
