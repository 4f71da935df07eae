/*
 * Binds the title and body TextViews of a ContractTermAdapter.ViewHolder from a row by id, and
 * clears both fields on unbind. The binding holds its target until unbind nulls it, so a second
 * unbind throws IllegalStateException.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ContractTermAdapter$ViewHolder_ViewBinding<T extends ContractTermAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContractTermAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws an exception whose message names the field.
    target.itemContractTermTittle = Utils.findRequiredViewAsType(source, R.id.item_contract_term_tittle, "field 'itemContractTermTittle'", TextView.class);
    target.itemContractTermBody = Utils.findRequiredViewAsType(source, R.id.item_contract_term_body, "field 'itemContractTermBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemContractTermTittle = null;
    target.itemContractTermBody = null;

    this.target = null;
  }
}
