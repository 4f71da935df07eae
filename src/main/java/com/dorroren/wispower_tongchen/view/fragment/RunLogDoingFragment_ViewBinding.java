/*
 * Assigns RunLogDoingFragment's three bound view fields by id from a source view and nulls them on
 * unbind. Utils.findRequiredViewAsType receives a field description for its message if a view is
 * absent or of another type.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

public class RunLogDoingFragment_ViewBinding<T extends RunLogDoingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RunLogDoingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
    target.pollingListAll = Utils.findRequiredViewAsType(source, R.id.polling_list_all, "field 'pollingListAll'", ListView.class);
    target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so calling it twice throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appErr = null;
    target.pollingListAll = null;
    target.mPollingSpringView = null;

    // Clearing the reference stops this binding from holding the fragment and records that
    // unbinding has happened.
    this.target = null;
  }
}
