/*
 * Connects the header views, the tab strip and the view pager of a MissionDetailNewActivity's
 * layout to its fields, and clears them again in unbind. Each lookup throws IllegalStateException
 * if the id is missing or the view has another type, so a layout lacking one of these views fails
 * at bind time.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class MissionDetailNewActivity_ViewBinding<T extends MissionDetailNewActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MissionDetailNewActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.missionTabs = Utils.findRequiredViewAsType(source, R.id.mission_tabs, "field 'missionTabs'", PagerSlidingTabStrip.class);
        target.missionViewpager = Utils.findRequiredViewAsType(source, R.id.mission_viewpager, "field 'missionViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.missionTabs = null;
        target.missionViewpager = null;

        // Dropped after the fields are cleared, which marks this binding as used for the check
        // above.
        this.target = null;
    }
}
