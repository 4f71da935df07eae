/*
 * Connects the view fields of a GuaranteeWorkCancle2Activity to views found by id under a source
 * view, and later disconnects them. The constructor looks up fourteen ids and stores each result
 * in the matching field of the target. unbind sets those same fields back to null and then forgets
 * the target. The two run in that order, once each: binding happens once the layout exists, and
 * unbinding may happen only once after it.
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
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

/**
 * The type bound lets this binding serve the activity or any subclass of it, since only fields
 * declared on the activity are touched.
 */
public class GuaranteeWorkCancle2Activity_ViewBinding<T extends GuaranteeWorkCancle2Activity> implements Unbinder {
    /**
     * Held from construction until unbind; a null here marks the binding as already cleared.
     */
    protected T target;

    /**
     * Runs on the UI thread after the layout holding these ids is in source, or the lookups below
     * cannot find their views.
     */
    @UiThread
    public GuaranteeWorkCancle2Activity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws instead of returning null when the id is absent or the view has
        // another type. The quoted field name is what the error reports, so a layout mismatch
        // fails here rather than later inside the activity.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.pollingReturnTittle = Utils.findRequiredViewAsType(source, R.id.polling_return_tittle, "field 'pollingReturnTittle'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.newPollingFeedbackContainerRecordll = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_container_recordll, "field 'newPollingFeedbackContainerRecordll'", LinearLayout.class);
        target.pollingReturnEt = Utils.findRequiredViewAsType(source, R.id.polling_return_et, "field 'pollingReturnEt'", EditText.class);
        target.pollingReturnSubmit = Utils.findRequiredViewAsType(source, R.id.polling_return_submit, "field 'pollingReturnSubmit'", TextView.class);
        target.newPollingFeedbackContainer = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_container, "field 'newPollingFeedbackContainer'", Lib_GridViewForScrollView.class);
        target.newPollingFeedbackLv = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_lv, "field 'newPollingFeedbackLv'", Lib_ListViewForScrollView.class);
        target.newPollingFeedbackRecordState = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_record_state, "field 'newPollingFeedbackRecordState'", TextView.class);
        target.newPollingFeedbackContainerPicll = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_container_picll, "field 'newPollingFeedbackContainerPicll'", LinearLayout.class);
        target.newPollingFeedbackRecordLl = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_record_ll, "field 'newPollingFeedbackRecordLl'", LinearLayout.class);
    }

    /**
     * Overrides in subclasses must call this one, as marked, so these fields are cleared too.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and fails, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.pollingReturnTittle = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.newPollingFeedbackContainerRecordll = null;
        target.pollingReturnEt = null;
        target.pollingReturnSubmit = null;
        target.newPollingFeedbackContainer = null;
        target.newPollingFeedbackLv = null;
        target.newPollingFeedbackRecordState = null;
        target.newPollingFeedbackContainerPicll = null;
        target.newPollingFeedbackRecordLl = null;

        // Cleared last, after the fields, so the check above catches any later call.
        this.target = null;
    }
}
