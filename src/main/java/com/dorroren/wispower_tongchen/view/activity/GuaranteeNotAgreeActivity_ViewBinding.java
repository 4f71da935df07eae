/*
 * Fills the view fields of a GuaranteeNotAgreeActivity from a layout and sends clicks on three of
 * those views to the activity's onClick. The constructor looks up each view by id inside source
 * and casts it to the field's type. For each clickable view it also keeps its own reference, so
 * that unbind can detach the listener. unbind empties every bound field on the target and then
 * drops the target itself. That makes the binding single-use: a second unbind throws.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

public class GuaranteeNotAgreeActivity_ViewBinding<T extends GuaranteeNotAgreeActivity> implements Unbinder {
  /**
   * The activity being filled. It becomes null only at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * This is kept apart from target.appHeadBackRl so that unbind can still reach the view to remove
   * its listener after the target's field has been nulled.
   */
  private View viewAppHeadBackRl;

  private View viewNewPollingChangeRecordLl;

  private View viewGuaranteeReturnSure;

  @UiThread
  public GuaranteeNotAgreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    // Clickable views are first fetched as a plain View and then cast. The same object ends up in
    // the target's field and in the private reference that owns the listener.
    view = Utils.findRequiredView(source, R.id.app_head_back_rl, "field 'appHeadBackRl' and method 'onClick'");
    target.appHeadBackRl = Utils.castView(view, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    viewAppHeadBackRl = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same target.onClick, so the activity must tell them
        // apart by the id of v.
        target.onClick(v);
      }
    });
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeReturnTo = Utils.findRequiredViewAsType(source, R.id.guarantee_return_to, "field 'guaranteeReturnTo'", LinearLayout.class);
    target.guaranteeRefusereason = Utils.findRequiredViewAsType(source, R.id.guarantee_refusereason, "field 'guaranteeRefusereason'", EditText.class);
    target.newPollingFeedbackContainer = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_container, "field 'newPollingFeedbackContainer'", Lib_GridViewForScrollView.class);
    target.newPollingChangeLv = Utils.findRequiredViewAsType(source, R.id.new_polling_change_lv, "field 'newPollingChangeLv'", Lib_ListViewForScrollView.class);
    target.newPollingChangeRecordState = Utils.findRequiredViewAsType(source, R.id.new_polling_change_record_state, "field 'newPollingChangeRecordState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_polling_change_record_ll, "field 'newPollingChangeRecordLl' and method 'onClick'");
    target.newPollingChangeRecordLl = Utils.castView(view, R.id.new_polling_change_record_ll, "field 'newPollingChangeRecordLl'", LinearLayout.class);
    viewNewPollingChangeRecordLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantee_return_sure, "field 'guaranteeReturnSure' and method 'onClick'");
    target.guaranteeReturnSure = Utils.castView(view, R.id.guarantee_return_sure, "field 'guaranteeReturnSure'", TextView.class);
    viewGuaranteeReturnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeReturnTo = null;
    target.guaranteeRefusereason = null;
    target.newPollingFeedbackContainer = null;
    target.newPollingChangeLv = null;
    target.newPollingChangeRecordState = null;
    target.newPollingChangeRecordLl = null;
    target.guaranteeReturnSure = null;

    // Listeners are removed through the private references, because the target's fields were
    // already set to null above.
    viewAppHeadBackRl.setOnClickListener(null);
    viewAppHeadBackRl = null;
    viewNewPollingChangeRecordLl.setOnClickListener(null);
    viewNewPollingChangeRecordLl = null;
    viewGuaranteeReturnSure.setOnClickListener(null);
    viewGuaranteeReturnSure = null;

    // Cleared last so that the guard at the top trips on any later call.
    this.target = null;
  }
}
