/*
 * Binds the header and tab/pager views of a meter input screen into fields of the given activity,
 * then clears them again on unbind. The constructor looks up each view by id in the source view
 * and assigns it to the matching target field. unbind() nulls every one of those fields and drops
 * the stored target, so it may run only once per binding.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class MeterPutInActivity_ViewBinding<T extends MeterPutInActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() uses null here to detect a repeated
     * call.
     */
    protected T target;

    @UiThread
    public MeterPutInActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout lacking one of these ids, or holding a different
        // view type, fails here. The quoted string names the field in that error.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
        target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.meterInputTabs = Utils.findRequiredViewAsType(source, R.id.meter_input_tabs, "field 'meterInputTabs'", PagerSlidingTabStrip.class);
        target.meterInputViewpager = Utils.findRequiredViewAsType(source, R.id.meter_input_viewpager, "field 'meterInputViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the null check and the clearing below use one
        // reference.
        T target = this.target;
        // A second unbind() reaches this throw, because the first one set the target to null at
        // the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadCenterIv = null;
        target.appHeadCenterLl = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.meterInputTabs = null;
        target.meterInputViewpager = null;

        // Releasing the activity reference lets it be collected even if this binding object is
        // kept.
        this.target = null;
    }
}
