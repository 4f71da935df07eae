/*
 * Connects each @BindView field of Polling_FeedBack_Act to the view with the matching id inside a
 * given root view, and later clears those fields. The constructor fills all eleven fields through
 * findRequiredViewAsType, which reports the field name when a view is missing or of the wrong
 * type; unbind nulls the same fields and may be called only once.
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

public class Polling_FeedBack_Act_ViewBinding<T extends Polling_FeedBack_Act> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are gone.
     */
    protected T target;

    /**
     * Must run on the UI thread; source is the root that holds every bound id, typically the
     * activity's content view.
     */
    @UiThread
    public Polling_FeedBack_Act_ViewBinding(T target, View source) {
        this.target = target;

        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.pollingReturnEt = Utils.findRequiredViewAsType(source, R.id.polling_return_et, "field 'pollingReturnEt'", EditText.class);
        target.pollingReturnSubmit = Utils.findRequiredViewAsType(source, R.id.polling_return_submit, "field 'pollingReturnSubmit'", TextView.class);
        target.newPollingFeedbackContainer = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_container, "field 'newPollingFeedbackContainer'", Lib_GridViewForScrollView.class);
        target.newPollingFeedbackLv = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_lv, "field 'newPollingFeedbackLv'", Lib_ListViewForScrollView.class);
        target.newPollingFeedbackRecordState = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_record_state, "field 'newPollingFeedbackRecordState'", TextView.class);
        target.newPollingFeedbackRecordLl = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_record_ll, "field 'newPollingFeedbackRecordLl'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.pollingReturnEt = null;
        target.pollingReturnSubmit = null;
        target.newPollingFeedbackContainer = null;
        target.newPollingFeedbackLv = null;
        target.newPollingFeedbackRecordState = null;
        target.newPollingFeedbackRecordLl = null;

        // Clearing the reference marks this binding as released, which the null check above relies
        // on.
        this.target = null;
    }
}
