/*
 * Binds the six text views of one plan row (title, device, type, period, time and state) to a
 * PlanManage_lv_Adapter.ViewHolder, and clears them on unbind.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PlanManage_lv_Adapter$ViewHolder_ViewBinding<T extends PlanManage_lv_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlanManage_lv_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if item_planmanage_lv lacks the id or the view is not a TextView.
    // A layout mismatch therefore shows up on the first bind.
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.tvPlantype = Utils.findRequiredViewAsType(source, R.id.tv_plantype, "field 'tvPlantype'", TextView.class);
    target.planPeriod = Utils.findRequiredViewAsType(source, R.id.plan_period, "field 'planPeriod'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", TextView.class);
    target.planState = Utils.findRequiredViewAsType(source, R.id.plan_state, "field 'planState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.planTitle = null;
    target.deviceName = null;
    target.tvPlantype = null;
    target.planPeriod = null;
    target.planTime = null;
    target.planState = null;

    this.target = null;
  }
}
