/*
 * Looks up RunLogDoneFragment's three bound views by id in a source view, assigns them to its
 * fields, and nulls them on unbind. Each lookup passes a field description that
 * Utils.findRequiredViewAsType puts in its error for a missing or mistyped view.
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

public class RunLogDoneFragment_ViewBinding<T extends RunLogDoneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RunLogDoneFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
    target.pollingListAll = Utils.findRequiredViewAsType(source, R.id.polling_list_all, "field 'pollingListAll'", ListView.class);
    target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appErr = null;
    target.pollingListAll = null;
    target.mPollingSpringView = null;

    // Releasing the reference keeps this binding from holding the fragment and marks it as already
    // cleared.
    this.target = null;
  }
}
