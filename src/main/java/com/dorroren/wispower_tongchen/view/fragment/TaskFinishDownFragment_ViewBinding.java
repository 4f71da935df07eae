/*
 * Binds and unbinds the fragment's view fields. The constructor finds each view by id under
 * source, checks its type and writes it into the matching package-private field of target. unbind
 * sets all those fields and target to null. The class sits in the fragment's package because it
 * writes those fields directly.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

/**
 * One instance serves one fragment view. After unbind it cannot be used again, because target is
 * null.
 */
public class TaskFinishDownFragment_ViewBinding<T extends TaskFinishDownFragment> implements Unbinder {
    /**
     * Null means unbind has already run.
     */
    protected T target;

    @UiThread
    public TaskFinishDownFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.taskFinishTwoFinishTime = Utils.findRequiredViewAsType(source, R.id.task_finish_two_finish_time, "field 'taskFinishTwoFinishTime'", TextView.class);
        target.taskFinishTwoFixHours = Utils.findRequiredViewAsType(source, R.id.task_finish_two_fix_hours, "field 'taskFinishTwoFixHours'", TextView.class);
        target.taskFinishTwoFixPrice = Utils.findRequiredViewAsType(source, R.id.task_finish_two_fix_price, "field 'taskFinishTwoFixPrice'", TextView.class);
        target.taskFinishTwoWorkState = Utils.findRequiredViewAsType(source, R.id.task_finish_two_work_state, "field 'taskFinishTwoWorkState'", TextView.class);
        target.taskFinishFeedbackBody = Utils.findRequiredViewAsType(source, R.id.task_finish_feedback_body, "field 'taskFinishFeedbackBody'", TextView.class);
        target.taskworkContain = Utils.findRequiredViewAsType(source, R.id.taskwork_contain, "field 'taskworkContain'", LinearLayout.class);
        target.taskHsv = Utils.findRequiredViewAsType(source, R.id.task_hsv, "field 'taskHsv'", HorizontalScrollView.class);
        target.taskFinishRecordContain = Utils.findRequiredViewAsType(source, R.id.task_finish_record_contain, "field 'taskFinishRecordContain'", LinearLayout.class);
        target.taskFinishFeedbackBodyLl = Utils.findRequiredViewAsType(source, R.id.task_finish_feedback_body_ll, "field 'taskFinishFeedbackBodyLl'", LinearLayout.class);
        target.taskFinishStanderLv = Utils.findRequiredViewAsType(source, R.id.task_finish_stander_lv, "field 'taskFinishStanderLv'", Lib_ListViewForScrollView.class);
        target.taskFinishPartLv = Utils.findRequiredViewAsType(source, R.id.task_finish_part_lv, "field 'taskFinishPartLv'", Lib_ListViewForScrollView.class);
        target.taskHsvLl = Utils.findRequiredViewAsType(source, R.id.task_hsv_ll, "field 'taskHsvLl'", LinearLayout.class);
        target.taskFinishRecordContainLl = Utils.findRequiredViewAsType(source, R.id.task_finish_record_contain_ll, "field 'taskFinishRecordContainLl'", LinearLayout.class);
        target.finishTwoScroll = Utils.findRequiredViewAsType(source, R.id.finish_two_scroll, "field 'finishTwoScroll'", ScrollView.class);
        target.taskFinishStanderTv = Utils.findRequiredViewAsType(source, R.id.task_finish_stander_tv, "field 'taskFinishStanderTv'", TextView.class);
        target.taskFinishPartTv = Utils.findRequiredViewAsType(source, R.id.task_finish_part_tv, "field 'taskFinishPartTv'", TextView.class);
        target.taskFinishTwoFixPriceTv = Utils.findRequiredViewAsType(source, R.id.task_finish_two_fix_price_tv, "field 'taskFinishTwoFixPriceTv'", TextView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.taskFinishTwoFixHoursLl = Utils.findRequiredViewAsType(source, R.id.task_finish_two_fix_hours_ll, "field 'taskFinishTwoFixHoursLl'", LinearLayout.class);
    }

    /**
     * Fails fast on a second call instead of silently nulling the fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every field the constructor set, so the fragment does not keep references to the
        // destroyed views.
        target.taskFinishTwoFinishTime = null;
        target.taskFinishTwoFixHours = null;
        target.taskFinishTwoFixPrice = null;
        target.taskFinishTwoWorkState = null;
        target.taskFinishFeedbackBody = null;
        target.taskworkContain = null;
        target.taskHsv = null;
        target.taskFinishRecordContain = null;
        target.taskFinishFeedbackBodyLl = null;
        target.taskFinishStanderLv = null;
        target.taskFinishPartLv = null;
        target.taskHsvLl = null;
        target.taskFinishRecordContainLl = null;
        target.finishTwoScroll = null;
        target.taskFinishStanderTv = null;
        target.taskFinishPartTv = null;
        target.taskFinishTwoFixPriceTv = null;
        target.llState = null;
        target.taskFinishTwoFixHoursLl = null;

        // Marks the bindings as cleared, which makes any later unbind throw.
        this.target = null;
    }
}
