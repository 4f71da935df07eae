/*
 * Binds the three views of a parts row to the fields of WaitEvaluatePartsAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id in source, and unbind clears them
 * and may be called only once.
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

public class WaitEvaluatePartsAdapter$ViewHolder_ViewBinding<T extends WaitEvaluatePartsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WaitEvaluatePartsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or the
    // view has another type.
    target.tvPartname = Utils.findRequiredViewAsType(source, R.id.tv_partname, "field 'tvPartname'", TextView.class);
    target.tvPartnum = Utils.findRequiredViewAsType(source, R.id.tv_partnum, "field 'tvPartnum'", TextView.class);
    target.llGuarantnumber = Utils.findRequiredViewAsType(source, R.id.ll_guarantnumber, "field 'llGuarantnumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPartname = null;
    target.tvPartnum = null;
    target.llGuarantnumber = null;

    // Once target is cleared, a second unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
