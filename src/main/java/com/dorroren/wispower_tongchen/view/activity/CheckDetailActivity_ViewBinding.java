/*
 * Binds and unbinds the detail screen's single ListView field. The constructor looks up
 * checkdetatil in source and throws if it is missing. unbind clears the field and then the target,
 * and throws if called twice.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class CheckDetailActivity_ViewBinding<T extends CheckDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.checkdetatil = Utils.findRequiredViewAsType(source, R.id.checkdetatil, "field 'checkdetatil'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkdetatil = null;

    this.target = null;
  }
}
