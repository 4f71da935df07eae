/*
 * Assigns the fragment's six bound view fields from the inflated layout and clears them again on
 * unbind. Each lookup by id throws an exception naming the field if the view is missing or has
 * another type. The layout must therefore contain all six ids with matching widget types.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_Widget_LineGridView;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

public class MonthPowerPercentFragment_ViewBinding<T extends MonthPowerPercentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MonthPowerPercentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'", TextView.class);
    target.powerPercentTittle = Utils.findRequiredViewAsType(source, R.id.power_percent_tittle, "field 'powerPercentTittle'", TextView.class);
    target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'", LinearLayout.class);
    target.powerPercentChooseGroup = Utils.findRequiredViewAsType(source, R.id.power_percent_choose_group, "field 'powerPercentChooseGroup'", Widget_MarkLinearLayout.class);
    target.powerPercentChooseType = Utils.findRequiredViewAsType(source, R.id.power_percent_choose_type, "field 'powerPercentChooseType'", Widget_MarkLinearLayout.class);
    target.powerPercentLgv = Utils.findRequiredViewAsType(source, R.id.power_percent_lgv, "field 'powerPercentLgv'", Lib_Widget_LineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentStateTimeChoose = null;
    target.powerPercentTittle = null;
    target.fragmentStateTimeChooseLl = null;
    target.powerPercentChooseGroup = null;
    target.powerPercentChooseType = null;
    target.powerPercentLgv = null;

    this.target = null;
  }
}
