/*
 * Binds the five views of one Homefragment3Adapter row to the fields of its ViewHolder, and clears
 * them again. The constructor stores the target and fills each field by looking up its id inside
 * the row's root view. unbind nulls the same fields and then the target. Because the target is
 * cleared last, a binding object can be unbound only once.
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

public class Homefragment3Adapter$ViewHolder_ViewBinding<T extends Homefragment3Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Homefragment3Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is not found under source or the view
    // is not of the given class, and it names the quoted field in that error.
    target.homefragment3Icon = Utils.findRequiredViewAsType(source, R.id.homefragment3_icon, "field 'homefragment3Icon'", ImageView.class);
    target.homefragment3Tittle = Utils.findRequiredViewAsType(source, R.id.homefragment3_tittle, "field 'homefragment3Tittle'", TextView.class);
    target.homefragment3Time = Utils.findRequiredViewAsType(source, R.id.homefragment3_time, "field 'homefragment3Time'", TextView.class);
    target.homefragment3Body = Utils.findRequiredViewAsType(source, R.id.homefragment3_body, "field 'homefragment3Body'", TextView.class);
    target.homefragment3Status = Utils.findRequiredViewAsType(source, R.id.homefragment3_status, "field 'homefragment3Status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homefragment3Icon = null;
    target.homefragment3Tittle = null;
    target.homefragment3Time = null;
    target.homefragment3Body = null;
    target.homefragment3Status = null;

    this.target = null;
  }
}
