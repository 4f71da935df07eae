/*
 * Binds the XListView contract_term_lv and the LinearLayout err_contract_term from the given view
 * into a ContractTermFragment; this must happen before the fragment configures the list. unbind
 * clears both fields and the target, so the fragment no longer references these views.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.xlistview.XListView;

public class ContractTermFragment_ViewBinding<T extends ContractTermFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ContractTermFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.contractTermLv = Utils.findRequiredViewAsType(source, R.id.contract_term_lv, "field 'contractTermLv'", XListView.class);
    target.errContractTerm = Utils.findRequiredViewAsType(source, R.id.err_contract_term, "field 'errContractTerm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractTermLv = null;
    target.errContractTerm = null;
  }
}
