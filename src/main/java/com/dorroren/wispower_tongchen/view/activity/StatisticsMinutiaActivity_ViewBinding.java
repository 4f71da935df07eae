/*
 * Binds the statistics detail screen's header views, tab strip and view pager into the fields of a
 * StatisticsMinutiaActivity, and clears them again on unbind. The constructor looks up each view
 * under the given root by id and casts it to the field's type. unbind is the matching teardown and
 * may run only once per binding.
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

/**
 * T is bounded to the activity so the constructor can assign its fields directly, which means
 * those fields cannot be private.
 */
public class StatisticsMinutiaActivity_ViewBinding<T extends StatisticsMinutiaActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StatisticsMinutiaActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: if the view is missing or has another type, ButterKnife throws,
        // and the quoted field name goes into the error message.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
        target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.statisTabs = Utils.findRequiredViewAsType(source, R.id.statis_tabs, "field 'statisTabs'", PagerSlidingTabStrip.class);
        target.statisViewpager = Utils.findRequiredViewAsType(source, R.id.statis_viewpager, "field 'statisViewpager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadCenterIv = null;
        target.appHeadCenterLl = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.statisTabs = null;
        target.statisViewpager = null;

        // Dropping the reference is what makes a later unbind call throw.
        this.target = null;
    }
}
