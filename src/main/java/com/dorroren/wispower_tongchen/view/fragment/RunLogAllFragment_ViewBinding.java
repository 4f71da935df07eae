/*
 * Fills RunLogAllFragment's three view fields by looking up ids in a source view, and clears them
 * again on unbind. Each lookup passes a field description that Utils.findRequiredViewAsType uses
 * when a view is missing or of the wrong type.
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

public class RunLogAllFragment_ViewBinding<T extends RunLogAllFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RunLogAllFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pollingListAll = Utils.findRequiredViewAsType(source, R.id.polling_list_all, "field 'pollingListAll'", ListView.class);
    target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Since target is nulled after the first unbind, a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pollingListAll = null;
    target.mPollingSpringView = null;
    target.appErr = null;

    // Dropping the reference lets the fragment be collected and marks this binding as cleared.
    this.target = null;
  }
}
