/*
 * Connects each of MonthPowerAnalyFragment's twelve @BindView fields to its view in the inflated
 * layout, and sets all of them back to null on unbind. The constructor does the lookups and keeps
 * the fragment in target. unbind clears the fields and then target, so a second call fails.
 */
package com.dorroren.wispower_tongchen.view.fragment;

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
import com.dorroren.wispower_tongchen.view.widget.PieChartView;
import com.dorroren.wispower_tongchen.view.widget.WidgetCamberProgressBottom;
import com.dorroren.wispower_tongchen.view.widget.Widget_CamberProgress;
import com.widget.Lib_Widget_LineGridView;

/**
 * The type parameter lets this binding serve any subclass of the fragment. It writes the fields
 * directly, so they must not be private.
 */
public class MonthPowerAnalyFragment_ViewBinding<T extends MonthPowerAnalyFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public MonthPowerAnalyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the layout lacks the id or holds a view of
        // another class, so the layout must contain all twelve ids with matching view classes.
        target.dayGridview = Utils.findRequiredViewAsType(source, R.id.day_gridview, "field 'dayGridview'", Lib_Widget_LineGridView.class);
        target.dayPieDown = Utils.findRequiredViewAsType(source, R.id.day_piedwon, "field 'dayPieDown'", PieChartView.class);
        target.dayPie = Utils.findRequiredViewAsType(source, R.id.day_pie, "field 'dayPie'", PieChartView.class);
        target.dayiconPowerGo = Utils.findRequiredViewAsType(source, R.id.dayicon_power_go, "field 'dayiconPowerGo'", ImageView.class);
        target.dayCamberpro = Utils.findRequiredViewAsType(source, R.id.day_camberpro, "field 'dayCamberpro'", Widget_CamberProgress.class);
        target.dayCamberBottom = Utils.findRequiredViewAsType(source, R.id.day_camber_bottom, "field 'dayCamberBottom'", WidgetCamberProgressBottom.class);
        target.dayPieDetailDownLl = Utils.findRequiredViewAsType(source, R.id.day_pie_detail_down_ll, "field 'dayPieDetailDownLl'", LinearLayout.class);
        target.dayPieDetailUpLl = Utils.findRequiredViewAsType(source, R.id.day_pie_detail_up_ll, "field 'dayPieDetailUpLl'", LinearLayout.class);
        target.dayPieDetailWll = Utils.findRequiredViewAsType(source, R.id.day_pie_detail_wll, "field 'dayPieDetailWll'", LinearLayout.class);
        target.dayPowerTittle = Utils.findRequiredViewAsType(source, R.id.day_power_tittle, "field 'dayPowerTittle'", TextView.class);
        target.dayPowerTime = Utils.findRequiredViewAsType(source, R.id.day_power_time, "field 'dayPowerTime'", TextView.class);
        target.dayPieDetailPercentTittle = Utils.findRequiredViewAsType(source, R.id.day_pie_detail_percent_tittle, "field 'dayPieDetailPercentTittle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the fragment's references to the old view tree.
        target.dayGridview = null;
        target.dayPieDown = null;
        target.dayPie = null;
        target.dayiconPowerGo = null;
        target.dayCamberpro = null;
        target.dayCamberBottom = null;
        target.dayPieDetailDownLl = null;
        target.dayPieDetailUpLl = null;
        target.dayPieDetailWll = null;
        target.dayPowerTittle = null;
        target.dayPowerTime = null;
        target.dayPieDetailPercentTittle = null;

        this.target = null;
    }
}
