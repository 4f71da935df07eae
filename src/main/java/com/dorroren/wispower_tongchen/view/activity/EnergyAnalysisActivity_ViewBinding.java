/*
 * Wires the energy analysis screen's views into an EnergyAnalysisActivity. The constructor looks
 * up each view by id in the source view and stores it in the target's fields, and unbind later
 * undoes every assignment. The back image and the tv_chakan text also send clicks to the target's
 * onClick through debouncing listeners. Those two views are kept in this object's own fields so
 * unbind can detach their listeners. The constructor must run on the UI thread, and unbind may run
 * only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.dorroren.wispower_tongchen.R;

public  class EnergyAnalysisActivity_ViewBinding<T extends EnergyAnalysisActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set in the constructor, after the target's
   * own field has already been nulled.
   */
  private View viewOperationHeadLeftIv;

  private View viewTvChakan;

  @UiThread
  public EnergyAnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // from source, so a layout missing the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.operation_head_left_iv, "field 'operationHeadLeftIv' and method 'onClick'");
    target.operationHeadLeftIv = Utils.castView(view, R.id.operation_head_left_iv, "field 'operationHeadLeftIv'", ImageView.class);
    viewOperationHeadLeftIv = view;
    // Both clickable views forward to the same target.onClick, which has to tell them apart by the
    // clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.operationMissionYearLeft = Utils.findRequiredViewAsType(source, R.id.operation_mission_year_left, "field 'operationMissionYearLeft'", ImageView.class);
    target.operationMissionYearCenter = Utils.findRequiredViewAsType(source, R.id.operation_mission_year_center, "field 'operationMissionYearCenter'", TextView.class);
    target.operationMissionYearRight = Utils.findRequiredViewAsType(source, R.id.operation_mission_year_right, "field 'operationMissionYearRight'", ImageView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.horizontalbar, "field 'mChart'", HorizontalBarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan' and method 'onClick'");
    target.tvChakan = Utils.castView(view, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    viewTvChakan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches here with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.operationHeadLeftIv = null;
    target.operationMissionYearLeft = null;
    target.operationMissionYearCenter = null;
    target.operationMissionYearRight = null;
    target.mChart = null;
    target.tvChakan = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // nulled just above.
    viewOperationHeadLeftIv.setOnClickListener(null);
    viewOperationHeadLeftIv = null;
    viewTvChakan.setOnClickListener(null);
    viewTvChakan = null;

    this.target = null;
  }
}
