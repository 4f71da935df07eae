/*
 * Connects each @BindView field of BusineesRepairCompareActivity to its view. The constructor
 * looks up every id in the source view, casts the view to the field's type and stores it on the
 * target. The quoted field name is what the lookup reports when a view is missing or of the wrong
 * type. unbind sets the same ten fields back to null and then drops the target, so calling it
 * twice throws IllegalStateException.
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

public class BusineesRepairCompareActivity_ViewBinding<T extends BusineesRepairCompareActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null.
   */
  protected T target;

  @UiThread
  public BusineesRepairCompareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from source, so the layout must already be
    // set when this runs.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.aBusineesRepairCompareList = Utils.findRequiredViewAsType(source, R.id.a_businees_repair_compare_list, "field 'aBusineesRepairCompareList'", RecyclerView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so the method fails instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.aBusineesRepairCompareList = null;
    target.appErr = null;

    // Dropping the reference releases the activity and makes any later unbind call fail the check
    // above.
    this.target = null;
  }
}
