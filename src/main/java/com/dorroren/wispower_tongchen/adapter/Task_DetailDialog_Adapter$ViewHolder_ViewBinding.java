/*
 * Binds and releases the one RoundTimelineView field of Task_DetailDialog_Adapter.ViewHolder. The
 * constructor finds it in the row view by id and stores it on the holder. unbind clears it and
 * drops the holder reference, so calling unbind a second time throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;

public class Task_DetailDialog_Adapter$ViewHolder_ViewBinding<T extends Task_DetailDialog_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Task_DetailDialog_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeline2 = Utils.findRequiredViewAsType(source, R.id.timeline2, "field 'timeline2'", RoundTimelineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeline2 = null;

    this.target = null;
  }
}
