/*
 * Shows a screen titled 知识库 whose only action is the back area, which closes it. initData inflates
 * activity_addtask, binds the views and then sets up the header.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

public class AddTaskActivity extends OtherActivity implements View.OnClickListener {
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
    @BindView(R.id.char_open)
    RelativeLayout charOpen;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_addtask);
        ButterKnife.bind(this);
        initHeader();
    }

    /**
     * Hides both right-side header items and gives only the back area this activity as its
     * listener, so onClick handles that one id and ignores any other.
     */
    private void initHeader() {
        appHeadCenterTv.setText("知识库");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.app_head_back_rl:
                finish();
                break;

            default:
                break;
        }
    }
}
