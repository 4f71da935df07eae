/*
 * Binds HomePageFragmentNew's rv to the recycler_view view in the given layout and throws through
 * findRequiredViewAsType if it is missing; unbind clears rv, and a second unbind throws
 * IllegalStateException.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class HomePageFragmentNew_ViewBinding<T extends HomePageFragmentNew> implements Unbinder {
  protected T target;

  @UiThread
  public HomePageFragmentNew_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
