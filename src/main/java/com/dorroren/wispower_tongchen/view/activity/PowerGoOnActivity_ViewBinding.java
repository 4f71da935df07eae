/*
 * Connects each of PowerGoOnActivity's 21 view fields to its view under the given source, and
 * clears them again. The constructor looks up each id and casts it to the field's type;
 * ButterKnife's Utils.findRequired methods throw an IllegalStateException naming the field when a
 * view is missing or has the wrong type. unbind sets the same fields to null and then drops
 * target, so the object can be unbound only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;

public class PowerGoOnActivity_ViewBinding<T extends PowerGoOnActivity> implements Unbinder {
  /**
   * Stays set until unbind. A null value means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public PowerGoOnActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.powerGoTittle = Utils.findRequiredViewAsType(source, R.id.power_go_tittle, "field 'powerGoTittle'", TextView.class);
    target.goingYearUnit = Utils.findRequiredViewAsType(source, R.id.going_year_unit, "field 'goingYearUnit'", TextView.class);
    target.goingMonthUnit = Utils.findRequiredViewAsType(source, R.id.going_month_unit, "field 'goingMonthUnit'", TextView.class);
    target.goingDayUnit = Utils.findRequiredViewAsType(source, R.id.going_day_unit, "field 'goingDayUnit'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    // The field is typed as a plain View, so the lookup here needs no cast.
    target.showView = Utils.findRequiredView(source, R.id.show_view, "field 'showView'");
    target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'", TextView.class);
    target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'", LinearLayout.class);
    target.powerGoonYearLinechart = Utils.findRequiredViewAsType(source, R.id.power_goon_year_linechart, "field 'powerGoonYearLinechart'", SingleLineChartView.class);
    target.powerGoonMonthLinechart = Utils.findRequiredViewAsType(source, R.id.power_goon_month_linechart, "field 'powerGoonMonthLinechart'", SingleLineChartView.class);
    target.powerGoonDayLinechart = Utils.findRequiredViewAsType(source, R.id.power_goon_day_linechart, "field 'powerGoonDayLinechart'", SingleLineChartView.class);
    target.yearHsv = Utils.findRequiredViewAsType(source, R.id.year_hsv, "field 'yearHsv'", HorizontalScrollView.class);
    target.monthHsv = Utils.findRequiredViewAsType(source, R.id.month_hsv, "field 'monthHsv'", HorizontalScrollView.class);
    target.dayHsv = Utils.findRequiredViewAsType(source, R.id.day_hsv, "field 'dayHsv'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.powerGoTittle = null;
    target.goingYearUnit = null;
    target.goingMonthUnit = null;
    target.goingDayUnit = null;
    target.appHead = null;
    target.showView = null;
    target.fragmentStateTimeChoose = null;
    target.fragmentStateTimeChooseLl = null;
    target.powerGoonYearLinechart = null;
    target.powerGoonMonthLinechart = null;
    target.powerGoonDayLinechart = null;
    target.yearHsv = null;
    target.monthHsv = null;
    target.dayHsv = null;

    // Clearing target last is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
