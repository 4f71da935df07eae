/*
 * Connects DivLifeCycleFragment's annotated fields to views in an inflated layout. The constructor
 * looks up each id in the source view and casts the result to the field's type, and unbind sets
 * every field back to null. Utils.findRequiredViewAsType throws when an id is missing or has the
 * wrong type, so the layout must contain all twelve views. unbind works only once: target is
 * cleared at its end, and a second call throws IllegalStateException.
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
import com.dorroren.wispower_tongchen.view.widget.BarChartView;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;
import com.dorroren.wispower_tongchen.view.widget.WidgetLev;

public class DivLifeCycleFragment_ViewBinding<T extends DivLifeCycleFragment> implements Unbinder {
  /**
   * This is the bound fragment. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public DivLifeCycleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'", TextView.class);
    target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'", LinearLayout.class);
    target.divLifecycleLev = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_lev, "field 'divLifecycleLev'", WidgetLev.class);
    target.divLifecycleLineChartTrend = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_linechart_trend, "field 'divLifecycleLineChartTrend'", SingleLineChartView.class);
    target.divLifecycleLineChartAnalysis = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_linechart_analysis, "field 'divLifecycleLineChartAnalysis'", LineChartView.class);
    target.divLifecycleBar = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_bar, "field 'divLifecycleBar'", BarChartView.class);
    target.divLifecycleBarHsv = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_bar_hsv, "field 'divLifecycleBarHsv'", HorizontalScrollView.class);
    target.divLifecycleLinechartupHsv = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_linechartup_hsv, "field 'divLifecycleLinechartupHsv'", HorizontalScrollView.class);
    target.divLifecycleLinechartAnalysisHsv = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_linechart_analysis_hsv, "field 'divLifecycleLinechartAnalysisHsv'", HorizontalScrollView.class);
    target.divLifecycleVerticalScl = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_vertical_scl, "field 'divLifecycleVerticalScl'", ScrollView.class);
    target.divLifecycleBarbottom = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_barbottom, "field 'divLifecycleBarbottom'", LineViewBottomFromWarn.class);
    target.divLifecycleBarbottomD = Utils.findRequiredViewAsType(source, R.id.div_lifecycle_barbottom_d, "field 'divLifecycleBarbottomD'", LineViewBottomFromWarn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so this check turns any second call into an immediate
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the fragment's references to the views, so the fragment does not
    // keep them alive after its view is gone.
    target.fragmentStateTimeChoose = null;
    target.fragmentStateTimeChooseLl = null;
    target.divLifecycleLev = null;
    target.divLifecycleLineChartTrend = null;
    target.divLifecycleLineChartAnalysis = null;
    target.divLifecycleBar = null;
    target.divLifecycleBarHsv = null;
    target.divLifecycleLinechartupHsv = null;
    target.divLifecycleLinechartAnalysisHsv = null;
    target.divLifecycleVerticalScl = null;
    target.divLifecycleBarbottom = null;
    target.divLifecycleBarbottomD = null;

    // target is cleared last, after every field of the fragment has been nulled.
    this.target = null;
  }
}
