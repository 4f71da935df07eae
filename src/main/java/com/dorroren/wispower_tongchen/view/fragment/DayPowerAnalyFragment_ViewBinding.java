/*
 * Fills the annotated view fields of a DayPowerAnalyFragment from an inflated view, and clears
 * them again, in the form ButterKnife's Unbinder expects. The constructor looks up each id in the
 * source view and casts it to the field's type. unbind nulls every field and then its own target,
 * so the two calls pair once per binding.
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

public class DayPowerAnalyFragment_ViewBinding<T extends DayPowerAnalyFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public DayPowerAnalyFragment_ViewBinding(T target, View source) {
    this.target = target;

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
    T target = this.target;
    // A second unbind throws here, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
