/*
 * Connects the views of an inflated layout to the widget fields of an
 * EvaluateServiceDetailFragment and routes three of them to its onClick handler. The constructor
 * looks up each required view by id under the given root, casts it to the field's type and assigns
 * it to the target. The not-like, like and supplement views are also kept here so that unbind can
 * later detach their listeners. Call unbind at most once after construction: it clears every field
 * and listener, and a second call throws IllegalStateException.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class EvaluateServiceDetailFragment_ViewBinding<T extends EvaluateServiceDetailFragment> implements Unbinder {
  /**
   * Set for the life of the binding; null means the bindings were cleared, which is what unbind
   * checks before doing anything.
   */
  protected T target;

  /**
   * Kept separately because unbind nulls the target's tvNotlike field before it detaches this
   * view's listener.
   */
  private View notLikeView;

  private View likeView;

  private View supplementView;

  @UiThread
  public EvaluateServiceDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused in turn for the three clickable views, each of which needs both a field and a
    // listener.
    View view;
    // Looks up the id under source and casts it to the given type; the quoted text only names the
    // field in the exception ButterKnife throws when the view is absent or of another type.
    target.guaranteeReturnTo = Utils.findRequiredViewAsType(source, R.id.guarantee_return_to, "field 'guaranteeReturnTo'", LinearLayout.class);
    target.tvCompletetime = Utils.findRequiredViewAsType(source, R.id.tv_completetime, "field 'tvCompletetime'", TextView.class);
    target.guaranteeMoney = Utils.findRequiredViewAsType(source, R.id.guarantee_money, "field 'guaranteeMoney'", TextView.class);
    target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
    target.recordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'recordContain'", LinearLayout.class);
    target.tvStandardexecute = Utils.findRequiredViewAsType(source, R.id.tv_standardexecute, "field 'tvStandardexecute'", TextView.class);
    target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", Lib_ListViewForScrollView.class);
    target.llChangeparts = Utils.findRequiredViewAsType(source, R.id.ll_changeparts, "field 'llChangeparts'", LinearLayout.class);
    target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", Lib_ListViewForScrollView.class);
    // The view is fetched untyped first so the same instance can be cast into the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_notlike, "field 'tvNotlike' and method 'onClick'");
    target.tvNotlike = Utils.castView(view, R.id.tv_notlike, "field 'tvNotlike'", TextView.class);
    notLikeView = view;
    // The debouncing listener drops a second click that arrives before the first click's re-enable
    // has run on the main thread. All three views call the same target.onClick, so that method
    // must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The like view follows the same three steps: field, saved reference, shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The supplement view is bound the same way and also dispatches to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_supplement, "field 'tvSupplement' and method 'onClick'");
    target.tvSupplement = Utils.castView(view, R.id.tv_supplement, "field 'tvSupplement'", TextView.class);
    supplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rest are display-only widgets with no listeners, so no extra reference is kept.
    target.guaranteeBottom1 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom1, "field 'guaranteeBottom1'", RelativeLayout.class);
    target.tvExecutor = Utils.findRequiredViewAsType(source, R.id.tv_executor, "field 'tvExecutor'", TextView.class);
    target.guaranteeFixmoney = Utils.findRequiredViewAsType(source, R.id.guarantee_fixmoney, "field 'guaranteeFixmoney'", TextView.class);
    target.guaranteeFixproject = Utils.findRequiredViewAsType(source, R.id.guarantee_fixproject, "field 'guaranteeFixproject'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llWaitevaluatepic = Utils.findRequiredViewAsType(source, R.id.ll_waitevaluatepic, "field 'llWaitevaluatepic'", LinearLayout.class);
    target.llWaitevaluatevoice = Utils.findRequiredViewAsType(source, R.id.ll_waitevaluatevoice, "field 'llWaitevaluatevoice'", LinearLayout.class);
    target.llRepaircontent = Utils.findRequiredViewAsType(source, R.id.ll_repaircontent, "field 'llRepaircontent'", LinearLayout.class);
    target.llReplenish = Utils.findRequiredViewAsType(source, R.id.ll_replenish, "field 'llReplenish'", LinearLayout.class);
    target.replenishTittle = Utils.findRequiredViewAsType(source, R.id.replenish_tittle, "field 'replenishTittle'", TextView.class);
    target.replenishLv = Utils.findRequiredViewAsType(source, R.id.replenish_lv, "field 'replenishLv'", Lib_ListViewForScrollView.class);
  }

  /**
   * Releases everything the constructor set up; subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind instead of dereferencing the already-cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guaranteeReturnTo = null;
    target.tvCompletetime = null;
    target.guaranteeMoney = null;
    target.guaranteeDetailWhy = null;
    target.idRecyclerview = null;
    target.recordContain = null;
    target.tvStandardexecute = null;
    target.guaranteeLayout1 = null;
    target.listview = null;
    target.llChangeparts = null;
    target.listview2 = null;
    target.tvNotlike = null;
    target.tvLike = null;
    target.tvSupplement = null;
    target.guaranteeBottom1 = null;
    target.tvExecutor = null;
    target.guaranteeFixmoney = null;
    target.guaranteeFixproject = null;
    target.tvPhone = null;
    target.llWaitevaluatepic = null;
    target.llWaitevaluatevoice = null;
    target.llRepaircontent = null;
    target.llReplenish = null;
    target.replenishTittle = null;
    target.replenishLv = null;

    // The anonymous listeners hold the final target, so they are detached here. Otherwise views
    // that outlive the fragment would keep it reachable.
    notLikeView.setOnClickListener(null);
    notLikeView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    supplementView.setOnClickListener(null);
    supplementView = null;

    // Cleared last, so any later call to unbind fails at the guard above.
    this.target = null;
  }
}
