/*
 * Connects PowerComparisonActivity's annotated fields to views in a given root view, and later
 * releases them. The constructor looks up each id, checks its type, and writes the view into the
 * target's field. unbind nulls every one of those fields and then drops the target reference.
 * Because of this, a second unbind call throws instead of running silently.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

/**
 * The generic bound lets a subclass of the activity reuse the same binder.
 */
public class PowerComparisonActivity_ViewBinding<T extends PowerComparisonActivity> implements Unbinder {
    protected T target;

    /**
     * This must run on the UI thread, because it reads the view hierarchy.
     */
    @UiThread
    public PowerComparisonActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is missing or the view is not the
        // requested class. The quoted field description is used to name the field in that error.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
        target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.powerAnalysisDetailTittle = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_tittle, "field 'powerAnalysisDetailTittle'", TextView.class);
        target.powerAnalysisDetailUpPro = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_up_pro, "field 'powerAnalysisDetailUpPro'", Progress_Horizontal.class);
        target.powerAnalysisDetailDownPro = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_down_pro, "field 'powerAnalysisDetailDownPro'", Progress_Horizontal.class);
        target.powerAnalysisDetailIv = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_iv, "field 'powerAnalysisDetailIv'", ImageView.class);
        target.powerAnalysisDetailState = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_state, "field 'powerAnalysisDetailState'", TextView.class);
        target.powerAnalysisDetailPercent = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_percent, "field 'powerAnalysisDetailPercent'", TextView.class);
    }

    /**
     * Subclass binders that override this must call it too, so that the fields declared here are
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadCenterIv = null;
        target.appHeadCenterLl = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.powerAnalysisDetailTittle = null;
        target.powerAnalysisDetailUpPro = null;
        target.powerAnalysisDetailDownPro = null;
        target.powerAnalysisDetailIv = null;
        target.powerAnalysisDetailState = null;
        target.powerAnalysisDetailPercent = null;

        // Dropping the reference releases the activity and makes any later unbind call hit the
        // check above.
        this.target = null;
    }
}
