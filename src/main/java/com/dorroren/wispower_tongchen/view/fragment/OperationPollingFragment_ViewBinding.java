/*
 * Binds and unbinds the fragment's annotated view fields. The constructor looks up each id in the
 * given root view, checks its type and stores it in the matching field of the target. unbind sets
 * every one of those fields back to null and then drops the target, so an instance can be unbound
 * only once.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dorroren.wispower_tongchen.R;

/**
 * The type parameter lets the same binding serve the fragment or any subclass of it.
 */
public class OperationPollingFragment_ViewBinding<T extends OperationPollingFragment> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws an exception naming the field if an
   * id is missing from source or the view has another type, so a mismatched layout fails here
   * rather than later as a null.
   */
  @UiThread
  public OperationPollingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.operationPollingYearLeft = Utils.findRequiredViewAsType(source, R.id.operation_polling_year_left, "field 'operationPollingYearLeft'", ImageView.class);
    target.operationPollingYearCenter = Utils.findRequiredViewAsType(source, R.id.operation_polling_year_center, "field 'operationPollingYearCenter'", TextView.class);
    target.operationPollingYearRight = Utils.findRequiredViewAsType(source, R.id.operation_polling_year_right, "field 'operationPollingYearRight'", ImageView.class);
    target.operationPollingPiechart = Utils.findRequiredViewAsType(source, R.id.operation_polling_piechart, "field 'operationPollingPiechart'", PieChart.class);
    target.dailyPollingProgress = Utils.findRequiredViewAsType(source, R.id.daily_polling_progress, "field 'dailyPollingProgress'", ProgressBar.class);
    target.dailyPollingNum = Utils.findRequiredViewAsType(source, R.id.daily_polling_num, "field 'dailyPollingNum'", TextView.class);
    target.divPollingProgress = Utils.findRequiredViewAsType(source, R.id.div_polling_progress, "field 'divPollingProgress'", ProgressBar.class);
    target.divPollingNum = Utils.findRequiredViewAsType(source, R.id.div_polling_num, "field 'divPollingNum'", TextView.class);
    target.operationPollingDayLeft = Utils.findRequiredViewAsType(source, R.id.operation_polling_day_left, "field 'operationPollingDayLeft'", ImageView.class);
    target.operationPollingDayCenter = Utils.findRequiredViewAsType(source, R.id.operation_polling_day_center, "field 'operationPollingDayCenter'", TextView.class);
    target.operationPollingDayRight = Utils.findRequiredViewAsType(source, R.id.operation_polling_day_right, "field 'operationPollingDayRight'", ImageView.class);
    target.operationPollingLinechart = Utils.findRequiredViewAsType(source, R.id.operation_polling_linechart, "field 'operationPollingLinechart'", LineChart.class);
    target.tvCommonchecknum = Utils.findRequiredViewAsType(source, R.id.tv_commonchecknum, "field 'tvCommonchecknum'", TextView.class);
    target.tvCheckallnum = Utils.findRequiredViewAsType(source, R.id.tv_checkallnum, "field 'tvCheckallnum'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the fragment no longer holds references to these views after
    // unbinding.
    target.operationPollingYearLeft = null;
    target.operationPollingYearCenter = null;
    target.operationPollingYearRight = null;
    target.operationPollingPiechart = null;
    target.dailyPollingProgress = null;
    target.dailyPollingNum = null;
    target.divPollingProgress = null;
    target.divPollingNum = null;
    target.operationPollingDayLeft = null;
    target.operationPollingDayCenter = null;
    target.operationPollingDayRight = null;
    target.operationPollingLinechart = null;
    target.tvCommonchecknum = null;
    target.tvCheckallnum = null;

    // Cleared last so the check above rejects any later call.
    this.target = null;
  }
}
