/*
 * Connects a TaskDetail_ToFix_Fragment to its inflated layout. The constructor looks up each text
 * view by id in the given root and assigns it to the matching fragment field, and unbind sets
 * those fields back to null. Calling unbind twice throws, because the first call clears the
 * target.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class TaskDetail_ToFix_Fragment_ViewBinding<T extends TaskDetail_ToFix_Fragment> implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public TaskDetail_ToFix_Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView.
    target.tofixDoneTittle = Utils.findRequiredViewAsType(source, R.id.tofix_done_tittle, "field 'tofixDoneTittle'", TextView.class);
    target.tofixDoneType = Utils.findRequiredViewAsType(source, R.id.tofix_done_type, "field 'tofixDoneType'", TextView.class);
    target.tofixDoneName = Utils.findRequiredViewAsType(source, R.id.tofix_done_name, "field 'tofixDoneName'", TextView.class);
    target.tofixDoneTime = Utils.findRequiredViewAsType(source, R.id.tofix_done_time, "field 'tofixDoneTime'", TextView.class);
    target.tofixDoneDescribe = Utils.findRequiredViewAsType(source, R.id.tofix_done_describe, "field 'tofixDoneDescribe'", TextView.class);
    target.tofixDoneNum = Utils.findRequiredViewAsType(source, R.id.tofix_done_num, "field 'tofixDoneNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tofixDoneTittle = null;
    target.tofixDoneType = null;
    target.tofixDoneName = null;
    target.tofixDoneTime = null;
    target.tofixDoneDescribe = null;
    target.tofixDoneNum = null;

    this.target = null;
  }
}
