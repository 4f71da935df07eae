/*
 * Binds the TextView with id item_phone_tv in a role row's view to the holder's itemPhoneTv field,
 * and clears that field again on unbind.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class RoleActivity$ReceiverItemAdapter$ViewHolder_ViewBinding<T extends RoleActivity.ReceiverItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RoleActivity$ReceiverItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'itemPhoneTv'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPhoneTv = null;

    this.target = null;
  }
}
