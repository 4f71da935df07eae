/*
 * Binds fourteen views found under source into fields of a NewPollingWork and releases them on
 * unbind. The constructor fills every field from source in one pass, and unbind sets the same
 * fourteen fields back to null and then drops target. The two lists must stay in step: a field set
 * in the constructor but not cleared in unbind keeps its view referenced after unbind.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

/**
 * T may be NewPollingWork or a subclass; the assignments below compile only because its fields are
 * visible from this package.
 */
public class NewPollingWork_ViewBinding<T extends NewPollingWork> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread after the content view exists. If a lookup throws, construction
   * stops there and the fields assigned on earlier lines stay set.
   */
  @UiThread
  public NewPollingWork_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    // Lookups run in declaration order, not layout order, so reordering these lines changes only
    // which missing view is reported first.
    target.newPollingWorkTypeIv = Utils.findRequiredViewAsType(source, R.id.new_polling_work_type_iv, "field 'newPollingWorkTypeIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.newPollingWorkFeedbackTv = Utils.findRequiredViewAsType(source, R.id.new_polling_work_feedback_tv, "field 'newPollingWorkFeedbackTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.newPollingWorkTypeText = Utils.findRequiredViewAsType(source, R.id.new_polling_work_type_text, "field 'newPollingWorkTypeText'", TextView.class);
    target.newPollingWorkTypeRl = Utils.findRequiredViewAsType(source, R.id.new_polling_work_type_rl, "field 'newPollingWorkTypeRl'", RelativeLayout.class);
    // The layout must hold a Lib_ListViewForScrollView, or a subclass of it, at this id. A plain
    // ListView fails the lookup.
    target.newPollingWorkLogList = Utils.findRequiredViewAsType(source, R.id.new_polling_work_log_list, "field 'newPollingWorkLogList'", Lib_ListViewForScrollView.class);
    target.newPollingWorkFeedback = Utils.findRequiredViewAsType(source, R.id.new_polling_work_feedback, "field 'newPollingWorkFeedback'", RelativeLayout.class);
    target.newPollingWorkStateRl = Utils.findRequiredViewAsType(source, R.id.new_polling_work_state_rl, "field 'newPollingWorkStateRl'", RelativeLayout.class);
    // Both ids must exist in the tree. Hiding these views is fine, because lookup by id ignores
    // visibility, but removing them from the layout is not.
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and the clearing below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.newPollingWorkTypeIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.newPollingWorkFeedbackTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.newPollingWorkTypeText = null;
    target.newPollingWorkTypeRl = null;
    target.newPollingWorkLogList = null;
    target.newPollingWorkFeedback = null;
    target.newPollingWorkStateRl = null;
    target.appSubmitText = null;
    target.appSubmit = null;

    // Clearing target last makes the check above reject any later unbind.
    this.target = null;
  }
}
