/*
 * Binds and releases the views of a DeviceInfoActivity for ButterKnife. The constructor looks up
 * eight views in the source view and assigns them to the activity's fields, and unbind clears
 * those fields again. Each binding instance can be unbound only once, and target stays set between
 * the two calls.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class DeviceInfoActivity_ViewBinding<T extends DeviceInfoActivity> implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public DeviceInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted text names the field in that error.
        target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recycler_view, "field 'deviceRecyclerView'", RecyclerView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.deviceViewpager = Utils.findRequiredViewAsType(source, R.id.device_viewpager, "field 'deviceViewpager'", ViewPager.class);

        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // Reached when unbind is called a second time on the same instance.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.deviceRecyclerView = null;
        target.tabs = null;
        target.deviceViewpager = null;

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;

        // Clearing target last makes a repeated call fail at the check above instead of clearing
        // the fields again.
        this.target = null;
    }
}
