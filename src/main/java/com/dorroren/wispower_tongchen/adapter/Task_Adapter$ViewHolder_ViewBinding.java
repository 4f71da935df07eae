/*
 * Butter Knife binding for Task_Adapter.ViewHolder: the constructor finds the icon ImageView and
 * the title, content, time and state TextViews by id and assigns them to the holder, and unbind
 * nulls all five. A missing id makes the lookup throw with the field name in its message.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class Task_Adapter$ViewHolder_ViewBinding<T extends Task_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Task_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemtaskIcon = Utils.findRequiredViewAsType(source, R.id.itemtask_icon, "field 'itemtaskIcon'", ImageView.class);
    target.itemtaskTitlle = Utils.findRequiredViewAsType(source, R.id.itemtask_titlle, "field 'itemtaskTitlle'", TextView.class);
    target.itemtaskContext = Utils.findRequiredViewAsType(source, R.id.itemtask_context, "field 'itemtaskContext'", TextView.class);
    target.itemtaskTime = Utils.findRequiredViewAsType(source, R.id.itemtask_time, "field 'itemtaskTime'", TextView.class);
    target.itemtaskState = Utils.findRequiredViewAsType(source, R.id.itemtask_state, "field 'itemtaskState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemtaskIcon = null;
    target.itemtaskTitlle = null;
    target.itemtaskContext = null;
    target.itemtaskTime = null;
    target.itemtaskState = null;

    // Releases the holder so the binding keeps no reference to it.
    this.target = null;
  }
}
