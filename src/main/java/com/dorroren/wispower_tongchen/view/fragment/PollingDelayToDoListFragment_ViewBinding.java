/*
 * Binds PollingDelayToDoListFragment's views: the constructor finds the ListView and SpringView by
 * id in the given root view and stores them in the fragment's fields. unbind sets them back to
 * null and can succeed only once.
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

public class PollingDelayToDoListFragment_ViewBinding<T extends PollingDelayToDoListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PollingDelayToDoListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pollingListAll = Utils.findRequiredViewAsType(source, R.id.polling_list_all, "field 'pollingListAll'", ListView.class);
    target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pollingListAll = null;
    target.mPollingSpringView = null;

    this.target = null;
  }
}
