/*
 * Binds the activity's header, submit bar, feedback, time and reading widgets to their fields, in
 * the ButterKnife pattern of a generated binder. The constructor looks up each view under the
 * given root by id and assigns it straight into the target's package-private fields.
 * findRequiredViewAsType fails with a message naming the field when a view is absent or of another
 * type, so the layout must contain all of these ids with matching types. unbind clears every field
 * and the target, so it may be called once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_InputLinearLayout;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

/**
 * The type parameter lets subclasses of the activity reuse this binder, with the target typed as
 * that subclass.
 */
public class MeterInputWorkActivity_ViewBinding<T extends MeterInputWorkActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source being the root that contains every bound id.
   */
  @UiThread
  public MeterInputWorkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument only names the field in the error thrown when the lookup fails.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    target.meterWorkFeedback = Utils.findRequiredViewAsType(source, R.id.meter_work_feedback, "field 'meterWorkFeedback'", Widget_MarkLinearLayout.class);
    target.meterWorkRemarkTime = Utils.findRequiredViewAsType(source, R.id.meter_work_remarkTime, "field 'meterWorkRemarkTime'", Widget_MarkLinearLayout.class);
    target.meterWorkSharpValue = Utils.findRequiredViewAsType(source, R.id.meter_work_sharpValue, "field 'meterWorkSharpValue'", Widget_InputLinearLayout.class);
    target.meterWorkPeakValue = Utils.findRequiredViewAsType(source, R.id.meter_work_peakValue, "field 'meterWorkPeakValue'", Widget_InputLinearLayout.class);
    target.meterWorkFlatValue = Utils.findRequiredViewAsType(source, R.id.meter_work_flatValue, "field 'meterWorkFlatValue'", Widget_InputLinearLayout.class);
    target.meterWorkValleyValue = Utils.findRequiredViewAsType(source, R.id.meter_work_valleyValue, "field 'meterWorkValleyValue'", Widget_InputLinearLayout.class);
    target.meterWorkTotalValue = Utils.findRequiredViewAsType(source, R.id.meter_work_totalValue, "field 'meterWorkTotalValue'", Widget_InputLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.appSubmitText = null;
    target.appSubmit = null;
    target.meterWorkFeedback = null;
    target.meterWorkRemarkTime = null;
    target.meterWorkSharpValue = null;
    target.meterWorkPeakValue = null;
    target.meterWorkFlatValue = null;
    target.meterWorkValleyValue = null;
    target.meterWorkTotalValue = null;

    // Dropping the target releases the activity and makes any later unbind call fail.
    this.target = null;
  }
}
