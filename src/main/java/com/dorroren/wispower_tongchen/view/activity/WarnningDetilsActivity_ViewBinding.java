/*
 * Connects a WarnningDetilsActivity, or a subclass of it, to its inflated layout. It looks up each
 * required view inside a source view and stores it in the matching field of the target, and unbind
 * later releases those references. The constructor needs the layout to already be present in
 * source, and unbind may follow only once. It sets no click listeners, so unbinding only has to
 * clear fields.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout2;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout3;

public class WarnningDetilsActivity_ViewBinding<T extends WarnningDetilsActivity> implements Unbinder {
    /**
     * Held until unbind so it knows whose fields to clear; a null value marks the bindings as
     * already released.
     */
    protected T target;

    /**
     * Every lookup is required. Butter Knife's helper throws when an id is absent from source or
     * the found view is not of the requested class, and the quoted field description goes into
     * that error so the failing field is named.
     */
    @UiThread
    public WarnningDetilsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
        target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.warnDownUnit = Utils.findRequiredViewAsType(source, R.id.warn_down_unit, "field 'warnDownUnit'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        // These four rows must be Widget_LinearLayout2 in the layout, and the body row below must
        // be Widget_LinearLayout3; any other view class for these ids fails the typed lookup.
        target.warnDownTittle = Utils.findRequiredViewAsType(source, R.id.warn_down_tittle, "field 'warnDownTittle'", Widget_LinearLayout2.class);
        target.warnDownTime = Utils.findRequiredViewAsType(source, R.id.warn_down_time, "field 'warnDownTime'", Widget_LinearLayout2.class);
        target.warnDownType = Utils.findRequiredViewAsType(source, R.id.warn_down_type, "field 'warnDownType'", Widget_LinearLayout2.class);
        target.warnDownResult = Utils.findRequiredViewAsType(source, R.id.warn_down_result, "field 'warnDownResult'", Widget_LinearLayout2.class);
        target.warnDownBody = Utils.findRequiredViewAsType(source, R.id.warn_down_body, "field 'warnDownBody'", Widget_LinearLayout3.class);
        target.ivPress = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'ivPress'", ImageView.class);
        // Binding only stores references to the chart, the two scroll containers and the legend
        // group; it sets no data or listeners on them.
        target.warnDownLine = Utils.findRequiredViewAsType(source, R.id.warn_down_line, "field 'warnDownLine'", LineChartView.class);
        target.warnDownScv = Utils.findRequiredViewAsType(source, R.id.warn_down_scv, "field 'warnDownScv'", ScrollView.class);
        target.warnDownHsv = Utils.findRequiredViewAsType(source, R.id.warn_down_hsv, "field 'warnDownHsv'", HorizontalScrollView.class);
        target.linebottomgroup = Utils.findRequiredViewAsType(source, R.id.linebottomgroup, "field 'linebottomgroup'", LineViewBottomFromWarn.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here, because target was cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field stops the activity from holding the old layout's views through these
        // fields after unbinding.
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadCenterIv = null;
        target.appHeadCenterLl = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.warnDownUnit = null;
        target.appHead = null;
        target.warnDownTittle = null;
        target.warnDownTime = null;
        target.warnDownType = null;
        target.warnDownResult = null;
        target.warnDownBody = null;
        target.ivPress = null;
        target.warnDownLine = null;
        target.warnDownScv = null;
        target.warnDownHsv = null;
        target.linebottomgroup = null;

        // Cleared last so the null check above catches any later call.
        this.target = null;
    }
}
