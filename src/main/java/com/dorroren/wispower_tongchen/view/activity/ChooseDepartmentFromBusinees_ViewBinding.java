/*
 * Binds the views of a ChooseDepartmentFromBusinees screen and later releases them. The
 * constructor looks up each id in the source hierarchy and stores the view in the matching field
 * of the target. unbind sets those same fields to null and drops the target. The target must be
 * set before unbind runs, so the constructor has to come first. A second unbind throws instead of
 * clearing the fields again.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ChooseDepartmentFromBusinees_ViewBinding<T extends ChooseDepartmentFromBusinees> implements Unbinder {
  /**
   * Holds the bound screen until unbind; null here means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public ChooseDepartmentFromBusinees_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from source or the view has a different class, so a layout change surfaces here rather than
    // later as a null field.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.fBusineesChoosedepartmentList = Utils.findRequiredViewAsType(source, R.id.f_businees_choosedepartment_list, "field 'fBusineesChoosedepartmentList'", RecyclerView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields on a target that
    // may already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.fBusineesChoosedepartmentList = null;
    target.appErr = null;

    // Clearing the reference makes the check above reject any further call and stops this object
    // keeping the screen alive.
    this.target = null;
  }
}
