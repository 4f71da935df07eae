/*
 * Binds 30 view fields of NewOperationPollingFragment to views found by id in a root view, and
 * unbind sets each of them back to null. The constructor fills the fields when ButterKnife binds
 * the fragment to its root view. unbind clears the fields and then target, after which a second
 * unbind throws.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dorroren.wispower_tongchen.R;

public class NewOperationPollingFragment_ViewBinding<T extends NewOperationPollingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewOperationPollingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The year row is an ImageView on each side of a TextView, all under operation_polling_year
    // ids.
    target.operationPollingYearLeft = Utils.findRequiredViewAsType(source, R.id.operation_polling_year_left, "field 'operationPollingYearLeft'", ImageView.class);
    target.operationPollingYearCenter = Utils.findRequiredViewAsType(source, R.id.operation_polling_year_center, "field 'operationPollingYearCenter'", TextView.class);
    target.operationPollingYearRight = Utils.findRequiredViewAsType(source, R.id.operation_polling_year_right, "field 'operationPollingYearRight'", ImageView.class);
    // PieChart and LineChart come from the MPAndroidChart library; the chart here is bound like
    // any other view.
    target.operationPollingPiechart = Utils.findRequiredViewAsType(source, R.id.operation_polling_piechart, "field 'operationPollingPiechart'", PieChart.class);
    // Six TextViews whose ids end in num or done follow, each bound by the id matching its field
    // name.
    target.tvWaitnum = Utils.findRequiredViewAsType(source, R.id.tv_waitnum, "field 'tvWaitnum'", TextView.class);
    target.tvHavedone = Utils.findRequiredViewAsType(source, R.id.tv_havedone, "field 'tvHavedone'", TextView.class);
    target.tvDelaytodonum = Utils.findRequiredViewAsType(source, R.id.tv_delaytodonum, "field 'tvDelaytodonum'", TextView.class);
    target.tvDelaynum = Utils.findRequiredViewAsType(source, R.id.tv_delaynum, "field 'tvDelaynum'", TextView.class);
    target.tvCommonchecknum = Utils.findRequiredViewAsType(source, R.id.tv_commonchecknum, "field 'tvCommonchecknum'", TextView.class);
    target.tvCheckallnum = Utils.findRequiredViewAsType(source, R.id.tv_checkallnum, "field 'tvCheckallnum'", TextView.class);
    // Two ProgressBar and TextView pairs follow, one under daily_polling ids and one under
    // div_polling ids.
    target.dailyPollingProgress = Utils.findRequiredViewAsType(source, R.id.daily_polling_progress, "field 'dailyPollingProgress'", ProgressBar.class);
    target.dailyPollingNum = Utils.findRequiredViewAsType(source, R.id.daily_polling_num, "field 'dailyPollingNum'", TextView.class);
    target.divPollingProgress = Utils.findRequiredViewAsType(source, R.id.div_polling_progress, "field 'divPollingProgress'", ProgressBar.class);
    target.divPollingNum = Utils.findRequiredViewAsType(source, R.id.div_polling_num, "field 'divPollingNum'", TextView.class);
    // The day row repeats the year row's shape: ImageView, TextView, ImageView.
    target.operationPollingDayLeft = Utils.findRequiredViewAsType(source, R.id.operation_polling_day_left, "field 'operationPollingDayLeft'", ImageView.class);
    target.operationPollingDayCenter = Utils.findRequiredViewAsType(source, R.id.operation_polling_day_center, "field 'operationPollingDayCenter'", TextView.class);
    target.operationPollingDayRight = Utils.findRequiredViewAsType(source, R.id.operation_polling_day_right, "field 'operationPollingDayRight'", ImageView.class);
    target.operationPollingLinechart = Utils.findRequiredViewAsType(source, R.id.operation_polling_linechart, "field 'operationPollingLinechart'", LineChart.class);
    // Four LinearLayouts with ll_ ids.
    target.llWaittodo = Utils.findRequiredViewAsType(source, R.id.ll_waittodo, "field 'llWaittodo'", LinearLayout.class);
    target.llHavedone = Utils.findRequiredViewAsType(source, R.id.ll_havedone, "field 'llHavedone'", LinearLayout.class);
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.llDelaytodo = Utils.findRequiredViewAsType(source, R.id.ll_delaytodo, "field 'llDelaytodo'", LinearLayout.class);
    // Four ImageView and TextView pairs follow, iv_blue with tv_type1 through iv_yellow with
    // tv_type4.
    target.ivBlue = Utils.findRequiredViewAsType(source, R.id.iv_blue, "field 'ivBlue'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.ivGray = Utils.findRequiredViewAsType(source, R.id.iv_gray, "field 'ivGray'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.ivYellow = Utils.findRequiredViewAsType(source, R.id.iv_yellow, "field 'ivYellow'", ImageView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tvType4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, so the null check and the clearing below use one
    // value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to these views, and all 30 fields set in
    // the constructor are cleared here.
    target.operationPollingYearLeft = null;
    target.operationPollingYearCenter = null;
    target.operationPollingYearRight = null;
    target.operationPollingPiechart = null;
    target.tvWaitnum = null;
    target.tvHavedone = null;
    target.tvDelaytodonum = null;
    target.tvDelaynum = null;
    target.tvCommonchecknum = null;
    target.tvCheckallnum = null;
    target.dailyPollingProgress = null;
    target.dailyPollingNum = null;
    target.divPollingProgress = null;
    target.divPollingNum = null;
    target.operationPollingDayLeft = null;
    target.operationPollingDayCenter = null;
    target.operationPollingDayRight = null;
    target.operationPollingLinechart = null;
    target.llWaittodo = null;
    target.llHavedone = null;
    target.llDelay = null;
    target.llDelaytodo = null;
    target.ivBlue = null;
    target.tvType1 = null;
    target.ivGray = null;
    target.tvType2 = null;
    target.ivRed = null;
    target.tvType3 = null;
    target.ivYellow = null;
    target.tvType4 = null;

    // Clearing target last makes any further unbind call throw IllegalStateException.
    this.target = null;
  }
}
