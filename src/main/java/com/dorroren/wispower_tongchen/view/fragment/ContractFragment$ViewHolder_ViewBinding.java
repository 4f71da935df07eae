/*
 * Fills the five view fields of ContractFragment.ViewHolder from one row view, each looked up by
 * id and expected type, and fails if a required view is missing. unbind sets all five back to null
 * along with the stored target, so the holder no longer references that row's views. The
 * constructor is marked for the UI thread because it reads the view tree.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ContractFragment$ViewHolder_ViewBinding<T extends ContractFragment.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContractFragment$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemContractName = Utils.findRequiredViewAsType(source, R.id.item_contract_name, "field 'itemContractName'", TextView.class);
    target.itemContractCheckll = Utils.findRequiredViewAsType(source, R.id.item_contract_checkll, "field 'itemContractCheckll'", LinearLayout.class);
    target.itemContractNumber = Utils.findRequiredViewAsType(source, R.id.item_contract_number, "field 'itemContractNumber'", TextView.class);
    target.itemContractDate = Utils.findRequiredViewAsType(source, R.id.item_contract_date, "field 'itemContractDate'", TextView.class);
    target.itemContractType = Utils.findRequiredViewAsType(source, R.id.item_contract_type, "field 'itemContractType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemContractName = null;
    target.itemContractCheckll = null;
    target.itemContractNumber = null;
    target.itemContractDate = null;
    target.itemContractType = null;

    this.target = null;
  }
}
