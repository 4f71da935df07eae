/*
 * Binds the itemShopsName field of ChangeShopFromPowerAdapter.ViewHolder to the view with id
 * item_shops_name inside a source view, and nulls it on unbind. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ChangeShopFromPowerAdapter$ViewHolder_ViewBinding<T extends ChangeShopFromPowerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeShopFromPowerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemShopsName = Utils.findRequiredViewAsType(source, R.id.item_shops_name, "field 'itemShopsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShopsName = null;

    this.target = null;
  }
}
