/*
 * Looks up the six header and list views of MeterInputDetailActivity by id and assigns them to its
 * fields, then nulls those fields again on unbind.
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
import com.dorroren.wispower_tongchen.view.widget.Widget_PollingListView;

/**
 * Holds the bound activity until unbind, which also serves as the marker that bindings are active.
 */
public class MeterInputDetailActivity_ViewBinding<T extends MeterInputDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MeterInputDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when the view is missing or
        // has another type.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.meterInputDetailLs = Utils.findRequiredViewAsType(source, R.id.meter_input_detail_ls, "field 'meterInputDetailLs'", Widget_PollingListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHeadBackRl = null;
        target.meterInputDetailLs = null;

        this.target = null;
    }
}
