/*
 * Connects the fragment's annotated view fields to the views of its inflated layout, and later
 * clears them. The constructor looks up each id in the source view and assigns the view to the
 * matching field on the target, checked against the field's type. unbind sets every one of those
 * fields back to null and forgets the target. One binding object serves a single bind–unbind
 * cycle, and a second unbind throws.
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
import com.widget.Lib_ListViewForScrollView;

public class ContractDetailFragment_ViewBinding<T extends ContractDetailFragment> implements Unbinder {
  /**
   * Holds the fragment while bound; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Marked to run on the UI thread, since it reads the view hierarchy.
   */
  @UiThread
  public ContractDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field (the quoted string) if the id is absent
    // from source or the view is not of the given class. A layout missing any of these sixteen ids
    // therefore cannot be bound.
    target.contractDetailNum = Utils.findRequiredViewAsType(source, R.id.contract_detail_num, "field 'contractDetailNum'", TextView.class);
    target.contractDetailType = Utils.findRequiredViewAsType(source, R.id.contract_detail_type, "field 'contractDetailType'", TextView.class);
    target.contractDetailStarttime = Utils.findRequiredViewAsType(source, R.id.contract_detail_starttime, "field 'contractDetailStarttime'", TextView.class);
    target.contractDetailEndtime = Utils.findRequiredViewAsType(source, R.id.contract_detail_endtime, "field 'contractDetailEndtime'", TextView.class);
    target.contractDetailCommittime = Utils.findRequiredViewAsType(source, R.id.contract_detail_committime, "field 'contractDetailCommittime'", TextView.class);
    target.contractDetailMoney = Utils.findRequiredViewAsType(source, R.id.contract_detail_money, "field 'contractDetailMoney'", TextView.class);
    target.contractDetailMoneytype = Utils.findRequiredViewAsType(source, R.id.contract_detail_moneytype, "field 'contractDetailMoneytype'", TextView.class);
    target.contractDetailProvide = Utils.findRequiredViewAsType(source, R.id.contract_detail_provide, "field 'contractDetailProvide'", TextView.class);
    target.contractDetailAddress = Utils.findRequiredViewAsType(source, R.id.contract_detail_address, "field 'contractDetailAddress'", TextView.class);
    target.contractDetailZip = Utils.findRequiredViewAsType(source, R.id.contract_detail_zip, "field 'contractDetailZip'", TextView.class);
    target.contractDetailPersonname = Utils.findRequiredViewAsType(source, R.id.contract_detail_personname, "field 'contractDetailPersonname'", TextView.class);
    target.contractDetailPhone = Utils.findRequiredViewAsType(source, R.id.contract_detail_phone, "field 'contractDetailPhone'", TextView.class);
    target.contractDetailTransportList = Utils.findRequiredViewAsType(source, R.id.contract_detail_transport_list, "field 'contractDetailTransportList'", Lib_ListViewForScrollView.class);
    target.contractDetailPayList = Utils.findRequiredViewAsType(source, R.id.contract_detail_pay_list, "field 'contractDetailPayList'", Lib_ListViewForScrollView.class);
    target.contractDetailTransportLl = Utils.findRequiredViewAsType(source, R.id.contract_detail_transport_ll, "field 'contractDetailTransportLl'", LinearLayout.class);
    target.contractDetailPayLl = Utils.findRequiredViewAsType(source, R.id.contract_detail_pay_ll, "field 'contractDetailPayLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since a first unbind ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be released while the fragment stays alive; the
    // fields stay null until the next bind.
    target.contractDetailNum = null;
    target.contractDetailType = null;
    target.contractDetailStarttime = null;
    target.contractDetailEndtime = null;
    target.contractDetailCommittime = null;
    target.contractDetailMoney = null;
    target.contractDetailMoneytype = null;
    target.contractDetailProvide = null;
    target.contractDetailAddress = null;
    target.contractDetailZip = null;
    target.contractDetailPersonname = null;
    target.contractDetailPhone = null;
    target.contractDetailTransportList = null;
    target.contractDetailPayList = null;
    target.contractDetailTransportLl = null;
    target.contractDetailPayLl = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
