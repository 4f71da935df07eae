/*
 * Looks up err_contractdetail_list in the given view and stores it in the ContractListFragment
 * field, so binding must happen before that field is read. unbind clears the field and the target,
 * and a second unbind throws.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ContractListFragment_ViewBinding<T extends ContractListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ContractListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.errContractdetailList = Utils.findRequiredViewAsType(source, R.id.err_contractdetail_list, "field 'errContractdetailList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errContractdetailList = null;
  }
}
