/*
 * Connects the @BindView fields of MissionWorkActivity to its layout. The constructor resolves
 * sixteen ids in the source view and stores each in the matching field, and unbind sets them back
 * to null. Seven of the ids, the header ones plus app_submit and app_submit_text, are the same
 * ones MissionReturnActivity binds; the rest are new_polling_work_* views. The type parameter
 * accepts subclasses of MissionWorkActivity.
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

public class MissionWorkActivity_ViewBinding<T extends MissionWorkActivity> implements Unbinder {
  /**
   * The bound activity, or null once unbind has run.
   */
  protected T target;

  /**
   * Each lookup throws, naming the quoted field, if the id is absent from source or its view has
   * another class; for example, new_polling_work_log_list must be a Lib_ListViewForScrollView and
   * new_polling_work_feedback a RelativeLayout.
   */
  @UiThread
  public MissionWorkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.newPollingWorkTypeIv = Utils.findRequiredViewAsType(source, R.id.new_polling_work_type_iv, "field 'newPollingWorkTypeIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.newPollingWorkTypeText = Utils.findRequiredViewAsType(source, R.id.new_polling_work_type_text, "field 'newPollingWorkTypeText'", TextView.class);
    target.newPollingWorkTypeRl = Utils.findRequiredViewAsType(source, R.id.new_polling_work_type_rl, "field 'newPollingWorkTypeRl'", RelativeLayout.class);
    target.newPollingWorkStateRl = Utils.findRequiredViewAsType(source, R.id.new_polling_work_state_rl, "field 'newPollingWorkStateRl'", RelativeLayout.class);
    target.newPollingWorkLogList = Utils.findRequiredViewAsType(source, R.id.new_polling_work_log_list, "field 'newPollingWorkLogList'", Lib_ListViewForScrollView.class);
    target.newPollingWorkFeedback = Utils.findRequiredViewAsType(source, R.id.new_polling_work_feedback, "field 'newPollingWorkFeedback'", RelativeLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.newpollingWorkStateValue = Utils.findRequiredViewAsType(source, R.id.new_polling_work_state_value, "field 'newpollingWorkStateValue'", TextView.class);
    target.newPollingWorkFeedbackTv = Utils.findRequiredViewAsType(source, R.id.new_polling_work_feedback_tv, "field 'newPollingWorkFeedbackTv'", TextView.class);
    target.newPollingWorkLogListTv = Utils.findRequiredViewAsType(source, R.id.new_polling_work_log_list_tv, "field 'newPollingWorkLogListTv'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.newPollingWorkTypeIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.newPollingWorkTypeText = null;
    target.newPollingWorkTypeRl = null;
    target.newPollingWorkStateRl = null;
    target.newPollingWorkLogList = null;
    target.newPollingWorkFeedback = null;
    target.appSubmitText = null;
    target.newpollingWorkStateValue = null;
    target.newPollingWorkFeedbackTv = null;
    target.newPollingWorkLogListTv = null;
    target.appSubmit = null;

    // Clearing the reference lets the activity be garbage-collected even if this binding object is
    // still held.
    this.target = null;
  }
}
