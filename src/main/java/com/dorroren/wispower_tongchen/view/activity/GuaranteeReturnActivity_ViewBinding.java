/*
 * Binds the guarantee-return layout's views onto fields of the target activity and sends taps on
 * three of them to the activity's onClick. The constructor does every lookup and listener setup in
 * one pass. unbind reverses it: it clears the activity's fields, removes the three listeners
 * through the views this object kept, and then drops the target so that a second unbind fails.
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
import com.widget.Lib_ListViewForScrollView;

public class GuaranteeReturnActivity_ViewBinding<T extends GuaranteeReturnActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled last in unbind; a null value is the only sign that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * This and the next two view fields keep the clickable views apart from the target's fields,
     * so unbind can still remove their listeners after those fields are set to null.
     */
    private View viewAppHeadBackRl;

    private View viewNewPollingChangeRecordLl;

    private View viewGuaranteeReturnSure;

    @UiThread
    public GuaranteeReturnActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is missing or the view has
        // the wrong class; for example, a layout without app_head_left_iv fails here with a
        // message naming field 'appHeadLeftIv'.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        // Clickable views are looked up once without a type, so the same reference is cast into
        // the target field, gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.app_head_back_rl, "field 'appHeadBackRl' and method 'onClick'");
        target.appHeadBackRl = Utils.castView(view, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        viewAppHeadBackRl = view;
        // The debouncing listener drops a tap made before the previous tap's re-enable has run on
        // the main thread, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners forward to this same onClick with the tapped view, so that
                // method has to tell the sources apart from the view it receives.
                target.onClick(v);
            }
        });
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.guaranteeReturnTo = Utils.findRequiredViewAsType(source, R.id.guarantee_return_to, "field 'guaranteeReturnTo'", LinearLayout.class);
        target.guaranteeRefusereason = Utils.findRequiredViewAsType(source, R.id.guarantee_refusereason, "field 'guaranteeRefusereason'", EditText.class);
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
        // The last binding; if any earlier lookup throws, this listener and the fields after that
        // failure are never set.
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

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call always lands here, because the last line of this method nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.guaranteeReturnTo = null;
        target.guaranteeRefusereason = null;
        target.newPollingChangeLv = null;
        target.newPollingChangeRecordState = null;
        target.newPollingChangeRecordLl = null;
        target.guaranteeReturnSure = null;

        // These saved views are non-null here: an instance exists only if the constructor set all
        // three without throwing.
        viewAppHeadBackRl.setOnClickListener(null);
        viewAppHeadBackRl = null;
        viewNewPollingChangeRecordLl.setOnClickListener(null);
        viewNewPollingChangeRecordLl = null;
        viewGuaranteeReturnSure.setOnClickListener(null);
        viewGuaranteeReturnSure = null;

        // Cleared last so the guard above rejects any later unbind.
        this.target = null;
    }
}
