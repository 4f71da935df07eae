/*
 * Binds the two views of one worker-recording row to a
 * New_Polling_Change_Worker_Adapter.ViewHolder and clears them again. The constructor looks up
 * each view by id inside the row and casts it to the field's type, throwing if a view is absent or
 * of another type. unbind then nulls those fields and may run only once per binding.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

public class New_Polling_Change_Worker_Adapter$ViewHolder_ViewBinding<T extends New_Polling_Change_Worker_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public New_Polling_Change_Worker_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its target field, so a missing or mistyped view reports which field
    // failed.
    target.newPollingChangeWokerName = Utils.findRequiredViewAsType(source, R.id.new_polling_change_woker_name, "field 'newPollingChangeWokerName'", Widget_RecordButton.class);
    target.newPollingChangeWokerDelete = Utils.findRequiredViewAsType(source, R.id.new_polling_change_woker_delete, "field 'newPollingChangeWokerDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newPollingChangeWokerName = null;
    target.newPollingChangeWokerDelete = null;

    this.target = null;
  }
}
