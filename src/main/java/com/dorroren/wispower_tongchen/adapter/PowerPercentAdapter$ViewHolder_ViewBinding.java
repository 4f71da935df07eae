/*
 * Binds the pie chart and caption of a PowerPercentAdapter grid cell holder and releases them on
 * unbind, after which a second unbind call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

public class PowerPercentAdapter$ViewHolder_ViewBinding<T extends PowerPercentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PowerPercentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view there is not a PieChartView.
    target.powerPercentPie = Utils.findRequiredViewAsType(source, R.id.item_power_percent_pie, "field 'powerPercentPie'", PieChartView.class);
    target.itemPowerPercentTv = Utils.findRequiredViewAsType(source, R.id.item_power_percent_tv, "field 'itemPowerPercentTv'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.powerPercentPie = null;
    target.itemPowerPercentTv = null;

    // Clearing the target is what makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
