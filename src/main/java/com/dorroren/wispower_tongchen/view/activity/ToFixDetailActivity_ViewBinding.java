/*
 * Connects each view field of ToFixDetailActivity to a view in the inflated layout. The
 * constructor finds every view by id under the source view, checks its type and assigns it to the
 * target's field. unbind sets those fields back to null and drops the target, so a second unbind
 * fails.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ToFixDetailActivity_ViewBinding<T extends ToFixDetailActivity> implements Unbinder {
  /**
   * Non-null while bindings are active; set to null by unbind.
   */
  protected T target;

  @UiThread
  public ToFixDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is absent under source or the view has
    // another type, so any layout change must keep these ids and types.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.toFixDetailDiv = Utils.findRequiredViewAsType(source, R.id.toFixDetail_div, "field 'toFixDetailDiv'", TextView.class);
    target.toFixDetailWhere = Utils.findRequiredViewAsType(source, R.id.toFixDetail_where, "field 'toFixDetailWhere'", TextView.class);
    target.toFixDetailLev = Utils.findRequiredViewAsType(source, R.id.toFixDetail_lev, "field 'toFixDetailLev'", TextView.class);
    target.toFixDetailState = Utils.findRequiredViewAsType(source, R.id.toFixDetail_state, "field 'toFixDetailState'", TextView.class);
    target.toFixDetailBody = Utils.findRequiredViewAsType(source, R.id.toFixDetail_body, "field 'toFixDetailBody'", TextView.class);
    target.toFixDetailPicContain = Utils.findRequiredViewAsType(source, R.id.toFixDetail_pic_contain, "field 'toFixDetailPicContain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.toFixDetailDiv = null;
    target.toFixDetailWhere = null;
    target.toFixDetailLev = null;
    target.toFixDetailState = null;
    target.toFixDetailBody = null;
    target.toFixDetailPicContain = null;

    // Clearing the target makes any further unbind throw.
    this.target = null;
  }
}
