/*
 * Connects the five view fields of the tool-row holder to their views in an inflated row, using
 * Butter Knife's findRequiredViewAsType, which throws if a view is absent or of another type.
 * unbind nulls those fields and then the target, so calling it twice throws IllegalStateException.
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

public class Home_tool_Adapter$ViewHolder_ViewBinding<T extends Home_tool_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Home_tool_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each string only names the field in the error raised when its lookup fails.
    target.itemToolivIcon = Utils.findRequiredViewAsType(source, R.id.item_tooliv_icon, "field 'itemToolivIcon'", ImageView.class);
    target.itemTooltvTitle = Utils.findRequiredViewAsType(source, R.id.item_tooltv_title, "field 'itemTooltvTitle'", TextView.class);
    target.itemToollvContext = Utils.findRequiredViewAsType(source, R.id.item_toollv_context, "field 'itemToollvContext'", TextView.class);
    target.itemTooltvFrom = Utils.findRequiredViewAsType(source, R.id.item_tooltv_from, "field 'itemTooltvFrom'", TextView.class);
    target.itemHomelvTime = Utils.findRequiredViewAsType(source, R.id.item_homelv_time, "field 'itemHomelvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared as the last step of unbind, so only a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemToolivIcon = null;
    target.itemTooltvTitle = null;
    target.itemToollvContext = null;
    target.itemTooltvFrom = null;
    target.itemHomelvTime = null;

    this.target = null;
  }
}
