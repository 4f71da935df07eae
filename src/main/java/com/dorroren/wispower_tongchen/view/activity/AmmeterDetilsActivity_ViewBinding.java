/*
 * Connects AmmeterDetilsActivity to its layout. The constructor looks up each view by id inside
 * source and stores it in the matching field of target, and unbind clears those fields again.
 * Utils.findRequiredViewAsType throws when a view is absent or of another type, and the quoted
 * field description names the field in that error. unbind may run only once: after it, target is
 * null and a second call throws.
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

import com.brisaNex.LineChartViewForArray;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

public class AmmeterDetilsActivity_ViewBinding<T extends AmmeterDetilsActivity> implements Unbinder {
  /**
   * The bound activity; it is set by the constructor and nulled by unbind, which uses it to detect
   * a repeat call.
   */
  protected T target;

  @UiThread
  public AmmeterDetilsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
    target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'", TextView.class);
    target.ammeterLineUnit = Utils.findRequiredViewAsType(source, R.id.ammeter_line_unit, "field 'ammeterLineUnit'", TextView.class);
    target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'", LinearLayout.class);
    target.ammeterSharp = Utils.findRequiredViewAsType(source, R.id.ammeter_sharp, "field 'ammeterSharp'", Progress_Horizontal.class);
    target.ammeterPeak = Utils.findRequiredViewAsType(source, R.id.ammeter_peak, "field 'ammeterPeak'", Progress_Horizontal.class);
    target.ammeterFlat = Utils.findRequiredViewAsType(source, R.id.ammeter_flat, "field 'ammeterFlat'", Progress_Horizontal.class);
    target.ammeterVally = Utils.findRequiredViewAsType(source, R.id.ammeter_valley, "field 'ammeterVally'", Progress_Horizontal.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // The chart is found in the layout here; the activity later empties ammeterHsv and adds this
    // same view to it.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LineChartViewForArray.class);
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", TextView.class);
    target.tvWarnnum = Utils.findRequiredViewAsType(source, R.id.tv_warnnum, "field 'tvWarnnum'", TextView.class);
    target.ammeterName = Utils.findRequiredViewAsType(source, R.id.ammeter_name, "field 'ammeterName'", TextView.class);
    target.ammeterScv = Utils.findRequiredViewAsType(source, R.id.ammeter_scv, "field 'ammeterScv'", ScrollView.class);
    target.ammeterHsv = Utils.findRequiredViewAsType(source, R.id.ammeter_hsv, "field 'ammeterHsv'", HorizontalScrollView.class);
    target.ammeterLinebottom = Utils.findRequiredViewAsType(source, R.id.ammeter_linebottom, "field 'ammeterLinebottom'", LineViewBottomFromWarn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field means the activity object no longer holds references to these views.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeLayout1 = null;
    target.fragmentStateTimeChoose = null;
    target.ammeterLineUnit = null;
    target.fragmentStateTimeChooseLl = null;
    target.ammeterSharp = null;
    target.ammeterPeak = null;
    target.ammeterFlat = null;
    target.ammeterVally = null;
    target.llTime = null;
    target.line = null;
    target.planTitle = null;
    target.tvWarnnum = null;
    target.ammeterName = null;
    target.ammeterScv = null;
    target.ammeterHsv = null;
    target.ammeterLinebottom = null;

    // Clearing target last is what makes the repeat check above fire on a later call.
    this.target = null;
  }
}
