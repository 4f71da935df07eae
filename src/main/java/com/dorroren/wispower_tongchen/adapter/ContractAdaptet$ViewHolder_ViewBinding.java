/*
 * Fills a ContractAdaptet.ViewHolder's five view fields from an inflated contract row, and clears
 * them again on unbind. The constructor looks up each view by id in the source view and casts it
 * to the field's type. unbind nulls those fields and drops the target, so each binding can be
 * unbound only once.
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

public class ContractAdaptet$ViewHolder_ViewBinding<T extends ContractAdaptet.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContractAdaptet$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing from the row or the
    // view has a different type.
    target.contractListName = Utils.findRequiredViewAsType(source, R.id.contract_list_name, "field 'contractListName'", TextView.class);
    target.contractListLl = Utils.findRequiredViewAsType(source, R.id.contract_list_ll, "field 'contractListLl'", LinearLayout.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contract_code, "field 'contractCode'", TextView.class);
    target.contractDate = Utils.findRequiredViewAsType(source, R.id.contract_date, "field 'contractDate'", TextView.class);
    target.contractType = Utils.findRequiredViewAsType(source, R.id.contract_type, "field 'contractType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contractListName = null;
    target.contractListLl = null;
    target.contractCode = null;
    target.contractDate = null;
    target.contractType = null;

    // Dropping the reference lets the holder be collected without this binding keeping it alive.
    this.target = null;
  }
}
