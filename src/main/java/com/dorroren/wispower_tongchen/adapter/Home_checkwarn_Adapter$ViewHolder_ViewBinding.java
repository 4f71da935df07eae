/*
 * Connects each view field of the warning-row holder to its view in an inflated row, and
 * disconnects them again on unbind. The constructor finds every field by id with Butter Knife's
 * findRequiredViewAsType, which throws if the view is absent or of another type. unbind nulls the
 * same nine fields and then the stored target.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dorroren.wispower_tongchen.R;

public class Home_checkwarn_Adapter$ViewHolder_ViewBinding<T extends Home_checkwarn_Adapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind runs; the null check in unbind relies on this.
   */
  protected T target;

  @UiThread
  public Home_checkwarn_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each string only names the field in the error raised when its lookup fails.
    target.checkwTittle = Utils.findRequiredViewAsType(source, R.id.checkw_tittle, "field 'checkwTittle'", TextView.class);
    target.checkwWeizhi = Utils.findRequiredViewAsType(source, R.id.checkw_weizhi, "field 'checkwWeizhi'", TextView.class);
    target.checkwTime = Utils.findRequiredViewAsType(source, R.id.checkw_time, "field 'checkwTime'", TextView.class);
    target.checkw_biaozhunvalue = Utils.findRequiredViewAsType(source, R.id.checkw_biaozhunvalue, "field 'checkw_biaozhunvalue'", TextView.class);
    target.checkwJinbaovalue = Utils.findRequiredViewAsType(source, R.id.checkw_jinbaovalue, "field 'checkwJinbaovalue'", TextView.class);
    target.chartCheckwBar = Utils.findRequiredViewAsType(source, R.id.chart_checkw_bar, "field 'chartCheckwBar'", BarChart.class);
    target.barchartCheckwMp = Utils.findRequiredViewAsType(source, R.id.barchart_checkw_mp, "field 'barchartCheckwMp'", LinearLayout.class);
    target.checkwarning_layout = Utils.findRequiredViewAsType(source, R.id.checkwarning_layout, "field 'checkwarning_layout'", LinearLayout.class);
    target.checkwButton = Utils.findRequiredViewAsType(source, R.id.checkw_button, "field 'checkwButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step below clears target, so only a repeat call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkwTittle = null;
    target.checkwWeizhi = null;
    target.checkwTime = null;
    target.checkw_biaozhunvalue = null;
    target.checkwJinbaovalue = null;
    target.chartCheckwBar = null;
    target.barchartCheckwMp = null;
    target.checkwarning_layout = null;
    target.checkwButton = null;

    this.target = null;
  }
}
