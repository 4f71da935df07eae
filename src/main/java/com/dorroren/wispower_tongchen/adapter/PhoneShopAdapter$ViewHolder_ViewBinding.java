/*
 * Binds the three views of one shop list row to the fields of a PhoneShopAdapter.ViewHolder by
 * resource id, and nulls those fields again when unbind is called.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PhoneShopAdapter$ViewHolder_ViewBinding<T extends PhoneShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhoneShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id, or if the view is not of
    // the given class; the quoted field name goes into that error message.
    target.itemShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'itemShopName'", TextView.class);
    target.itemShopNameNum = Utils.findRequiredViewAsType(source, R.id.item_shop_name_num, "field 'itemShopNameNum'", TextView.class);
    target.itemShopNameNumLl = Utils.findRequiredViewAsType(source, R.id.item_shop_name_num_ll, "field 'itemShopNameNumLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShopName = null;
    target.itemShopNameNum = null;
    target.itemShopNameNumLl = null;

    this.target = null;
  }
}
