/*
 * Binds the eleven view fields of PutInFromOperationFragment to the views with matching ids in the
 * inflated layout, and clears them again on unbind. The constructor assigns the fields directly,
 * which is why they are not private in the fragment. unbind nulls every field and then the target,
 * so the fragment holds no view references afterwards and the binding cannot be reused.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

public class PutInFromOperationFragment_ViewBinding<T extends PutInFromOperationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PutInFromOperationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is absent or is not of the given type.
    // The quoted field name appears in that error, so a missing view fails at bind time instead of
    // at first use.
    target.operationBaseYearLeft = Utils.findRequiredViewAsType(source, R.id.operation_base_year_left, "field 'operationBaseYearLeft'", ImageView.class);
    target.operationBaseYearCenter = Utils.findRequiredViewAsType(source, R.id.operation_base_year_center, "field 'operationBaseYearCenter'", TextView.class);
    target.operationBaseYearRight = Utils.findRequiredViewAsType(source, R.id.operation_base_year_right, "field 'operationBaseYearRight'", ImageView.class);
    target.operationBasePie = Utils.findRequiredViewAsType(source, R.id.operation_base_pie, "field 'operationBasePie'", PieChartView.class);
    target.operationBaseTvRepairnum = Utils.findRequiredViewAsType(source, R.id.operation_base_tv_repairnum, "field 'operationBaseTvRepairnum'", TextView.class);
    target.operationBaseTvMaintainnum = Utils.findRequiredViewAsType(source, R.id.operation_base_tv_maintainnum, "field 'operationBaseTvMaintainnum'", TextView.class);
    target.operationBaseTvOthernum = Utils.findRequiredViewAsType(source, R.id.operation_base_tv_othernum, "field 'operationBaseTvOthernum'", TextView.class);
    target.operationBaseDayLeft = Utils.findRequiredViewAsType(source, R.id.operation_base_day_left, "field 'operationBaseDayLeft'", ImageView.class);
    target.operationBaseDayCenter = Utils.findRequiredViewAsType(source, R.id.operation_base_day_center, "field 'operationBaseDayCenter'", TextView.class);
    target.operationBaseDayRight = Utils.findRequiredViewAsType(source, R.id.operation_base_day_right, "field 'operationBaseDayRight'", ImageView.class);
    target.operationBaseLinechart = Utils.findRequiredViewAsType(source, R.id.operation_base_linechart, "field 'operationBaseLinechart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so calling unbind twice always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eleven fields set in the constructor are nulled, in the same order.
    target.operationBaseYearLeft = null;
    target.operationBaseYearCenter = null;
    target.operationBaseYearRight = null;
    target.operationBasePie = null;
    target.operationBaseTvRepairnum = null;
    target.operationBaseTvMaintainnum = null;
    target.operationBaseTvOthernum = null;
    target.operationBaseDayLeft = null;
    target.operationBaseDayCenter = null;
    target.operationBaseDayRight = null;
    target.operationBaseLinechart = null;

    this.target = null;
  }
}
