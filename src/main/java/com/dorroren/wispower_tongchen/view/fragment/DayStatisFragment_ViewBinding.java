/*
 * Binds the six view fields of a DayStatisFragment to views found by id in a given root view, and
 * sets them back to null on unbind. The constructor must run first. unbind works once per binding:
 * it drops the stored target, so a second call finds it null and throws.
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

public class DayStatisFragment_ViewBinding<T extends DayStatisFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DayStatisFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class. The quoted text
    // names the field in that error message.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayStatisName = null;
    target.fragmentStateTimeChoose = null;
    target.dayStatisScroll = null;
    target.fragmentStateTimeChooseLl = null;
    target.dayStatisPie = null;
    target.dayStatisList = null;

    // Dropping the target here is what makes a repeated unbind throw instead of writing to a
    // released fragment.
    this.target = null;
  }
}
