/*
 * Binds and clears the view fields of a Day_GridView_Adapter.ViewHolder. The constructor looks up
 * five child views of the row by resource id and stores them in the holder. unbind nulls them
 * again and drops the holder reference, so unbind can run only once per binding.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class Day_GridView_Adapter$ViewHolder_ViewBinding<T extends Day_GridView_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Day_GridView_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type, so the item layout must contain all five views.
    target.dayGridviewIcon = Utils.findRequiredViewAsType(source, R.id.day_gridview_icon, "field 'dayGridviewIcon'", ImageView.class);
    target.dayGridviewValue = Utils.findRequiredViewAsType(source, R.id.day_gridview_value, "field 'dayGridviewValue'", TextView.class);
    target.dayGridviewUpdownIcon = Utils.findRequiredViewAsType(source, R.id.day_gridview_updown_icon, "field 'dayGridviewUpdownIcon'", ImageView.class);
    target.dayGridviewText = Utils.findRequiredViewAsType(source, R.id.day_gridview_text, "field 'dayGridviewText'", TextView.class);
    target.dayGridviewItem = Utils.findRequiredViewAsType(source, R.id.day_gridview_item, "field 'dayGridviewItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayGridviewIcon = null;
    target.dayGridviewValue = null;
    target.dayGridviewUpdownIcon = null;
    target.dayGridviewText = null;
    target.dayGridviewItem = null;

    this.target = null;
  }
}
