/*
 * Binds the twelve views of a NewPlantodoListAdapter row holder by resource id and releases them
 * in unbind. Views used only for visibility, such as the connector lines and view1, are fetched as
 * plain View; the rest are cast to their widget types. Every lookup is required, so a row layout
 * missing any of these ids fails when the holder is built, naming the field.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class NewPlantodoListAdapter$ViewHolder_ViewBinding<T extends NewPlantodoListAdapter.ViewHolder> implements Unbinder {
  protected T viewHolder;

  @UiThread
  public NewPlantodoListAdapter$ViewHolder_ViewBinding(T viewHolder, View view) {
    this.viewHolder = viewHolder;

    // findRequiredView returns an untyped View, which is all the line fields need, since the
    // adapter only changes their visibility.
    viewHolder.newPollingLine1 = Utils.findRequiredView(view, R.id.new_polling_line1, "field 'newPollingLine1'");
    viewHolder.newPlanItemStuteima2 = Utils.findRequiredViewAsType(view, R.id.new_plan_item_stuteima2, "field 'newPlanItemStuteima2'", ImageView.class);
    viewHolder.newPlanLine2 = Utils.findRequiredView(view, R.id.new_plan_line2, "field 'newPlanLine2'");
    viewHolder.newPlanItemStuteima1 = Utils.findRequiredViewAsType(view, R.id.new_plan_item_stuteima1, "field 'newPlanItemStuteima1'", ImageView.class);
    viewHolder.tvTaskname = Utils.findRequiredViewAsType(view, R.id.tv_taskname, "field 'tvTaskname'", TextView.class);
    viewHolder.planTime = Utils.findRequiredViewAsType(view, R.id.plan_time, "field 'planTime'", TextView.class);
    viewHolder.deviceName = Utils.findRequiredViewAsType(view, R.id.device_name, "field 'deviceName'", TextView.class);
    viewHolder.tvPlantype = Utils.findRequiredViewAsType(view, R.id.tv_plantype, "field 'tvPlantype'", TextView.class);
    viewHolder.planIssend = Utils.findRequiredViewAsType(view, R.id.plan_issend, "field 'planIssend'", TextView.class);
    viewHolder.newPollingItemDetail = Utils.findRequiredViewAsType(view, R.id.new_polling_item_detail, "field 'newPollingItemDetail'", RelativeLayout.class);
    viewHolder.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The holder field named view is bound to R.id.view1, not to the row's root view.
    viewHolder.view = Utils.findRequiredView(view, R.id.view1, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T viewHolder = this.viewHolder;
    // A cleared holder means unbind already ran; calling it again is rejected rather than ignored.
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");

    viewHolder.newPollingLine1 = null;
    viewHolder.newPlanItemStuteima2 = null;
    viewHolder.newPlanLine2 = null;
    viewHolder.newPlanItemStuteima1 = null;
    viewHolder.tvTaskname = null;
    viewHolder.planTime = null;
    viewHolder.deviceName = null;
    viewHolder.tvPlantype = null;
    viewHolder.planIssend = null;
    viewHolder.newPollingItemDetail = null;
    viewHolder.llBottom = null;
    viewHolder.view = null;

    // Dropping the holder reference after nulling its fields lets both the holder and its views be
    // collected.
    this.viewHolder = null;
  }
}
