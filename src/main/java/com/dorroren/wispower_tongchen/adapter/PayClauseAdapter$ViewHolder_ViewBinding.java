/*
 * Binds the title and body text views of one payment clause row to a PayClauseAdapter.ViewHolder
 * by id and type. unbind clears them and the target, and throws if called twice.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PayClauseAdapter$ViewHolder_ViewBinding<T extends PayClauseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayClauseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTransportTittle = Utils.findRequiredViewAsType(source, R.id.item_transport_tittle, "field 'itemTransportTittle'", TextView.class);
    // Each lookup names its field, so a failure message points at the missing view.
    target.itemTransportBody = Utils.findRequiredViewAsType(source, R.id.item_transport_body, "field 'itemTransportBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTransportTittle = null;
    target.itemTransportBody = null;

    this.target = null;
  }
}
