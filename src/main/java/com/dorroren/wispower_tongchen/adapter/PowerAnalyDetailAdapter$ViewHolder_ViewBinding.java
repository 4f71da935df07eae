/*
 * Binds the two text views of a PowerAnalyDetailAdapter row holder and clears them again, so the
 * holder fields are usable only between construction and unbind.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PowerAnalyDetailAdapter$ViewHolder_ViewBinding<T extends PowerAnalyDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PowerAnalyDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the row layout lacks this id or the view there is not
    // a TextView, so a layout change fails here and not later in getView.
    target.itemPowerAnalyTime = Utils.findRequiredViewAsType(source, R.id.item_power_analy_time, "field 'itemPowerAnalyTime'", TextView.class);
    target.itemPowerAnalyValue = Utils.findRequiredViewAsType(source, R.id.item_power_analy_value, "field 'itemPowerAnalyValue'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPowerAnalyTime = null;
    target.itemPowerAnalyValue = null;

    this.target = null;
  }
}
