/*
 * Binds the part name, part count and container views of a ResultPartsAdapter row holder, and
 * unbind nulls all three so the holder stops referencing the row.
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

public class ResultPartsAdapter$ViewHolder_ViewBinding<T extends ResultPartsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ResultPartsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPartname = Utils.findRequiredViewAsType(source, R.id.tv_partname, "field 'tvPartname'", TextView.class);
    target.tvPartnum = Utils.findRequiredViewAsType(source, R.id.tv_partnum, "field 'tvPartnum'", TextView.class);
    // The container must be a RelativeLayout in the row layout, or this lookup throws.
    target.llGuarantnumber = Utils.findRequiredViewAsType(source, R.id.ll_guarantnumber, "field 'llGuarantnumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPartname = null;
    target.tvPartnum = null;
    target.llGuarantnumber = null;

    this.target = null;
  }
}
