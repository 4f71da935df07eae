/*
 * Binds the views of the wait-for-confirmation screen into fields of the activity, looking each
 * one up by id under `source`. The return and forward buttons also get click listeners that pass
 * to the activity's single `onClick`. The binding keeps the target and the two button views until
 * `unbind`, which nulls every field, detaches both listeners, and then refuses a second call.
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
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout2black;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout3black;

/**
 * Generic over T so the same binding serves the activity and any subclass of it that keeps these
 * fields.
 */
public class GuaranteeWaitSureActivity_ViewBinding<T extends GuaranteeWaitSureActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View guaranteeReturnView;

  private View guaranteeToView;

  @UiThread
  public GuaranteeWaitSureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // text goes into that error, so a layout change fails at bind time rather than later.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeDetailDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_device, "field 'guaranteeDetailDevice'", Widget_LinearLayout2black.class);
    target.guaranteeDetailPosition = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position, "field 'guaranteeDetailPosition'", Widget_LinearLayout2black.class);
    target.guaranteeDetailOtherwhere = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_otherwhere, "field 'guaranteeDetailOtherwhere'", Widget_LinearLayout2black.class);
    target.guaranteeDetailLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_level, "field 'guaranteeDetailLevel'", Widget_LinearLayout2black.class);
    target.guaranteeDetailCode = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_code, "field 'guaranteeDetailCode'", Widget_LinearLayout2black.class);
    target.guaranteeDetailStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_statu, "field 'guaranteeDetailStatu'", Widget_LinearLayout2black.class);
    target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", Widget_LinearLayout3black.class);
    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
    // The id and field name differ here, so a rename must change the id in the layout, not the
    // field name.
    target.recordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'recordContain'", LinearLayout.class);
    target.guaranteeBottom1 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom1, "field 'guaranteeBottom1'", RelativeLayout.class);
    target.llGuarantwaitpic = Utils.findRequiredViewAsType(source, R.id.ll_guarantwaitpic, "field 'llGuarantwaitpic'", LinearLayout.class);
    target.llGuarantwaitvoice = Utils.findRequiredViewAsType(source, R.id.ll_guarantwaitvoice, "field 'llGuarantwaitvoice'", LinearLayout.class);
    target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
    View view;
    // Looked up as a plain View first and cast separately, so the raw view can be stored for
    // listener removal while the field gets the typed TextView.
    view = Utils.findRequiredView(source, R.id.guarantee_return_btn, "field 'guaranteeReturnBtn' and method 'onClick'");
    target.guaranteeReturnBtn = Utils.castView(view, R.id.guarantee_return_btn, "field 'guaranteeReturnBtn'", TextView.class);
    guaranteeReturnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has run,
    // so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both buttons call the same target.onClick, so that method must tell them apart by the id of
    // v.
    view = Utils.findRequiredView(source, R.id.guarantee_to_btn, "field 'guaranteeToBtn' and method 'onClick'");
    target.guaranteeToBtn = Utils.castView(view, R.id.guarantee_to_btn, "field 'guaranteeToBtn'", TextView.class);
    guaranteeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.guaranteeWaitsuretype = Utils.findRequiredViewAsType(source, R.id.guarantee_waitsuretype, "field 'guaranteeWaitsuretype'", Widget_LinearLayout2black.class);
    target.guaranteeDepartment = Utils.findRequiredViewAsType(source, R.id.guarantee_department, "field 'guaranteeDepartment'", Widget_LinearLayout2black.class);
    target.guaranteeMan = Utils.findRequiredViewAsType(source, R.id.guarantee_man, "field 'guaranteeMan'", Widget_LinearLayout2black.class);
    target.guaranteeManphone = Utils.findRequiredViewAsType(source, R.id.guarantee_manphone, "field 'guaranteeManphone'", Widget_LinearLayout2black.class);
    target.guaranteeTime = Utils.findRequiredViewAsType(source, R.id.guarantee_time, "field 'guaranteeTime'", Widget_LinearLayout2black.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here instead of failing on the nulled button views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeDetailDevice = null;
    target.guaranteeDetailPosition = null;
    target.guaranteeDetailOtherwhere = null;
    target.guaranteeDetailLevel = null;
    target.guaranteeDetailCode = null;
    target.guaranteeDetailStatu = null;
    target.guaranteeDetailWhy = null;
    target.idRecyclerview = null;
    target.recordContain = null;
    target.guaranteeBottom1 = null;
    target.llGuarantwaitpic = null;
    target.llGuarantwaitvoice = null;
    target.guaranteeLayout1 = null;
    target.guaranteeReturnBtn = null;
    target.guaranteeToBtn = null;
    target.guaranteeWaitsuretype = null;
    target.guaranteeDepartment = null;
    target.guaranteeMan = null;
    target.guaranteeManphone = null;
    target.guaranteeTime = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // activity reachable after unbind.
    guaranteeReturnView.setOnClickListener(null);
    guaranteeReturnView = null;
    guaranteeToView.setOnClickListener(null);
    guaranteeToView = null;

    // Cleared last, so a failure in the steps above leaves the binding looking still bound.
    this.target = null;
  }
}
