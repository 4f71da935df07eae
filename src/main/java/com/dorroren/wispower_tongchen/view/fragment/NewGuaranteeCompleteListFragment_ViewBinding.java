/*
 * Binds the list, SpringView and empty-state view of a NewGuaranteeCompleteListFragment layout
 * into its fields, and sets them back to null in unbind. The kept target lets unbind reach those
 * fields, and clearing it makes a second unbind fail.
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

public class NewGuaranteeCompleteListFragment_ViewBinding<T extends NewGuaranteeCompleteListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewGuaranteeCompleteListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
    // the wrong type; the quoted name only labels that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once cleared, a further unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.mSpringView = null;
    target.appErr = null;

    // Drops the fragment reference so the binding no longer keeps it reachable.
    this.target = null;
  }
}
