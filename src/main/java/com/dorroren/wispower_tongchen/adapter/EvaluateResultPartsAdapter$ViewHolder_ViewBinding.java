/*
 * Looks up the three views of a parts-list row, stores them in an
 * EvaluateResultPartsAdapter.ViewHolder, and clears them again on unbind.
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

public class EvaluateResultPartsAdapter$ViewHolder_ViewBinding<T extends EvaluateResultPartsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateResultPartsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when source
    // lacks the id. A layout missing any of these ids therefore fails as soon as the row is bound.
    target.tvPartname = Utils.findRequiredViewAsType(source, R.id.tv_partname, "field 'tvPartname'", TextView.class);
    target.tvPartnum = Utils.findRequiredViewAsType(source, R.id.tv_partnum, "field 'tvPartnum'", TextView.class);
    target.llGuarantnumber = Utils.findRequiredViewAsType(source, R.id.ll_guarantnumber, "field 'llGuarantnumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPartname = null;
    target.tvPartnum = null;
    target.llGuarantnumber = null;

    this.target = null;
  }
}
