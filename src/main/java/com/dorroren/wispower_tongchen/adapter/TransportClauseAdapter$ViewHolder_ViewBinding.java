/*
 * Binds the heading and body TextViews of TransportClauseAdapter.ViewHolder from a row view by id,
 * failing immediately if either id is missing or not a TextView. unbind nulls both fields and the
 * holder reference.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class TransportClauseAdapter$ViewHolder_ViewBinding<T extends TransportClauseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TransportClauseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTransportTittle = Utils.findRequiredViewAsType(source, R.id.item_transport_tittle, "field 'itemTransportTittle'", TextView.class);
    target.itemTransportBody = Utils.findRequiredViewAsType(source, R.id.item_transport_body, "field 'itemTransportBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTransportTittle = null;
    target.itemTransportBody = null;

    this.target = null;
  }
}
