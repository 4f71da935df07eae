/*
 * Connects the view fields of PowerAnalyDetailActivity to the views under a given root by resource
 * id, and disconnects them again. The constructor assigns the header, chart, list, scroll and
 * title fields directly, which is why those fields in the activity are package-private and in the
 * same package. unbind nulls every one of them and then the target, so each binding can be
 * released only once.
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
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;

public class PowerAnalyDetailActivity_ViewBinding<T extends PowerAnalyDetailActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public PowerAnalyDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name goes into that error message, so a layout missing any of these
    // fourteen ids fails as soon as the binding is built.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.powerAnalysisDetailTittle = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_tittle, "field 'powerAnalysisDetailTittle'", TextView.class);
    target.powerAnalysisDetailLinechart = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_linechart, "field 'powerAnalysisDetailLinechart'", SingleLineChartView.class);
    target.powerAnalysisDetailListview = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_listview, "field 'powerAnalysisDetailListview'", Lib_ListViewForScrollView.class);
    target.powerAnalysisDetailHsv = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_hsv, "field 'powerAnalysisDetailHsv'", HorizontalScrollView.class);
    target.powerAnalysisDetailScv = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_scv, "field 'powerAnalysisDetailScv'", ScrollView.class);
    target.powerAnalysisDetailLineUnit = Utils.findRequiredViewAsType(source, R.id.power_analysis_detail_line_unit, "field 'powerAnalysisDetailLineUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references keeps the activity from holding views after unbinding.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.powerAnalysisDetailTittle = null;
    target.powerAnalysisDetailLinechart = null;
    target.powerAnalysisDetailListview = null;
    target.powerAnalysisDetailHsv = null;
    target.powerAnalysisDetailScv = null;
    target.powerAnalysisDetailLineUnit = null;

    // Clearing the target makes the guard above fire on any repeat call.
    this.target = null;
  }
}
