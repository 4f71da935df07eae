/*
 * Binds the two views of a ListMenuAdapter row to its ViewHolder by id, and nulls them in unbind.
 * The target is cleared last, so a second unbind throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ListMenuAdapter$ViewHolder_ViewBinding<T extends ListMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required and typed. A missing id or a view of another class makes binding
    // fail here.
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMenu = null;
    target.rlWeixin = null;

    this.target = null;
  }
}
