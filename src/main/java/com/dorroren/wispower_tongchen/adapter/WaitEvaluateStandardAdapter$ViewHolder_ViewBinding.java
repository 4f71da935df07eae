/*
 * Binds the five views of a standard row to WaitEvaluateStandardAdapter.ViewHolder, and unbind
 * sets each of them back to null. The ids are the same as those bound for
 * WaitEvaluateResultStandardAdapter because both adapters inflate the same item_waitevaluate
 * layout.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class WaitEvaluateStandardAdapter$ViewHolder_ViewBinding<T extends WaitEvaluateStandardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WaitEvaluateStandardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.newPollingLine1 = Utils.findRequiredView(source, R.id.new_polling_line1, "field 'newPollingLine1'");
    // The status image is type-checked as ImageView, so a different view type under
    // new_polling_item_stuteima2 throws while the row is being created.
    target.newPollingItemStuteima2 = Utils.findRequiredViewAsType(source, R.id.new_polling_item_stuteima2, "field 'newPollingItemStuteima2'", ImageView.class);
    target.newPollingLine2 = Utils.findRequiredView(source, R.id.new_polling_line2, "field 'newPollingLine2'");
    target.tvCheckparts = Utils.findRequiredViewAsType(source, R.id.tv_checkparts, "field 'tvCheckparts'", TextView.class);
    target.tvCheckresult = Utils.findRequiredViewAsType(source, R.id.tv_checkresult, "field 'tvCheckresult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: target is nulled at the end, and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newPollingLine1 = null;
    target.newPollingItemStuteima2 = null;
    target.newPollingLine2 = null;
    target.tvCheckparts = null;
    target.tvCheckresult = null;

    this.target = null;
  }
}
