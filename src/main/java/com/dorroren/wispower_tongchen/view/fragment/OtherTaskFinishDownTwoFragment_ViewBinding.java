/*
 * Looks up sixteen views by id in an inflated layout and stores each one in a field of the target
 * fragment, then clears those fields again. The constructor does every lookup through
 * ButterKnife's Utils.findRequiredViewAsType, which throws an exception naming the field when an
 * id is absent or the view has another class. unbind sets each field and the held target to null.
 * A second call then throws, because the target is already gone.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class OtherTaskFinishDownTwoFragment_ViewBinding<T extends OtherTaskFinishDownTwoFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled. It stays set from construction until unbind, and null
   * afterwards marks the binding as spent.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout is inflated, since every lookup reads source. One
   * missing or mistyped view aborts the binding part way, leaving the fields assigned before it
   * set.
   */
  @UiThread
  public OtherTaskFinishDownTwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.taskFeedbackTv = Utils.findRequiredViewAsType(source, R.id.task_feedback_tv, "field 'taskFeedbackTv'", TextView.class);
    target.taskFootDonetime = Utils.findRequiredViewAsType(source, R.id.task_foot_donetime, "field 'taskFootDonetime'", TextView.class);
    target.taskEndtimeLl = Utils.findRequiredViewAsType(source, R.id.task_endtime_ll, "field 'taskEndtimeLl'", LinearLayout.class);
    target.taskFootBody = Utils.findRequiredViewAsType(source, R.id.task_foot_body, "field 'taskFootBody'", TextView.class);
    target.taskworkContain = Utils.findRequiredViewAsType(source, R.id.taskwork_contain, "field 'taskworkContain'", LinearLayout.class);
    target.taskHsv = Utils.findRequiredViewAsType(source, R.id.task_hsv, "field 'taskHsv'", HorizontalScrollView.class);
    target.taskFootLayout = Utils.findRequiredViewAsType(source, R.id.task_foot_layout, "field 'taskFootLayout'", LinearLayout.class);
    target.finishScr = Utils.findRequiredViewAsType(source, R.id.finish_scr, "field 'finishScr'", ScrollView.class);
    target.otherFinishDetailTwoLv = Utils.findRequiredViewAsType(source, R.id.other_finish_detail_two_lv, "field 'otherFinishDetailTwoLv'", Lib_ListViewForScrollView.class);
    target.otherFinishDetailTwoRecordContain = Utils.findRequiredViewAsType(source, R.id.other_finish_detail_two_record_contain, "field 'otherFinishDetailTwoRecordContain'", LinearLayout.class);
    target.taskHsvLl = Utils.findRequiredViewAsType(source, R.id.task_hsv_ll, "field 'taskHsvLl'", LinearLayout.class);
    target.otherFinishDetailTwoRecordContainLl = Utils.findRequiredViewAsType(source, R.id.other_finish_detail_two_record_contain_ll, "field 'otherFinishDetailTwoRecordContainLl'", LinearLayout.class);
    target.taskFootStateLl = Utils.findRequiredViewAsType(source, R.id.task_foot_state_ll, "field 'taskFootStateLl'", LinearLayout.class);
    target.taskFootBodyLl = Utils.findRequiredViewAsType(source, R.id.task_foot_body_ll, "field 'taskFootBodyLl'", LinearLayout.class);
    target.taskFootState = Utils.findRequiredViewAsType(source, R.id.task_foot_state, "field 'taskFootState'", TextView.class);
    target.otherFinishDetailTwoStanderTv = Utils.findRequiredViewAsType(source, R.id.other_finish_detail_two_stander_tv, "field 'otherFinishDetailTwoStanderTv'", TextView.class);
  }

  /**
   * Subclass bindings that override this must call it so these sixteen fields are released too.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: once target is cleared at the end, any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskFeedbackTv = null;
    target.taskFootDonetime = null;
    target.taskEndtimeLl = null;
    target.taskFootBody = null;
    target.taskworkContain = null;
    target.taskHsv = null;
    target.taskFootLayout = null;
    target.finishScr = null;
    target.otherFinishDetailTwoLv = null;
    target.otherFinishDetailTwoRecordContain = null;
    target.taskHsvLl = null;
    target.otherFinishDetailTwoRecordContainLl = null;
    target.taskFootStateLl = null;
    target.taskFootBodyLl = null;
    target.taskFootState = null;
    target.otherFinishDetailTwoStanderTv = null;

    // Clearing the reference arms the guard above and lets the fragment be collected apart from
    // this binding.
    this.target = null;
  }
}
