/*
 * Binds the two TextView fields of a SearchDivAdapter.ViewHolder to the name and value children of
 * a row, and clears them on unbind, which throws if it runs a second time.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class SearchDivAdapter$ViewHolder_ViewBinding<T extends SearchDivAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchDivAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the item_div_search layout, or findRequiredViewAsType throws an
    // exception naming the quoted field.
    target.itemDivSearchName = Utils.findRequiredViewAsType(source, R.id.item_div_search_name, "field 'itemDivSearchName'", TextView.class);
    target.itemDivSearchValue = Utils.findRequiredViewAsType(source, R.id.item_div_search_value, "field 'itemDivSearchValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemDivSearchName = null;
    target.itemDivSearchValue = null;

    // Target is cleared last, so the null check above catches a repeated unbind.
    this.target = null;
  }
}
