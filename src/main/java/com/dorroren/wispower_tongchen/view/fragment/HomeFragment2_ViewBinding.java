/*
 * Wires HomeFragment2's view fields to views in an inflated layout. The constructor looks up each
 * id in source and assigns it to the matching field, and unbind nulls them all again.
 * findRequiredViewAsType fails with the quoted field name when a view is missing or has the wrong
 * type, so layout ids and field types must stay in step with the fragment.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.MyScrollView;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;
import com.dorroren.wispower_tongchen.view.widget.WidgetCamberProgressBottom;
import com.dorroren.wispower_tongchen.view.widget.Widget_CamberProgress;
import com.widget.Lib_Widget_LineGridView;

/**
 * The generic target type lets the same binding serve HomeFragment2 or a subclass of it.
 */
public class HomeFragment2_ViewBinding<T extends HomeFragment2> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, since it reads views from the inflated hierarchy.
   */
  @UiThread
  public HomeFragment2_ViewBinding(T target, View source) {
    this.target = target;

    // The field-name strings appear only in the failure messages; a mismatch with the real field
    // name would not change the lookup, only the reported name.
    target.weatherIv = Utils.findRequiredViewAsType(source, R.id.weather_iv, "field 'weatherIv'", ImageView.class);
    target.weatherTemperature = Utils.findRequiredViewAsType(source, R.id.weather_temperature, "field 'weatherTemperature'", TextView.class);
    target.weatherWeek = Utils.findRequiredViewAsType(source, R.id.weather_week, "field 'weatherWeek'", TextView.class);
    target.weatherDate = Utils.findRequiredViewAsType(source, R.id.weather_date, "field 'weatherDate'", TextView.class);
    target.weatherCity = Utils.findRequiredViewAsType(source, R.id.weather_city, "field 'weatherCity'", TextView.class);
    target.homeParentLayout = Utils.findRequiredViewAsType(source, R.id.home_parent_layout, "field 'homeParentLayout'", LinearLayout.class);
    target.layout_gridview2ll = Utils.findRequiredViewAsType(source, R.id.layout_gridview2ll, "field 'layout_gridview2ll'", LinearLayout.class);
    target.layoutGridview2 = Utils.findRequiredViewAsType(source, R.id.layout_gridview2, "field 'layoutGridview2'", Lib_Widget_LineGridView.class);
    target.layoutGridview = Utils.findRequiredViewAsType(source, R.id.layout_gridview, "field 'layoutGridview'", Lib_Widget_LineGridView.class);
    target.homeLinechart = Utils.findRequiredViewAsType(source, R.id.home_linechart, "field 'homeLinechart'", SingleLineChartView.class);
    target.homeHsv = Utils.findRequiredViewAsType(source, R.id.home_hsv, "field 'homeHsv'", HorizontalScrollView.class);
    target.homeCamberprogress = Utils.findRequiredViewAsType(source, R.id.home_camberprogress, "field 'homeCamberprogress'", Widget_CamberProgress.class);
    target.homeCamberprogressBottom = Utils.findRequiredViewAsType(source, R.id.home_camberprogress_bottom, "field 'homeCamberprogressBottom'", WidgetCamberProgressBottom.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weatherIv = null;
    target.weatherTemperature = null;
    target.weatherWeek = null;
    target.weatherDate = null;
    target.weatherCity = null;
    target.homeParentLayout = null;
    target.layout_gridview2ll = null;
    target.layoutGridview2 = null;
    target.layoutGridview = null;
    target.homeLinechart = null;
    target.homeHsv = null;
    target.homeCamberprogress = null;
    target.homeCamberprogressBottom = null;
    target.homeScrollview = null;

    // Dropping the target releases the fragment reference and marks this binding as already
    // unbound.
    this.target = null;
  }
}
