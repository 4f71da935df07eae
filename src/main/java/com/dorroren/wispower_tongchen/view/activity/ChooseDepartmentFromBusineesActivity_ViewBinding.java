/*
 * Connects each view field of ChooseDepartmentFromBusineesActivity to its view under a source view
 * and clears those fields again. The constructor looks every id up and casts it to the field's
 * type; unbind nulls the same eleven fields and the stored target, so it can run only once per
 * binding.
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

/**
 * Generic over T so a subclass of the activity can use the same binding; target holds the bound
 * activity until unbind.
 */
public class ChooseDepartmentFromBusineesActivity_ViewBinding<T extends ChooseDepartmentFromBusineesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseDepartmentFromBusineesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the field if the id is not
    // under source or the view has a different type, so a layout change that drops one of these
    // ids fails here.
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
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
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

    // Clearing target releases the activity and marks the binding as cleared for the check above.
    this.target = null;
  }
}
