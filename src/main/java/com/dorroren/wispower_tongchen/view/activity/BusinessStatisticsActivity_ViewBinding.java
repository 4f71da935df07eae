/*
 * Connects BusinessStatisticsActivity's annotated view fields to the views under a given root. The
 * constructor looks up each id in source and stores the cast view in the matching field on target.
 * unbind sets all of those fields back to null and drops target, so one binding can be used for a
 * single bind and a single unbind.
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
 * T extends BusinessStatisticsActivity, so a subclass of the activity has its inherited fields
 * filled the same way.
 */
public class BusinessStatisticsActivity_ViewBinding<T extends BusinessStatisticsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessStatisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or when the view is of
    // another class; the quoted text names the field in that error.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.businessSTabs = Utils.findRequiredViewAsType(source, R.id.business_s_tabs, "field 'businessSTabs'", PagerSlidingTabStrip.class);
    target.businessSViewpager = Utils.findRequiredViewAsType(source, R.id.business_s_viewpager, "field 'businessSViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.businessSTabs = null;
    target.businessSViewpager = null;

    // Dropping target last releases the activity, and it is what lets the check above detect a
    // repeated unbind.
    this.target = null;
  }
}
