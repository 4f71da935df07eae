/*
 * Wires the fragment's @BindView fields to views in the inflated layout and clears them again. The
 * constructor, reached from ButterKnife.bind in the fragment's onCreateView, looks up each field's
 * view by id and type. unbind sets the fields back to null and then forgets the target.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.FullyScrollView;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

public class BusineesStatisticsRepairF_ViewBinding<T extends BusineesStatisticsRepairF> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has a different type, so the layout must contain all nine ids with these view classes.
   */
  @UiThread
  public BusineesStatisticsRepairF_ViewBinding(T target, View source) {
    this.target = target;

    target.fBusineesRepairChooseDateClassify = Utils.findRequiredViewAsType(source, R.id.f_businees_repair_choose_date_classify, "field 'fBusineesRepairChooseDateClassify'", Widget_MarkLinearLayout.class);
    target.fBusineesRepairChooseDate = Utils.findRequiredViewAsType(source, R.id.f_businees_repair_choose_date, "field 'fBusineesRepairChooseDate'", Widget_MarkLinearLayout.class);
    target.fBusineesRepairChooseDepartment = Utils.findRequiredViewAsType(source, R.id.f_businees_repair_choose_department, "field 'fBusineesRepairChooseDepartment'", Widget_MarkLinearLayout.class);
    target.fBusineesRepairComparisonDetail = Utils.findRequiredViewAsType(source, R.id.f_businees_repair_comparison_detail, "field 'fBusineesRepairComparisonDetail'", TextView.class);
    target.fBusineesPollingListTittle = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_list_tittle, "field 'fBusineesPollingListTittle'", RelativeLayout.class);
    target.fBusineesRepairList = Utils.findRequiredViewAsType(source, R.id.f_businees_repair_list, "field 'fBusineesRepairList'", RecyclerView.class);
    target.fBusineesPollingLl = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_ll, "field 'fBusineesPollingLl'", LinearLayout.class);
    target.fBusineesPollingScrollview = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_scrollview, "field 'fBusineesPollingScrollview'", FullyScrollView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  /**
   * Nulls the nine view fields so the fragment stops holding released views; a second call finds
   * target null and throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fBusineesRepairChooseDateClassify = null;
    target.fBusineesRepairChooseDate = null;
    target.fBusineesRepairChooseDepartment = null;
    target.fBusineesRepairComparisonDetail = null;
    target.fBusineesPollingListTittle = null;
    target.fBusineesRepairList = null;
    target.fBusineesPollingLl = null;
    target.fBusineesPollingScrollview = null;
    target.appErr = null;

    // Dropping the target is what makes a repeated unbind detectable.
    this.target = null;
  }
}
