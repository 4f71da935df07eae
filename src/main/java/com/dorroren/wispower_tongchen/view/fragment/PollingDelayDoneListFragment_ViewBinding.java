/*
 * Links the two annotated fields of PollingDelayDoneListFragment to views in the inflated layout
 * and clears them. The constructor finds and casts each id into its field, and unbind nulls the
 * fields and the target, so calling unbind twice throws.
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

public class PollingDelayDoneListFragment_ViewBinding<T extends PollingDelayDoneListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PollingDelayDoneListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws straight away, naming the field, if the id is absent or has the wrong view type.
    target.pollingListAll = Utils.findRequiredViewAsType(source, R.id.polling_list_all, "field 'pollingListAll'", ListView.class);
    target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pollingListAll = null;
    target.mPollingSpringView = null;

    this.target = null;
  }
}
