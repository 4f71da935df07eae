/*
 * Shows a grid screen the user cannot interact with. initData inflates the layout and binds the
 * views, then sets the header title and hides both right-side header items. It wires the back area
 * to close the screen and fills the grid from Knowledge2_Adapter.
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
import com.dorroren.wispower_tongchen.adapter.Knowledge2_Adapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_Widget_LineGridView;

public class KnowledgeActivity extends OtherActivity {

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
    @BindView(R.id.home_gridview)
    Lib_Widget_LineGridView homeGridview;


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_knowledge2);
        // Binding must follow setContentView, since the lookups search the view tree just
        // inflated; the header and grid setup below use these fields.
        ButterKnife.bind(this);
        setupHeader();
        initGrid();
    }

    private void setupHeader() {
        appHeadCenterTv.setText(R.string.HOME_BOX);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initGrid() {
        // Disabling the grid and making it unclickable keeps its cells from reacting to taps, so
        // it only displays the adapter's items.
        homeGridview.setEnabled(false);
        homeGridview.setClickable(false);

        homeGridview.setAdapter(new Knowledge2_Adapter(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
