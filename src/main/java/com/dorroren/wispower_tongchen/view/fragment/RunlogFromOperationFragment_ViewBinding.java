/*
 * Connects eleven views of a RunlogFromOperationFragment layout to that fragment's fields, and
 * later clears them. The constructor finds each view by id under the given root and casts it to
 * the widget type the field expects. Utils.findRequiredViewAsType throws if a view is missing or
 * has the wrong type. unbind sets the same fields to null and drops the target, so each binding
 * can be released only once.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

public class RunlogFromOperationFragment_ViewBinding<T extends RunlogFromOperationFragment> implements Unbinder {
    /**
     * The bound fragment. It becomes null after unbind, and a second unbind call uses that to
     * detect the repeat.
     */
    protected T target;

    @UiThread
    public RunlogFromOperationFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted string only names the field in the exception thrown when the id is absent
        // under source or the view is of another class.
        target.operationBaseYearLeft = Utils.findRequiredViewAsType(source, R.id.operation_base_year_left, "field 'operationBaseYearLeft'", ImageView.class);
        target.operationBaseYearCenter = Utils.findRequiredViewAsType(source, R.id.operation_base_year_center, "field 'operationBaseYearCenter'", TextView.class);
        target.operationBaseYearRight = Utils.findRequiredViewAsType(source, R.id.operation_base_year_right, "field 'operationBaseYearRight'", ImageView.class);
        // The pie and line chart fields take the project's own PieChartView and LineChartView
        // classes, so the layout must use those exact widgets for these ids.
        target.operationBasePie = Utils.findRequiredViewAsType(source, R.id.operation_base_pie, "field 'operationBasePie'", PieChartView.class);
        target.operationBaseTvRepairnum = Utils.findRequiredViewAsType(source, R.id.operation_base_tv_repairnum, "field 'operationBaseTvRepairnum'", TextView.class);
        target.operationBaseTvMaintainnum = Utils.findRequiredViewAsType(source, R.id.operation_base_tv_maintainnum, "field 'operationBaseTvMaintainnum'", TextView.class);
        target.operationBaseTvOthernum = Utils.findRequiredViewAsType(source, R.id.operation_base_tv_othernum, "field 'operationBaseTvOthernum'", TextView.class);
        target.operationBaseDayLeft = Utils.findRequiredViewAsType(source, R.id.operation_base_day_left, "field 'operationBaseDayLeft'", ImageView.class);
        target.operationBaseDayCenter = Utils.findRequiredViewAsType(source, R.id.operation_base_day_center, "field 'operationBaseDayCenter'", TextView.class);
        target.operationBaseDayRight = Utils.findRequiredViewAsType(source, R.id.operation_base_day_right, "field 'operationBaseDayRight'", ImageView.class);
        target.operationBaseLinechart = Utils.findRequiredViewAsType(source, R.id.operation_base_linechart, "field 'operationBaseLinechart'", LineChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails loudly here instead of setting fields on a fragment that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.operationBaseYearLeft = null;
        target.operationBaseYearCenter = null;
        target.operationBaseYearRight = null;
        target.operationBasePie = null;
        target.operationBaseTvRepairnum = null;
        target.operationBaseTvMaintainnum = null;
        target.operationBaseTvOthernum = null;
        target.operationBaseDayLeft = null;
        target.operationBaseDayCenter = null;
        target.operationBaseDayRight = null;
        target.operationBaseLinechart = null;

        // The target is cleared last, so the guard above trips on any later call.
        this.target = null;
    }
}
