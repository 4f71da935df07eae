/*
 * Binds the ammeterSharp field of a BusineesPollingAdapter to the view with id ammeter_sharp
 * inside a given source view, and clears that field again on unbind. The constructor must run
 * before unbind, and unbind works once only.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

public class BusineesPollingAdapter_ViewBinding<T extends BusineesPollingAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public BusineesPollingAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.ammeterSharp = Utils.findRequiredViewAsType(source, R.id.ammeter_sharp, "field 'ammeterSharp'", Progress_Horizontal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ammeterSharp = null;

    this.target = null;
  }
}
