/*
 * Binds the four text views of a warning row to Warning_lv_Adapter.ViewHolder by id and nulls them
 * again on unbind. Each lookup is type-checked as TextView, so a missing id or a wrong view type
 * throws while the row is built. A second unbind call throws IllegalStateException because target
 * is already cleared.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class Warning_lv_Adapter$ViewHolder_ViewBinding<T extends Warning_lv_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Warning_lv_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", TextView.class);
    target.tvWarnnum = Utils.findRequiredViewAsType(source, R.id.tv_warnnum, "field 'tvWarnnum'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", TextView.class);
    target.planState = Utils.findRequiredViewAsType(source, R.id.plan_state, "field 'planState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.planTitle = null;
    target.tvWarnnum = null;
    target.planTime = null;
    target.planState = null;

    // Dropping the holder reference here is what makes the check above fire on a repeat call.
    this.target = null;
  }
}
