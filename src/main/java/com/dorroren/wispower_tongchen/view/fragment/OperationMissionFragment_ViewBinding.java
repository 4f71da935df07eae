/*
 * Binds 31 view fields of OperationMissionFragment to views found by id in a root view, and unbind
 * sets each of them back to null. The constructor runs when ButterKnife binds the fragment, and
 * every field is filled before it returns. unbind clears the fields and then target, after which a
 * second unbind throws.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dorroren.wispower_tongchen.R;

public class OperationMissionFragment_ViewBinding<T extends OperationMissionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OperationMissionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The year row is an ImageView on each side of a TextView, all under operation_mission_year
    // ids.
    target.operationMissionYearLeft = Utils.findRequiredViewAsType(source, R.id.operation_mission_year_left, "field 'operationMissionYearLeft'", ImageView.class);
    target.operationMissionYearCenter = Utils.findRequiredViewAsType(source, R.id.operation_mission_year_center, "field 'operationMissionYearCenter'", TextView.class);
    target.operationMissionYearRight = Utils.findRequiredViewAsType(source, R.id.operation_mission_year_right, "field 'operationMissionYearRight'", ImageView.class);
    // The pie chart is followed by three count TextViews: tv_repairnum, tv_maintainnum and
    // tv_othernum.
    target.operationMissionPiechart = Utils.findRequiredViewAsType(source, R.id.operation_mission_piechart, "field 'operationMissionPiechart'", PieChart.class);
    target.tvRepairnum = Utils.findRequiredViewAsType(source, R.id.tv_repairnum, "field 'tvRepairnum'", TextView.class);
    target.tvMaintainnum = Utils.findRequiredViewAsType(source, R.id.tv_maintainnum, "field 'tvMaintainnum'", TextView.class);
    target.tvOthernum = Utils.findRequiredViewAsType(source, R.id.tv_othernum, "field 'tvOthernum'", TextView.class);
    // The day row mirrors the year row, followed by an MPAndroidChart LineChart.
    target.operationMissionDayLeft = Utils.findRequiredViewAsType(source, R.id.operation_mission_day_left, "field 'operationMissionDayLeft'", ImageView.class);
    target.operationMissionDayCenter = Utils.findRequiredViewAsType(source, R.id.operation_mission_day_center, "field 'operationMissionDayCenter'", TextView.class);
    target.operationMissionDayRight = Utils.findRequiredViewAsType(source, R.id.operation_mission_day_right, "field 'operationMissionDayRight'", ImageView.class);
    target.operationMissionLinechart = Utils.findRequiredViewAsType(source, R.id.operation_mission_linechart, "field 'operationMissionLinechart'", LineChart.class);
    // Five count TextViews follow, bound by ids matching their field names.
    target.tvWaitsend = Utils.findRequiredViewAsType(source, R.id.tv_waitsend, "field 'tvWaitsend'", TextView.class);
    target.tvWaitnum = Utils.findRequiredViewAsType(source, R.id.tv_waitnum, "field 'tvWaitnum'", TextView.class);
    target.tvHavedone = Utils.findRequiredViewAsType(source, R.id.tv_havedone, "field 'tvHavedone'", TextView.class);
    target.tvDelaynum = Utils.findRequiredViewAsType(source, R.id.tv_delaynum, "field 'tvDelaynum'", TextView.class);
    target.tvDelaytodonum = Utils.findRequiredViewAsType(source, R.id.tv_delaytodonum, "field 'tvDelaytodonum'", TextView.class);
    // Then come five groups of colored ImageView, TextView and LinearLayout, from iv_green with
    // tv_type0 and ll_waitsend to iv_yellow with tv_type4 and ll_delaytodo.
    target.ivGreen = Utils.findRequiredViewAsType(source, R.id.iv_green, "field 'ivGreen'", ImageView.class);
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tv_type0, "field 'tvType0'", TextView.class);
    target.llWaitsend = Utils.findRequiredViewAsType(source, R.id.ll_waitsend, "field 'llWaitsend'", LinearLayout.class);
    target.ivBlue = Utils.findRequiredViewAsType(source, R.id.iv_blue, "field 'ivBlue'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.llWaittodo = Utils.findRequiredViewAsType(source, R.id.ll_waittodo, "field 'llWaittodo'", LinearLayout.class);
    target.ivGray = Utils.findRequiredViewAsType(source, R.id.iv_gray, "field 'ivGray'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.llHavedone = Utils.findRequiredViewAsType(source, R.id.ll_havedone, "field 'llHavedone'", LinearLayout.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.ivYellow = Utils.findRequiredViewAsType(source, R.id.iv_yellow, "field 'ivYellow'", ImageView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tvType4'", TextView.class);
    target.llDelaytodo = Utils.findRequiredViewAsType(source, R.id.ll_delaytodo, "field 'llDelaytodo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, so one value serves both the null check and the
    // clearing below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every one of the 31 fields set in the constructor is nulled, which drops the fragment's hold
    // on these views.
    target.operationMissionYearLeft = null;
    target.operationMissionYearCenter = null;
    target.operationMissionYearRight = null;
    target.operationMissionPiechart = null;
    target.tvRepairnum = null;
    target.tvMaintainnum = null;
    target.tvOthernum = null;
    target.operationMissionDayLeft = null;
    target.operationMissionDayCenter = null;
    target.operationMissionDayRight = null;
    target.operationMissionLinechart = null;
    target.tvWaitsend = null;
    target.tvWaitnum = null;
    target.tvHavedone = null;
    target.tvDelaynum = null;
    target.tvDelaytodonum = null;
    target.ivGreen = null;
    target.tvType0 = null;
    target.llWaitsend = null;
    target.ivBlue = null;
    target.tvType1 = null;
    target.llWaittodo = null;
    target.ivGray = null;
    target.tvType2 = null;
    target.llHavedone = null;
    target.ivRed = null;
    target.tvType3 = null;
    target.llDelay = null;
    target.ivYellow = null;
    target.tvType4 = null;
    target.llDelaytodo = null;

    // Clearing target last makes any further unbind call throw IllegalStateException.
    this.target = null;
  }
}
