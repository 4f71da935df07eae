/*
 * Connects a HomePageGridViewAdapter.ViewHolder to the icon and label inside one grid cell. The
 * constructor looks up each view by id and stores it on the holder. unbind later clears those
 * references and may run only once.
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

public class HomePageGridViewAdapter$ViewHolder_ViewBinding<T extends HomePageGridViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomePageGridViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // text names the field in that error.
    target.imObject = Utils.findRequiredViewAsType(source, R.id.im_object, "field 'imObject'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imObject = null;
    target.tvName = null;

    this.target = null;
  }
}
