/*
 * Binds the six views of a MonthStatisFragment layout into the fragment's fields when the binding
 * is built, and sets them back to null in unbind. The target is kept in a field so that unbind
 * clears the same instance, and clearing it makes a second unbind fail.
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

/**
 * The type parameter lets the same binding serve MonthStatisFragment and any subclass of it.
 */
public class MonthStatisFragment_ViewBinding<T extends MonthStatisFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MonthStatisFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is not in source or
    // the view has another type. The quoted field name only appears in that error message.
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
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayStatisName = null;
    target.fragmentStateTimeChoose = null;
    target.dayStatisScroll = null;
    target.fragmentStateTimeChooseLl = null;
    target.dayStatisPie = null;
    target.dayStatisList = null;

    // Dropping the reference releases the fragment and arms the check above for any later call.
    this.target = null;
  }
}
