/*
 * Connects a Home_Dvc_Adapter.ViewHolder to the label and background layout of one device tile.
 * The constructor finds each view by id, and unbind clears the references and throws if called a
 * second time.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class Home_Dvc_Adapter$ViewHolder_ViewBinding<T extends Home_Dvc_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Home_Dvc_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails at bind time rather than later at
    // render.
    target.dvcItemTv = Utils.findRequiredViewAsType(source, R.id.dvc_item_tv, "field 'dvcItemTv'", TextView.class);
    target.dvc_ll = Utils.findRequiredViewAsType(source, R.id.dvc_ll, "field 'dvc_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dvcItemTv = null;
    target.dvc_ll = null;

    this.target = null;
  }
}
