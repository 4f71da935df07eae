/*
 * Binds ContractEnclosureFragment's list and error-view fields to views found by id in the source
 * view, and fails through findRequiredViewAsType if either view is absent or of another type.
 * unbind nulls both fields and the stored target.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ContractEnclosureFragment_ViewBinding<T extends ContractEnclosureFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ContractEnclosureFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.contractEnclLv = Utils.findRequiredViewAsType(source, R.id.contract_encl_lv, "field 'contractEnclLv'", ListView.class);
    target.errContractEnclosure = Utils.findRequiredViewAsType(source, R.id.err_contract_enclosure, "field 'errContractEnclosure'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contractEnclLv = null;
    target.errContractEnclosure = null;

    this.target = null;
  }
}
