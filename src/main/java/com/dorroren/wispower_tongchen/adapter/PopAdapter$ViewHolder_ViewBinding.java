/*
 * Finds the label, check icon and clickable container of a PopAdapter row and stores them in the
 * holder's fields. unbind clears all three and the target, and a second call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PopAdapter$ViewHolder_ViewBinding<T extends PopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name if its id is missing or has a different view type.
    target.popNewName = Utils.findRequiredViewAsType(source, R.id.pop_new_name, "field 'popNewName'", TextView.class);
    target.popNewCheck = Utils.findRequiredViewAsType(source, R.id.pop_new_check, "field 'popNewCheck'", ImageView.class);
    target.popNewRl = Utils.findRequiredViewAsType(source, R.id.pop_new_rl, "field 'popNewRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popNewName = null;
    target.popNewCheck = null;
    target.popNewRl = null;

    this.target = null;
  }
}
