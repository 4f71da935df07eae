/*
 * Connects the fragment's view fields to views in the inflated layout and disconnects them later.
 * The constructor looks up each id in the source view, casts the result to the field's type and
 * assigns it to the target. unbind nulls every one of those fields and then drops the target, so
 * the object is used exactly once: bind once at construction and unbind once.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

/**
 * Generic over subclasses of the fragment, so a subclass instance can be bound by this same class.
 */
public class EvaluateResultServiceDetailFragment_ViewBinding<T extends EvaluateResultServiceDetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  protected T target;

  @UiThread
  public EvaluateResultServiceDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the named view type, and fails
    // otherwise. The quoted description names the field in that failure message, which tells a
    // maintainer which field or layout id is out of step after a layout change.
    target.guaranteeReturnTo = Utils.findRequiredViewAsType(source, R.id.guarantee_return_to, "field 'guaranteeReturnTo'", LinearLayout.class);
    target.tvCompletetime = Utils.findRequiredViewAsType(source, R.id.tv_completetime, "field 'tvCompletetime'", TextView.class);
    target.guaranteeresultMoney = Utils.findRequiredViewAsType(source, R.id.guaranteeresult_money, "field 'guaranteeresultMoney'", TextView.class);
    target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
    target.recordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'recordContain'", LinearLayout.class);
    target.tvStandardexecute = Utils.findRequiredViewAsType(source, R.id.tv_standardexecute, "field 'tvStandardexecute'", TextView.class);
    target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", Lib_ListViewForScrollView.class);
    target.llChangeparts = Utils.findRequiredViewAsType(source, R.id.ll_changeparts, "field 'llChangeparts'", LinearLayout.class);
    target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", Lib_ListViewForScrollView.class);
    target.tvExecutor = Utils.findRequiredViewAsType(source, R.id.tv_executor, "field 'tvExecutor'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llResultrepairpic = Utils.findRequiredViewAsType(source, R.id.ll_resultrepairpic, "field 'llResultrepairpic'", LinearLayout.class);
    target.llResultrepairvoice = Utils.findRequiredViewAsType(source, R.id.ll_resultrepairvoice, "field 'llResultrepairvoice'", LinearLayout.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
    target.llRepaircontent = Utils.findRequiredViewAsType(source, R.id.ll_repaircontent, "field 'llRepaircontent'", LinearLayout.class);
    target.valuatereReplenishLl = Utils.findRequiredViewAsType(source, R.id.valuatere_replenish_ll, "field 'valuatereReplenishLl'", LinearLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.valuatereReplenishTittle = Utils.findRequiredViewAsType(source, R.id.valuatere_replenish_tittle, "field 'valuatereReplenishTittle'", TextView.class);
    target.valuatereReplenishLv = Utils.findRequiredViewAsType(source, R.id.valuatere_replenish_lv, "field 'valuatereReplenishLv'", Lib_ListViewForScrollView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    target.guaranteeresultFixmoney = Utils.findRequiredViewAsType(source, R.id.guaranteeresult_fixmoney, "field 'guaranteeresultFixmoney'", TextView.class);
    target.guaranteeresultFixproject = Utils.findRequiredViewAsType(source, R.id.guaranteeresult_fixproject, "field 'guaranteeresultFixproject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check, because the end of the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every view reference so the fragment no longer holds views from the destroyed
    // layout; this list must stay in step with the assignments in the constructor.
    target.guaranteeReturnTo = null;
    target.tvCompletetime = null;
    target.guaranteeresultMoney = null;
    target.guaranteeDetailWhy = null;
    target.idRecyclerview = null;
    target.recordContain = null;
    target.tvStandardexecute = null;
    target.guaranteeLayout1 = null;
    target.listview = null;
    target.llChangeparts = null;
    target.listview2 = null;
    target.tvExecutor = null;
    target.tvPhone = null;
    target.llResultrepairpic = null;
    target.llResultrepairvoice = null;
    target.llStandard = null;
    target.llRepaircontent = null;
    target.valuatereReplenishLl = null;
    target.appSubmitText = null;
    target.valuatereReplenishTittle = null;
    target.valuatereReplenishLv = null;
    target.appSubmit = null;
    target.guaranteeresultFixmoney = null;
    target.guaranteeresultFixproject = null;

    // Clearing the target marks the bindings as released, which is the state the check at the
    // start of unbind tests.
    this.target = null;
  }
}
