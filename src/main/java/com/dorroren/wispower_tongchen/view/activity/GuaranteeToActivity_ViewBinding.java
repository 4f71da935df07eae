/*
 * Binds thirty views of the guarantee-to layout onto the target activity's fields and connects
 * eleven of them to the activity's onClick: the header back area, the row containers and the
 * confirm view. The constructor works in layout order and pairs each value label with its own row.
 * The label is looked up only, while the row also gets a click listener. Each clickable view is
 * also kept in a private field. unbind then nulls the activity's fields, removes the eleven
 * listeners through those saved views and finally drops the target, so the object can be unbound
 * only once.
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

/**
 * Typed on T so a subclass of the activity can use the same binding; the activity fields it writes
 * must be visible from this package for these assignments to compile.
 */
public class GuaranteeToActivity_ViewBinding<T extends GuaranteeToActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind; that null is the only marker that the bindings have been
     * cleared.
     */
    protected T target;

    /**
     * The eleven view fields that follow mirror the clickable target fields, so unbind can remove
     * each listener after the target's own fields are already null.
     */
    private View viewAppHeadBackRl;

    private View viewGuaranteeToTo;

    private View viewGuaranteeToAcceptanceLa;

    private View viewGuaranteeToSend;

    private View viewRlSendtime;

    private View viewGuaranteeToStarttime;

    private View viewGuaranteeToEndtime;

    private View viewRlStandard;

    private View viewRlPriority;

    private View viewNewPollingChangeRecordLl;

    private View viewGuaranteeToSure;

    @UiThread
    public GuaranteeToActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Example: if the layout gives app_head_left_iv a TextView instead of an ImageView, this
        // call throws IllegalStateException naming field 'appHeadLeftIv'.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        // A clickable view is found once without a type and then cast for the field, so one lookup
        // serves the field, the listener and the later unbinding.
        view = Utils.findRequiredView(source, R.id.app_head_back_rl, "field 'appHeadBackRl' and method 'onClick'");
        target.appHeadBackRl = Utils.castView(view, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        viewAppHeadBackRl = view;
        // The debounce ignores a tap made before the previous tap's re-enable runs on the main
        // thread. Its flag is shared by all such listeners, so within that window a tap on any
        // other bound view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same onClick with the tapped
                // view, so the activity must branch on that view to tell the eleven sources apart.
                target.onClick(v);
            }
        });
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        // Labels and containers without a listener are bound with a single typed lookup, so unbind
        // only needs to null their target fields.
        target.tvGuaranteeNumber = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_number, "field 'tvGuaranteeNumber'", TextView.class);
        target.llGuarantnumber = Utils.findRequiredViewAsType(source, R.id.ll_guarantnumber, "field 'llGuarantnumber'", RelativeLayout.class);
        target.guaranteeToPerson = Utils.findRequiredViewAsType(source, R.id.guarantee_to_person, "field 'guaranteeToPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guarantee_to_to, "field 'guaranteeToTo' and method 'onClick'");
        target.guaranteeToTo = Utils.castView(view, R.id.guarantee_to_to, "field 'guaranteeToTo'", RelativeLayout.class);
        viewGuaranteeToTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Here and in the pairs below (send method, send time, start time, end time, standard,
        // priority and the record state), only the row view gets a listener; the label beside it
        // gets none.
        target.guaranteeToAcceptance = Utils.findRequiredViewAsType(source, R.id.guarantee_to_acceptance, "field 'guaranteeToAcceptance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guarantee_to_acceptance_la, "field 'guaranteeToAcceptanceLa' and method 'onClick'");
        target.guaranteeToAcceptanceLa = Utils.castView(view, R.id.guarantee_to_acceptance_la, "field 'guaranteeToAcceptanceLa'", RelativeLayout.class);
        viewGuaranteeToAcceptanceLa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSendmethod = Utils.findRequiredViewAsType(source, R.id.tv_sendmethod, "field 'tvSendmethod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guarantee_to_send, "field 'guaranteeToSend' and method 'onClick'");
        target.guaranteeToSend = Utils.castView(view, R.id.guarantee_to_send, "field 'guaranteeToSend'", RelativeLayout.class);
        viewGuaranteeToSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sendttimeShow = Utils.findRequiredViewAsType(source, R.id.sendttime_show, "field 'sendttimeShow'", TextView.class);
        // The description string serves only to build the exception message when the lookup or
        // cast fails; it has no effect on a successful binding.
        view = Utils.findRequiredView(source, R.id.rl_sendtime, "field 'rlSendtime' and method 'onClick'");
        target.rlSendtime = Utils.castView(view, R.id.rl_sendtime, "field 'rlSendtime'", RelativeLayout.class);
        viewRlSendtime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Start time and end time are bound as two independent label and row pairs; nothing in
        // this binding relates their values.
        target.starttimeShow = Utils.findRequiredViewAsType(source, R.id.starttime_show, "field 'starttimeShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guarantee_to_starttime, "field 'guaranteeToStarttime' and method 'onClick'");
        target.guaranteeToStarttime = Utils.castView(view, R.id.guarantee_to_starttime, "field 'guaranteeToStarttime'", RelativeLayout.class);
        viewGuaranteeToStarttime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.endtimeShow = Utils.findRequiredViewAsType(source, R.id.endtime_show, "field 'endtimeShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guarantee_to_endtime, "field 'guaranteeToEndtime' and method 'onClick'");
        target.guaranteeToEndtime = Utils.castView(view, R.id.guarantee_to_endtime, "field 'guaranteeToEndtime'", RelativeLayout.class);
        viewGuaranteeToEndtime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.guaranteeStandard = Utils.findRequiredViewAsType(source, R.id.guarantee_standard, "field 'guaranteeStandard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_standard, "field 'rlStandard' and method 'onClick'");
        target.rlStandard = Utils.castView(view, R.id.rl_standard, "field 'rlStandard'", RelativeLayout.class);
        viewRlStandard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.guaranteePriority = Utils.findRequiredViewAsType(source, R.id.guarantee_priority, "field 'guaranteePriority'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_priority, "field 'rlPriority' and method 'onClick'");
        target.rlPriority = Utils.castView(view, R.id.rl_priority, "field 'rlPriority'", RelativeLayout.class);
        viewRlPriority = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // An EditText bound with no listener, so nothing here reacts to its text; it is nulled in
        // unbind like the plain labels.
        target.guaranteeReturnEt = Utils.findRequiredViewAsType(source, R.id.guarantee_return_et, "field 'guaranteeReturnEt'", EditText.class);
        // newPollingChangeLv is required to be a Lib_ListViewForScrollView. A plain ListView under
        // this id fails the type check here.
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
        // Cast to TextView although it is clickable; the listener is set on the same object that
        // is stored in viewGuaranteeToSure.
        view = Utils.findRequiredView(source, R.id.guarantee_to_sure, "field 'guaranteeToSure' and method 'onClick'");
        target.guaranteeToSure = Utils.castView(view, R.id.guarantee_to_sure, "field 'guaranteeToSure'", TextView.class);
        viewGuaranteeToSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound last, after all eleven listeners are attached; if ll_line1 is missing, the
        // constructor throws at this point with those listeners already in place.
        target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call always throws here, because the last line of this method nulls target;
        // each binding can be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these thirty assignments the activity no longer holds these view references; any
        // later use of these fields in the activity finds null.
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.tvGuaranteeNumber = null;
        target.llGuarantnumber = null;
        target.guaranteeToPerson = null;
        target.guaranteeToTo = null;
        target.guaranteeToAcceptance = null;
        target.guaranteeToAcceptanceLa = null;
        target.tvSendmethod = null;
        target.guaranteeToSend = null;
        target.sendttimeShow = null;
        target.rlSendtime = null;
        target.starttimeShow = null;
        target.guaranteeToStarttime = null;
        target.endtimeShow = null;
        target.guaranteeToEndtime = null;
        target.guaranteeStandard = null;
        target.rlStandard = null;
        target.guaranteePriority = null;
        target.rlPriority = null;
        target.guaranteeReturnEt = null;
        target.newPollingChangeLv = null;
        target.newPollingChangeRecordState = null;
        target.newPollingChangeRecordLl = null;
        target.guaranteeToSure = null;
        target.llLine1 = null;

        // Each listener is removed before its saved view is dropped, so a view that is still alive
        // no longer calls back into the activity; all eleven are non-null because the constructor
        // sets them before it returns.
        viewAppHeadBackRl.setOnClickListener(null);
        viewAppHeadBackRl = null;
        viewGuaranteeToTo.setOnClickListener(null);
        viewGuaranteeToTo = null;
        viewGuaranteeToAcceptanceLa.setOnClickListener(null);
        viewGuaranteeToAcceptanceLa = null;
        viewGuaranteeToSend.setOnClickListener(null);
        viewGuaranteeToSend = null;
        viewRlSendtime.setOnClickListener(null);
        viewRlSendtime = null;
        viewGuaranteeToStarttime.setOnClickListener(null);
        viewGuaranteeToStarttime = null;
        viewGuaranteeToEndtime.setOnClickListener(null);
        viewGuaranteeToEndtime = null;
        viewRlStandard.setOnClickListener(null);
        viewRlStandard = null;
        viewRlPriority.setOnClickListener(null);
        viewRlPriority = null;
        viewNewPollingChangeRecordLl.setOnClickListener(null);
        viewNewPollingChangeRecordLl = null;
        viewGuaranteeToSure.setOnClickListener(null);
        viewGuaranteeToSure = null;

        // Cleared last so the guard above rejects any further unbind.
        this.target = null;
    }
}
