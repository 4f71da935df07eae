/*
 * Binds the header views, the person RecyclerView, the submit TextView and the error LinearLayout
 * of a ChoosePersonFromBusineesActivity to its fields, then clears them again. The constructor
 * fills all eleven fields from the given root view. unbind nulls the same eleven fields and then
 * drops the target, so it can succeed only once per binding.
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

public class ChoosePersonFromBusineesActivity_ViewBinding<T extends ChoosePersonFromBusineesActivity> implements Unbinder {
  /**
   * Held only between construction and unbind; a null here marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public ChoosePersonFromBusineesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.aBusineesChoosePersonList = Utils.findRequiredViewAsType(source, R.id.a_businees_choose_person_list, "field 'aBusineesChoosePersonList'", RecyclerView.class);
    target.aBusineesChoosePersonSubmit = Utils.findRequiredViewAsType(source, R.id.a_businees_choose_person_submit, "field 'aBusineesChoosePersonSubmit'", TextView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.aBusineesChoosePersonList = null;
    target.aBusineesChoosePersonSubmit = null;
    target.appErr = null;

    // Dropping the reference lets the activity be collected and makes the check above fail on any
    // later call.
    this.target = null;
  }
}
