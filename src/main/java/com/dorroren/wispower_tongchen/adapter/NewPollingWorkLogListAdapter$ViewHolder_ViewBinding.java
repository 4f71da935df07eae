/*
 * Connects the two TextView fields of NewPollingWorkLogListAdapter.ViewHolder to one row's name
 * and state views, and clears them on unbind. A missing id fails during construction. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class NewPollingWorkLogListAdapter$ViewHolder_ViewBinding<T extends NewPollingWorkLogListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewPollingWorkLogListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.newPollingWorkLogItemName = Utils.findRequiredViewAsType(source, R.id.new_polling_work_log_item_name, "field 'newPollingWorkLogItemName'", TextView.class);
    target.newPollingWorkLogItemState = Utils.findRequiredViewAsType(source, R.id.new_polling_work_log_item_state, "field 'newPollingWorkLogItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newPollingWorkLogItemName = null;
    target.newPollingWorkLogItemState = null;

    this.target = null;
  }
}
