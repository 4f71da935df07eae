/*
 * Binds the eight annotated views of HF_AccessAuditActivity from the inflated layout and clears
 * them again. The constructor looks each view up by id and casts it to the field's type, and
 * ButterKnife throws, naming the field in the message, when a view is missing or of another type.
 * unbind nulls the same fields and may run once.
 */
package com.cybemex.test.homefunctionmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybemex.test.homefunctionmodule.widget.HF_CustomToolBar;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayout_ContainArrow;
import com.widget.Lib_ListViewForScrollView;

public class HF_AccessAuditActivity_ViewBinding<T extends HF_AccessAuditActivity> implements Unbinder {
    /**
     * Set by the constructor; null afterwards marks the binding as already cleared.
     */
    protected T target;

    @UiThread
    public HF_AccessAuditActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.hfAppCustomtoolbar = Utils.findRequiredViewAsType(source, R.id.hf_app_customtoolbar, "field 'hfAppCustomtoolbar'", HF_CustomToolBar.class);
        target.hfAccessAuditResult = Utils.findRequiredViewAsType(source, R.id.hf_access_audit_result, "field 'hfAccessAuditResult'", HF_LinearLayout_ContainArrow.class);
        target.hfAccessAuditEdit = Utils.findRequiredViewAsType(source, R.id.hf_access_audit_edit, "field 'hfAccessAuditEdit'", EditText.class);
        target.hfAccessAuditLv = Utils.findRequiredViewAsType(source, R.id.hf_access_audit_lv, "field 'hfAccessAuditLv'", Lib_ListViewForScrollView.class);
        target.newPollingFeedbackRecordState = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_record_state, "field 'newPollingFeedbackRecordState'", TextView.class);
        target.hfAccessAuditVoice = Utils.findRequiredViewAsType(source, R.id.hf_access_audit_voice, "field 'hfAccessAuditVoice'", LinearLayout.class);
        target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
        target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.hfAppCustomtoolbar = null;
        target.hfAccessAuditResult = null;
        target.hfAccessAuditEdit = null;
        target.hfAccessAuditLv = null;
        target.newPollingFeedbackRecordState = null;
        target.hfAccessAuditVoice = null;
        target.appSubmitText = null;
        target.appSubmit = null;

        // Dropping the reference lets the activity be collected and arms the guard above.
        this.target = null;
    }
}
