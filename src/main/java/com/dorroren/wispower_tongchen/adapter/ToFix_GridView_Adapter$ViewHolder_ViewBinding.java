/*
 * Binds the single ImageView of ToFix_GridView_Adapter.ViewHolder from a cell view by id, failing
 * immediately if the id is absent or not an ImageView. unbind nulls that field and the holder
 * reference, and a second call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ToFix_GridView_Adapter$ViewHolder_ViewBinding<T extends ToFix_GridView_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ToFix_GridView_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tofixGridviewImage = Utils.findRequiredViewAsType(source, R.id.tofix_gridview_image, "field 'tofixGridviewImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tofixGridviewImage = null;

    this.target = null;
  }
}
