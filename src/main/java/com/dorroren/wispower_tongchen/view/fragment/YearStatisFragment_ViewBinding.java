/*
 * Binds the fields of a YearStatisFragment to views in an inflated layout, in the Butter Knife
 * generated-binding style. The constructor looks up six views in source by id and casts each one
 * into the target's fields; Utils.findRequiredViewAsType fails if a view is missing or has the
 * wrong type. unbind must be called at most once after construction: it nulls every bound field
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

public class YearStatisFragment_ViewBinding<T extends YearStatisFragment> implements Unbinder {
  protected T target;

  @UiThread
  public YearStatisFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string is used only in the error message when the lookup fails.
    target.dayStatisName = Utils.findRequiredViewAsType(source, R.id.day_statis_name, "field 'dayStatisName'", TextView.class);
    target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'", TextView.class);
    target.dayStatisScroll = Utils.findRequiredViewAsType(source, R.id.day_statis_scroll, "field 'dayStatisScroll'", ScrollView.class);
    target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'", LinearLayout.class);
    target.dayStatisPie = Utils.findRequiredViewAsType(source, R.id.day_statis_pie, "field 'dayStatisPie'", PieChartView.class);
    target.dayStatisList = Utils.findRequiredViewAsType(source, R.id.day_statis_list, "field 'dayStatisList'", CustomExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeated calls are rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayStatisName = null;
    target.fragmentStateTimeChoose = null;
    target.dayStatisScroll = null;
    target.fragmentStateTimeChooseLl = null;
    target.dayStatisPie = null;
    target.dayStatisList = null;

    // Clearing target is the marker that the guard above checks on later calls.
    this.target = null;
  }
}
