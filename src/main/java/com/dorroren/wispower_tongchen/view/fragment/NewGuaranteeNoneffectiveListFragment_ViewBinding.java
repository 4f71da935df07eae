/*
 * Wires the three annotated views of NewGuaranteeNoneffectiveListFragment and later clears them.
 * The constructor finds each id under the given root view and writes it straight into the
 * fragment's fields; Utils.findRequiredViewAsType throws when an id is absent or of another type.
 * unbind nulls the same fields and drops the target.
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

public class NewGuaranteeNoneffectiveListFragment_ViewBinding <T extends NewGuaranteeNoneffectiveListFragment> implements Unbinder {

  protected T target;

  @UiThread
  public NewGuaranteeNoneffectiveListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.mSpringView = null;
    target.appErr = null;

    this.target = null;
  }
}
