/*
 * Binds the two text fields of NewDetailInfoAdapter.ViewHolder to a row's name and value views,
 * and releases them on unbind. Each lookup fails with an exception if its view is missing. A
 * second unbind throws because target is already null.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class NewDetailInfoAdapter$ViewHolder_ViewBinding<T extends NewDetailInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewDetailInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemNewDetailInfoName = Utils.findRequiredViewAsType(source, R.id.item_new_detail_info_name, "field 'itemNewDetailInfoName'", TextView.class);
    target.itemNewDetailInfoValue = Utils.findRequiredViewAsType(source, R.id.item_new_detail_info_value, "field 'itemNewDetailInfoValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemNewDetailInfoName = null;
    target.itemNewDetailInfoValue = null;

    // Dropping the target marks this binding as spent.
    this.target = null;
  }
}
