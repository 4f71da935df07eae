/*
 * Binds ToolBoxActivity's list and search views by id when constructed, and clears them again in
 * unbind.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ToolBoxActivity_ViewBinding<T extends ToolBoxActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToolBoxActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has the wrong type.
    target.toolboxLv = Utils.findRequiredViewAsType(source, R.id.toolbox_lv, "field 'toolboxLv'", ListView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.toolbox_search, "field 'search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolboxLv = null;
    target.search = null;

    this.target = null;
  }
}
