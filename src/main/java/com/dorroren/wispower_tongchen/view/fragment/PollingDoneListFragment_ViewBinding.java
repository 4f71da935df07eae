/*
 * Binds PollingDoneListFragment's views: the constructor finds the ListView and SpringView by id
 * under the given root view and assigns them to the fragment's fields, and unbind sets them back
 * to null.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

public class PollingDoneListFragment_ViewBinding<T extends PollingDoneListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PollingDoneListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pollingListAll = Utils.findRequiredViewAsType(source, R.id.polling_list_all, "field 'pollingListAll'", ListView.class);
    target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pollingListAll = null;
    target.mPollingSpringView = null;

    this.target = null;
  }
}
