/*
 * Shows a titled screen holding a grid of tool-box entries supplied by HF_ToolBox_Adapter,
 * reachable through the ARouter path in its @Route annotation. initContentView runs in a fixed
 * order: it sets the layout, lets ARouter inject into the activity, binds the views, sets up the
 * header and then fills the grid.
 */
package com.cybemex.test.homefunctionmodule;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_ToolBox_Adapter;
import com.widget.Lib_Widget_LineGridView;

@Route(path = "/homefunctionmodule/HF_ToolBoxActivity")
public class HF_ToolBoxActivity extends CommonActivity {


    private Lib_Widget_LineGridView homeGridview;

    private RelativeLayout appHeadBackRl;
    private ImageView appHeadLeftIv;
    private TextView appHeadCenterTv;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.hf_activity_toolboks);
        ARouter.getInstance().inject(this);
        findView();
        initAppHead();
        initGrideView();
    }

    private void findView() {
        appHeadLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        homeGridview = (Lib_Widget_LineGridView) findViewById(R.id.home_gridview);
    }

    private void initGrideView() {
        // Disabling the grid and clearing its clickable flag keeps the grid itself from responding
        // to taps on, or selection of, its items.
        homeGridview.setEnabled(false);
        homeGridview.setClickable(false);
        homeGridview.setAdapter(new HF_ToolBox_Adapter(this));
    }


    private void initAppHead() {
        appHeadCenterTv.setText(R.string.HF_TOOLBOX_TITTLE);
        // Only the back area and the title are used. Both right-side header views are hidden, and
        // tapping back just finishes the activity.
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HF_ToolBoxActivity.this.finish();
            }
        });
    }
}
