/*
 * Fills the twelve annotated view fields of the invalid-repair activity from its inflated layout,
 * and unbind sets all of them and the stored target to null. The activity calls ButterKnife.bind
 * right after setContentView, which creates this binder. Every id below must therefore exist in
 * that layout, or binding fails.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class GuaranteeNoneffectiveActivity_ViewBinding<T extends GuaranteeNoneffectiveActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup checks the view's type as well as its presence. A view of another class under one
   * of these ids fails here instead of at a later use.
   */
  @UiThread
  public GuaranteeNoneffectiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeReturnTo = Utils.findRequiredViewAsType(source, R.id.guarantee_return_to, "field 'guaranteeReturnTo'", LinearLayout.class);
    target.guaranteeRefusereason = Utils.findRequiredViewAsType(source, R.id.guarantee_refusereason, "field 'guaranteeRefusereason'", EditText.class);
    // The recordings list is looked up as Lib_ListViewForScrollView, so the layout must declare
    // that widget class for this id.
    target.newPollingChangeLv = Utils.findRequiredViewAsType(source, R.id.new_polling_change_lv, "field 'newPollingChangeLv'", Lib_ListViewForScrollView.class);
    target.newPollingChangeRecordState = Utils.findRequiredViewAsType(source, R.id.new_polling_change_record_state, "field 'newPollingChangeRecordState'", TextView.class);
    target.newPollingChangeRecordLl = Utils.findRequiredViewAsType(source, R.id.new_polling_change_record_ll, "field 'newPollingChangeRecordLl'", LinearLayout.class);
    target.guaranteeReturnSure = Utils.findRequiredViewAsType(source, R.id.guarantee_return_sure, "field 'guaranteeReturnSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This null check makes a repeated unbind throw instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeReturnTo = null;
    target.guaranteeRefusereason = null;
    target.newPollingChangeLv = null;
    target.newPollingChangeRecordState = null;
    target.newPollingChangeRecordLl = null;
    target.guaranteeReturnSure = null;

    this.target = null;
  }
}
