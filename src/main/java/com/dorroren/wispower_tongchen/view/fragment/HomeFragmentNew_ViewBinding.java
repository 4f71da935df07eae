/*
 * Binds HomeFragmentNew's homeLv to the home_lv view in the given layout, and
 * findRequiredViewAsType fails when that view is absent.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.xlistview.YListView;

public class HomeFragmentNew_ViewBinding<T extends HomeFragmentNew> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragmentNew_ViewBinding(T target, View source) {
    this.target = target;

    target.homeLv = Utils.findRequiredViewAsType(source, R.id.home_lv, "field 'homeLv'", YListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target before clearing homeLv.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLv = null;
  }
}
