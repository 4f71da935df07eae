/*
 * Connects RunLogActivity's header views, tab strip and ViewPager to the views found by id in the
 * given source view, and releases them on unbind. Each lookup is required and checks the view's
 * type, so a missing view or one of a different type stops binding in the constructor.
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

public class RunLogActivity_ViewBinding<T extends RunLogActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RunLogActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.runLogTabs = Utils.findRequiredViewAsType(source, R.id.run_log_tabs, "field 'runLogTabs'", PagerSlidingTabStrip.class);
    // The tab strip is bound before the pager here, but RunLogActivity links the two only later,
    // in setupViewPager, after binding is complete.
    target.runLogViewpager = Utils.findRequiredViewAsType(source, R.id.run_log_viewpager, "field 'runLogViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.runLogTabs = null;
    target.runLogViewpager = null;

    // target is cleared last so the check above detects repeated calls.
    this.target = null;
  }
}
