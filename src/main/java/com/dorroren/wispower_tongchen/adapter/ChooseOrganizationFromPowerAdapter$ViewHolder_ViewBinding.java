/*
 * Binds the single name text of a row to its holder by id and clears it again on unbind. Binding
 * fails if the id is missing or the view is not a TextView, and a second unbind throws because
 * target is nulled after the first.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ChooseOrganizationFromPowerAdapter$ViewHolder_ViewBinding<T extends ChooseOrganizationFromPowerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseOrganizationFromPowerAdapter$ViewHolder_ViewBinding(T target, View source) {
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
