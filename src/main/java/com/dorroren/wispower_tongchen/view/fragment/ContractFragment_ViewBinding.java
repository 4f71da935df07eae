/*
 * Binds the LinearLayout err_div_contract and the ListView contract_lv from the given view into a
 * ContractFragment's fields. unbind clears both fields and the target, so the fragment stops
 * referencing these views.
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

public class ContractFragment_ViewBinding<T extends ContractFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ContractFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.errDivContract = Utils.findRequiredViewAsType(source, R.id.err_div_contract, "field 'errDivContract'", LinearLayout.class);
    target.contract_lv = Utils.findRequiredViewAsType(source, R.id.contract_lv, "field 'contract_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errDivContract = null;
    target.contract_lv = null;
  }
}
