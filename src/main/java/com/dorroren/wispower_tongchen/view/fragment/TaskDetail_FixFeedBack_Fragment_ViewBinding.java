/*
 * Connects a TaskDetail_FixFeedBack_Fragment to its inflated layout. The constructor finds each
 * view by id in the given root and stores it in the fragment's fields, and unbind sets those
 * fields back to null. A binding is used once: calling unbind a second time throws.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class TaskDetail_FixFeedBack_Fragment_ViewBinding<T extends TaskDetail_FixFeedBack_Fragment> implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public TaskDetail_FixFeedBack_Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so a layout mismatch fails here instead of showing up later as a null field.
    target.fixpollingEndtime = Utils.findRequiredViewAsType(source, R.id.fixpolling_endtime, "field 'fixpollingEndtime'", TextView.class);
    target.fixpollingEndtimeLl = Utils.findRequiredViewAsType(source, R.id.fixpolling_endtime_ll, "field 'fixpollingEndtimeLl'", LinearLayout.class);
    target.fixpollingMoney = Utils.findRequiredViewAsType(source, R.id.fixpolling_money, "field 'fixpollingMoney'", TextView.class);
    target.fixpollingBody = Utils.findRequiredViewAsType(source, R.id.fixpolling_body, "field 'fixpollingBody'", TextView.class);
    target.fixpollingContain = Utils.findRequiredViewAsType(source, R.id.fixpolling_contain, "field 'fixpollingContain'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fixpollingEndtime = null;
    target.fixpollingEndtimeLl = null;
    target.fixpollingMoney = null;
    target.fixpollingBody = null;
    target.fixpollingContain = null;

    this.target = null;
  }
}
