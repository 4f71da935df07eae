/*
 * Binds the five TextViews of ToolBox_lv_Adapter.ViewHolder from a row view by id, each typed
 * lookup failing at once if the id is missing or not a TextView. unbind nulls all five and the
 * holder reference, and a repeated unbind throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ToolBox_lv_Adapter$ViewHolder_ViewBinding<T extends ToolBox_lv_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ToolBox_lv_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.toolboxTitle = Utils.findRequiredViewAsType(source, R.id.toolbox_title, "field 'toolboxTitle'", TextView.class);
    target.toolboxSize = Utils.findRequiredViewAsType(source, R.id.toolbox_size, "field 'toolboxSize'", TextView.class);
    target.toolboxFrom = Utils.findRequiredViewAsType(source, R.id.toolbox_from, "field 'toolboxFrom'", TextView.class);
    target.toolboxTime = Utils.findRequiredViewAsType(source, R.id.toolbox_time, "field 'toolboxTime'", TextView.class);
    // downloadState must be set here before the ViewHolder constructor continues, because it reads
    // this field's text and colors right after binding.
    target.downloadState = Utils.findRequiredViewAsType(source, R.id.download_state, "field 'downloadState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolboxTitle = null;
    target.toolboxSize = null;
    target.toolboxFrom = null;
    target.toolboxTime = null;
    target.downloadState = null;

    this.target = null;
  }
}
