/*
 * Hosts the repair items screen, which places two fragments side by side in left and right
 * containers under a header with a back button. It subscribes to EventBus while alive and closes
 * itself when the string event CloseHFRepairItemsAct arrives.
 */
package com.cybemex.test.homefunctionmodule;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cybemex.test.homefunctionmodule.base.HF_CommonActivity;
import com.cybemex.test.homefunctionmodule.fragment.HF_RepairItemsLeftFragment;
import com.cybemex.test.homefunctionmodule.fragment.HF_RepairItemsRightFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 维修项目
 * 分左右两块Fragment
 */
@Route(path = "/homefunctionmodule/HF_RepairItemsAct")
public class HF_RepairItemsAct extends HF_CommonActivity {
    TextView appHeadCenterTv;
    FrameLayout hfActrepairitemsLeft;
    FrameLayout hfActrepairitemsRight;
    RelativeLayout appHeadBackRl;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.hf_act_repairitems);
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so onEvent receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        findView();
        initView();
    }

    @Subscribe
    public void onEvent(String message) {
        // Every String event reaches this handler; all messages except this one are ignored.
        if ("CloseHFRepairItemsAct".equals(message)) {
            HF_RepairItemsAct.this.finish();
        }

    }

    private void findView() {
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        hfActrepairitemsLeft = (FrameLayout) findViewById(R.id.hf_actrepairitems_left);
        hfActrepairitemsRight = (FrameLayout) findViewById(R.id.hf_actrepairitems_right);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        ImageView rightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        TextView rightTv = (TextView) findViewById(R.id.app_head_right_tv);
        // Both right-side header views are hidden, which leaves only the title and the back
        // button.
        rightIv.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
    }

    private void initView() {
        appHeadCenterTv.setText("维修项目");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HF_RepairItemsAct.this.finish();
            }
        });

        // After a recreation the fragment manager restores the fragments it held, so new ones are
        // added only when the left container is empty, which avoids stacking duplicates.
        if (getSupportFragmentManager().findFragmentById(R.id.hf_actrepairitems_left) == null) {
            HF_RepairItemsLeftFragment f1 = new HF_RepairItemsLeftFragment();
            HF_RepairItemsRightFragment f2 = new HF_RepairItemsRightFragment();
            // Both fragments are added in one transaction, so they appear together.
            getSupportFragmentManager().beginTransaction().add(R.id.hf_actrepairitems_left, f1).add(R.id.hf_actrepairitems_right, f2).commit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
