/*
 * Binds the two text views of a NewPhoneGroupAdapter row holder by resource id and clears them
 * again. Each lookup fails with the quoted field name if the id is absent from the row or is not a
 * TextView.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class NewPhoneGroupAdapter$ViewHolder_ViewBinding<T extends NewPhoneGroupAdapter.ViewHolder> implements Unbinder {
  protected T viewHolder;

  @UiThread
  public NewPhoneGroupAdapter$ViewHolder_ViewBinding(T viewHolder, View view) {
    this.viewHolder = viewHolder;

    viewHolder.itemShopName = Utils.findRequiredViewAsType(view, R.id.item_shop_name, "field 'itemShopName'", TextView.class);
    viewHolder.itemShopNameNum = Utils.findRequiredViewAsType(view, R.id.item_shop_name_num, "field 'itemShopNameNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T viewHolder = this.viewHolder;
    // Nulling the stored holder below makes a second unbind throw here instead of silently
    // succeeding.
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");

    viewHolder.itemShopName = null;
    viewHolder.itemShopNameNum = null;

    this.viewHolder = null;
  }
}
