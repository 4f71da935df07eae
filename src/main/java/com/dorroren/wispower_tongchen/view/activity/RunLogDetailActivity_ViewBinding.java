/*
 * Binds RunLogDetailActivity's annotated view fields to views found in a layout and clears them
 * again. The constructor looks up 27 ids in source with Butter Knife's
 * Utils.findRequiredViewAsType, which throws, naming the quoted field, when an id is missing or
 * the view has another type. unbind sets the same 27 fields to null and drops target, so a second
 * unbind throws. The field list matches the activity's @BindView declarations one for one, and
 * adding a view to either means adding it here.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

/**
 * Generic in T so a subclass of RunLogDetailActivity can be bound by the same class.
 */
public class RunLogDetailActivity_ViewBinding<T extends RunLogDetailActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Must run on the main thread, because it looks up and assigns views.
   */
  @UiThread
  public RunLogDetailActivity_ViewBinding(T target, View source) {
    // Stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    // Header bar views: back area, centre title, right icon and right text.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    // The expected class here is Widget_CornerImage, so a plain ImageView at this id would fail
    // the type check.
    target.runlogImage = Utils.findRequiredViewAsType(source, R.id.runlog_image, "field 'runlogImage'", Widget_CornerImage.class);
    target.pollingHeadTextImage = Utils.findRequiredViewAsType(source, R.id.polling_head_text_image, "field 'pollingHeadTextImage'", TextView.class);
    target.runlogHeadName = Utils.findRequiredViewAsType(source, R.id.runlog_head_name, "field 'runlogHeadName'", TextView.class);
    target.runlogHeadState = Utils.findRequiredViewAsType(source, R.id.runlog_head_state, "field 'runlogHeadState'", TextView.class);
    target.runlogHeadTittle = Utils.findRequiredViewAsType(source, R.id.runlog_head_tittle, "field 'runlogHeadTittle'", TextView.class);
    // Detail rows: validity, equipment, template, period, record time, interval and remarks.
    target.runlogValidtime = Utils.findRequiredViewAsType(source, R.id.runlog_validtime, "field 'runlogValidtime'", TextView.class);
    target.runlogDivname = Utils.findRequiredViewAsType(source, R.id.runlog_divname, "field 'runlogDivname'", TextView.class);
    target.runlogTemplate = Utils.findRequiredViewAsType(source, R.id.runlog_template, "field 'runlogTemplate'", TextView.class);
    target.runlogPeriod = Utils.findRequiredViewAsType(source, R.id.runlog_period, "field 'runlogPeriod'", TextView.class);
    target.runlogRemarktime = Utils.findRequiredViewAsType(source, R.id.runlog_remarktime, "field 'runlogRemarktime'", TextView.class);
    target.runlogIntervaltime = Utils.findRequiredViewAsType(source, R.id.runlog_intervaltime, "field 'runlogIntervaltime'", TextView.class);
    target.runlogRemarkcontent = Utils.findRequiredViewAsType(source, R.id.runlog_remarkcontent, "field 'runlogRemarkcontent'", TextView.class);
    // Bound here even though the activity hides it in readIntentExtras.
    target.pollingHeadStateIv = Utils.findRequiredViewAsType(source, R.id.polling_head_state_iv, "field 'pollingHeadStateIv'", ImageView.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    target.runlogHeadChangeName = Utils.findRequiredViewAsType(source, R.id.runlog_head_change_name, "field 'runlogHeadChangeName'", TextView.class);
    target.runlogHeadChangeWarn = Utils.findRequiredViewAsType(source, R.id.runlog_head_change_warn, "field 'runlogHeadChangeWarn'", TextView.class);
    // Handover section: the button container, its wrapper, and the name and remark block.
    target.runlogHeadContain = Utils.findRequiredViewAsType(source, R.id.runlog_head_contain, "field 'runlogHeadContain'", LinearLayout.class);
    target.runlogHeadContainLl = Utils.findRequiredViewAsType(source, R.id.runlog_head_contain_ll, "field 'runlogHeadContainLl'", LinearLayout.class);
    target.runlogHeadChangeShow = Utils.findRequiredViewAsType(source, R.id.runlog_head_change_show, "field 'runlogHeadChangeShow'", LinearLayout.class);
    target.runlogImageFl = Utils.findRequiredViewAsType(source, R.id.runlog_image_fl, "field 'runlogImageFl'", FrameLayout.class);
  }

  /**
   * Overrides must call this method so these fields are also cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity holds no reference to any of the bound views.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.runlogImage = null;
    target.pollingHeadTextImage = null;
    target.runlogHeadName = null;
    target.runlogHeadState = null;
    target.runlogHeadTittle = null;
    target.runlogValidtime = null;
    target.runlogDivname = null;
    target.runlogTemplate = null;
    target.runlogPeriod = null;
    target.runlogRemarktime = null;
    target.runlogIntervaltime = null;
    target.runlogRemarkcontent = null;
    target.pollingHeadStateIv = null;
    target.appSubmitText = null;
    target.appSubmit = null;
    target.runlogHeadChangeName = null;
    target.runlogHeadChangeWarn = null;
    target.runlogHeadContain = null;
    target.runlogHeadContainLl = null;
    target.runlogHeadChangeShow = null;
    target.runlogImageFl = null;

    // Clearing target is what makes a later unbind hit the guard above.
    this.target = null;
  }
}
