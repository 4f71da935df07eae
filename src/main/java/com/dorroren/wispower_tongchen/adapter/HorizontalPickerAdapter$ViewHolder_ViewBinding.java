/*
 * Binds the two views of one HorizontalPickerAdapter row to its ViewHolder by id and clears them
 * in unbind. Unbinding a second time throws, because the target is already null.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class HorizontalPickerAdapter$ViewHolder_ViewBinding<T extends HorizontalPickerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HorizontalPickerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.selectViewItemTime = Utils.findRequiredViewAsType(source, R.id.select_view_item_time, "field 'selectViewItemTime'", TextView.class);
    // The untyped lookup leaves this field a plain View, matching the holder's declaration. A
    // missing id still makes binding fail.
    target.selectViewItemView = Utils.findRequiredView(source, R.id.select_view_item_view, "field 'selectViewItemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectViewItemTime = null;
    target.selectViewItemView = null;

    this.target = null;
  }
}
