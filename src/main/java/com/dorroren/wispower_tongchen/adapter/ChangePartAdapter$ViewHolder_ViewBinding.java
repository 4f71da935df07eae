/*
 * Binds the two TextView fields of ChangePartAdapter.ViewHolder to the views with ids
 * item_changeparts_name and item_changeparts_num inside a source view, and nulls them again on
 * unbind. unbind works once per binding; a second call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ChangePartAdapter$ViewHolder_ViewBinding<T extends ChangePartAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemChangepartsName = Utils.findRequiredViewAsType(source, R.id.item_changeparts_name, "field 'itemChangepartsName'", TextView.class);
    target.itemChangepartsNum = Utils.findRequiredViewAsType(source, R.id.item_changeparts_num, "field 'itemChangepartsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemChangepartsName = null;
    target.itemChangepartsNum = null;

    this.target = null;
  }
}
