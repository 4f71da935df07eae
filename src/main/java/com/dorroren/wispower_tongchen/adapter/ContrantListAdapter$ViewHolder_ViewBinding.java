/*
 * Binds the five TextViews of a ContrantListAdapter.ViewHolder (name, model, price, quantity and
 * total) from a row by id, and nulls them on unbind. The target stays set until unbind clears it,
 * so unbinding the same binding twice throws IllegalStateException.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ContrantListAdapter$ViewHolder_ViewBinding<T extends ContrantListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContrantListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The contract_code view is stored in contractCode, and the adapter writes the equipment name
    // into it.
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contract_code, "field 'contractCode'", TextView.class);
    target.contractListType = Utils.findRequiredViewAsType(source, R.id.contract_list_type, "field 'contractListType'", TextView.class);
    target.contractListPrice = Utils.findRequiredViewAsType(source, R.id.contract_list_price, "field 'contractListPrice'", TextView.class);
    target.contractListNumber = Utils.findRequiredViewAsType(source, R.id.contract_list_number, "field 'contractListNumber'", TextView.class);
    target.contractListSum = Utils.findRequiredViewAsType(source, R.id.contract_list_sum, "field 'contractListSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind one-shot and reports a repeated call instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contractCode = null;
    target.contractListType = null;
    target.contractListPrice = null;
    target.contractListNumber = null;
    target.contractListSum = null;

    this.target = null;
  }
}
