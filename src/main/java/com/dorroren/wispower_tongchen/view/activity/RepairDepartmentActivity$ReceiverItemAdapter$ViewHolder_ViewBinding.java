/*
 * Fills a department row's name text and image into the adapter's ViewHolder fields when it is
 * constructed, and sets them back to null in unbind. The binding keeps the holder in target until
 * unbind clears it, so unbind can only succeed once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class RepairDepartmentActivity$ReceiverItemAdapter$ViewHolder_ViewBinding<T extends RepairDepartmentActivity.ReceiverItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RepairDepartmentActivity$ReceiverItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemShopsName = Utils.findRequiredViewAsType(source, R.id.item_shops_name, "field 'itemShopsName'", TextView.class);
    target.itemShopsIv = Utils.findRequiredViewAsType(source, R.id.item_shops_iv, "field 'itemShopsIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShopsName = null;
    target.itemShopsIv = null;

    this.target = null;
  }
}
