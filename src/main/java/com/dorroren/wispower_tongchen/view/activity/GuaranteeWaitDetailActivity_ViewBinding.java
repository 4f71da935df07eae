/*
 * Connects the views of a GuaranteeWaitDetailActivity layout to the activity's fields, and later
 * disconnects them. The constructor finds each required view under the given source view by its
 * id, casts it to the field's type and stores it on the target. Four of the views also get a
 * debouncing click listener that forwards to target.onClick. The binding keeps the target and
 * those four clickable views so that unbind() can null every field, remove the listeners and drop
 * the target. Construct it on the UI thread once the layout is in place; unbind() may run only
 * once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class GuaranteeWaitDetailActivity_ViewBinding<T extends GuaranteeWaitDetailActivity> implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind() sets it to null, and that null is how a
   * second unbind() is detected.
   */
  protected T target;

  /**
   * These clickable views are kept only so unbind() can remove their click listeners. The target's
   * fields that point to the same views are nulled separately.
   */
  private View viewCancelWork;

  private View viewReturnBtn;

  private View viewToBtn;

  private View viewMedo;

  /**
   * Each findRequiredView call throws if the id is missing from source or the view has another
   * type. The quoted text names the field in that error, so a layout without one of these ids
   * fails here instead of leaving a null field to fail later.
   */
  @UiThread
  public GuaranteeWaitDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the view just long enough to cast it, remember it
    // and attach its listener.
    View view;
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeWaitsuretype = Utils.findRequiredViewAsType(source, R.id.guarantee_waitsuretype, "field 'guaranteeWaitsuretype'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.guaranteeDetailDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_device, "field 'guaranteeDetailDevice'", TextView.class);
    target.guaranteeDetailPositionTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position_tittle, "field 'guaranteeDetailPositionTittle'", TextView.class);
    target.guaranteeDetailPosition = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position, "field 'guaranteeDetailPosition'", TextView.class);
    target.llEquiment = Utils.findRequiredViewAsType(source, R.id.ll_equiment, "field 'llEquiment'", LinearLayout.class);
    target.guaranteeDetailLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_level, "field 'guaranteeDetailLevel'", TextView.class);
    target.guaranteeDetailCode = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_code, "field 'guaranteeDetailCode'", TextView.class);
    target.guaranteeMan = Utils.findRequiredViewAsType(source, R.id.guarantee_man, "field 'guaranteeMan'", TextView.class);
    target.guaranteeManphone = Utils.findRequiredViewAsType(source, R.id.guarantee_manphone, "field 'guaranteeManphone'", TextView.class);
    target.guaranteeTime = Utils.findRequiredViewAsType(source, R.id.guarantee_time, "field 'guaranteeTime'", TextView.class);
    target.guaranteeDetailStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_statu, "field 'guaranteeDetailStatu'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
    target.ivPress = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'ivPress'", ImageView.class);
    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
    target.llGuarantwaitpic = Utils.findRequiredViewAsType(source, R.id.ll_guarantwaitpic, "field 'llGuarantwaitpic'", LinearLayout.class);
    target.newPollingHeadContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'newPollingHeadContain'", LinearLayout.class);
    target.llGuarantwaitvoice = Utils.findRequiredViewAsType(source, R.id.ll_guarantwaitvoice, "field 'llGuarantwaitvoice'", LinearLayout.class);
    target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
    target.guaranteeDetailList = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_list, "field 'guaranteeDetailList'", Lib_ListViewForScrollView.class);
    target.guaranteeDetailCancleshow = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_cancleshow, "field 'guaranteeDetailCancleshow'", LinearLayout.class);
    // Clickable views are first fetched untyped, because the same View is cast into the field and
    // also kept in viewCancelWork for unbinding. The error text names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.guarantee_to_canclework, "field 'cancelWork' and method 'onClick'");
    target.cancelWork = Utils.castView(view, R.id.guarantee_to_canclework, "field 'cancelWork'", TextView.class);
    viewCancelWork = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // calls target.onClick only once. All four buttons share that one target method, which must
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return, to and medo views follow the same pattern as the cancel view. Each is cast into
    // its field, kept for unbind, and has its click forwarded to target.onClick.
    view = Utils.findRequiredView(source, R.id.guarantee_return_btn, "field 'guaranteeReturnBtn' and method 'onClick'");
    target.guaranteeReturnBtn = Utils.castView(view, R.id.guarantee_return_btn, "field 'guaranteeReturnBtn'", TextView.class);
    viewReturnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantee_to_btn, "field 'guaranteeToBtn' and method 'onClick'");
    target.guaranteeToBtn = Utils.castView(view, R.id.guarantee_to_btn, "field 'guaranteeToBtn'", TextView.class);
    viewToBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medo, "field 'medo' and method 'onClick'");
    target.medo = Utils.castView(view, R.id.medo, "field 'medo'", TextView.class);
    viewMedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two fields are plain typed lookups with no listener.
    target.guaranteeBottom1 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom1, "field 'guaranteeBottom1'", RelativeLayout.class);
    target.guaranteeDepartment = Utils.findRequiredViewAsType(source, R.id.guarantee_department, "field 'guaranteeDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing on a cleared target makes a second unbind() fail loudly. Without it, the call would
    // be a silent no-op or a null dereference on the saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbinding. Any later use
    // of a field then shows up as a NullPointerException.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeWaitsuretype = null;
    target.tvTitle = null;
    target.guaranteeDetailDevice = null;
    target.guaranteeDetailPositionTittle = null;
    target.guaranteeDetailPosition = null;
    target.llEquiment = null;
    target.guaranteeDetailLevel = null;
    target.guaranteeDetailCode = null;
    target.guaranteeMan = null;
    target.guaranteeManphone = null;
    target.guaranteeTime = null;
    target.guaranteeDetailStatu = null;
    target.llStatus = null;
    target.guaranteeDetailWhy = null;
    target.ivPress = null;
    target.idRecyclerview = null;
    target.llGuarantwaitpic = null;
    target.newPollingHeadContain = null;
    target.llGuarantwaitvoice = null;
    target.guaranteeLayout1 = null;
    target.guaranteeDetailList = null;
    target.guaranteeDetailCancleshow = null;
    target.cancelWork = null;
    target.guaranteeReturnBtn = null;
    target.guaranteeToBtn = null;
    target.medo = null;
    target.guaranteeBottom1 = null;
    target.guaranteeDepartment = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so leaving it on a view would keep the activity reachable through that view.
    viewCancelWork.setOnClickListener(null);
    viewCancelWork = null;
    viewReturnBtn.setOnClickListener(null);
    viewReturnBtn = null;
    viewToBtn.setOnClickListener(null);
    viewToBtn = null;
    viewMedo.setOnClickListener(null);
    viewMedo = null;

    // Cleared last, because this is the marker the guard at the top checks.
    this.target = null;
  }
}
