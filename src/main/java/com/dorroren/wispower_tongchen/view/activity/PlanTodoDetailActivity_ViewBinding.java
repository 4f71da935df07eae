/*
 * Binds the views of a PlanTodoDetailActivity to its fields and routes clicks on the header back
 * area to the activity's onClick. The constructor looks up each view by id in the source view,
 * checks its type, and assigns it to a field of target. ButterKnife's Utils throws if a required
 * view is missing or has the wrong type, and the description string names the field in that error.
 * The binding keeps target and the back view so that unbind can clear every field and detach the
 * listener. unbind can run only once after construction; a second call throws.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.widget.Lib_ListViewForScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PlanTodoDetailActivity_ViewBinding<T extends PlanTodoDetailActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. Null means the bindings are cleared, and unbind
     * checks for that.
     */
    protected T target;

    /**
     * Kept separately from target.appHeadBackRl so unbind can still reach the view and remove its
     * click listener after the target's field has been nulled.
     */
    private View appHeadBackView;

    @UiThread
    public PlanTodoDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        // This one view backs both a field and a click handler, so it is found once and then cast.
        // The description names both uses for the error if the id is absent.
        View view = Utils.findRequiredView(source, R.id.app_head_back_rl, "field 'appHeadBackRl' and method 'onClick'");
        target.appHeadBackRl = Utils.castView(view, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        appHeadBackView = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession
        // before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view along, so the activity's single onClick can tell which
                // view fired.
                target.onClick(v);
            }
        });
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.defImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'defImage'", ImageView.class);
        target.textImage = Utils.findRequiredViewAsType(source, R.id.tv_text_image, "field 'textImage'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvPlanname = Utils.findRequiredViewAsType(source, R.id.tv_planname, "field 'tvPlanname'", TextView.class);
        target.tvPlantype = Utils.findRequiredViewAsType(source, R.id.tv_plantype, "field 'tvPlantype'", TextView.class);
        target.newDevicesname = Utils.findRequiredViewAsType(source, R.id.new_devicesname, "field 'newDevicesname'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        target.tvPiroidtime = Utils.findRequiredViewAsType(source, R.id.tv_piroidtime, "field 'tvPiroidtime'", TextView.class);
        target.tvDotime = Utils.findRequiredViewAsType(source, R.id.tv_dotime, "field 'tvDotime'", TextView.class);
        target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
        target.tvAftertime = Utils.findRequiredViewAsType(source, R.id.tv_aftertime, "field 'tvAftertime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.pollingHeadStateIv = Utils.findRequiredViewAsType(source, R.id.polling_head_state_iv, "field 'pollingHeadStateIv'", ImageView.class);
        // The type check is for Lib_ListViewForScrollView, not a plain ListView, so the layout
        // must use that widget at this id.
        target.pollingDetailLs = Utils.findRequiredViewAsType(source, R.id.polling_detail_ls, "field 'pollingDetailLs'", Lib_ListViewForScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: after the first call this.target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to its views. Any later use of these
        // fields then fails with a NullPointerException instead of touching stale views.
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.defImage = null;
        target.textImage = null;
        target.tvName = null;
        target.tvState = null;
        target.tvPlanname = null;
        target.tvPlantype = null;
        target.newDevicesname = null;
        target.tvPeriod = null;
        target.tvStandard = null;
        target.tvStarttime = null;
        target.tvPiroidtime = null;
        target.tvDotime = null;
        target.tvMethod = null;
        target.tvAftertime = null;
        target.tvContent = null;
        target.pollingHeadStateIv = null;
        target.pollingDetailLs = null;

        // The listener is cleared before the reference is dropped. The anonymous listener captures
        // target, so leaving it attached would keep the activity reachable from the view.
        appHeadBackView.setOnClickListener(null);
        appHeadBackView = null;

        // Marks the binding as cleared, so a later unbind hits the check above.
        this.target = null;
    }
}
