/*
 * Binds the header views, the mark widget and the list view of StatisticsMinutiaListActivity into
 * that activity's @BindView fields, and clears them on unbind. The ids here match the ones in the
 * activity's annotations, including meter_work_feedback for the mark widget. If either side
 * changes, both must change together, or the required lookup fails at bind time.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

/**
 * This class writes the activity's fields directly, so those fields must stay visible within this
 * package.
 */
public class StatisticsMinutiaListActivity_ViewBinding<T extends StatisticsMinutiaListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StatisticsMinutiaListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
        target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        // This lookup must succeed before readIntentExtras runs, because that method writes the
        // mark widget's name, value and text size.
        target.widgetMarkLinearLayout = Utils.findRequiredViewAsType(source, R.id.meter_work_feedback, "field 'widgetMarkLinearLayout'", Widget_MarkLinearLayout.class);
        // The list is bound as a ListView, and initList later sets its adapter, which relies on
        // this field being non-null.
        target.dayStatisCustomlist = Utils.findRequiredViewAsType(source, R.id.day_statis_customlist, "field 'dayStatisCustomlist'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Bindings can be released only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadCenterIv = null;
        target.appHeadCenterLl = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.widgetMarkLinearLayout = null;
        target.dayStatisCustomlist = null;

        // Clearing target after the fields is what turns a second unbind into the exception above.
        this.target = null;
    }
}
