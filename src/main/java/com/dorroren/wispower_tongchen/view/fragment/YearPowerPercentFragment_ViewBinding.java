/*
 * Binds the six @BindView fields of YearPowerPercentFragment to views found by id under a given
 * root, and clears them again in unbind; ButterKnife.bind creates one for the fragment.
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

/**
 * ButterKnife生成
 */
public class YearPowerPercentFragment_ViewBinding<T extends YearPowerPercentFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected and refused.
   */
  protected T target;

  @UiThread
  public YearPowerPercentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type. A layout lacking any of these ids therefore cannot be bound.
    target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'", TextView.class);
    target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'", LinearLayout.class);
    target.powerPercentChooseGroup = Utils.findRequiredViewAsType(source, R.id.power_percent_choose_group, "field 'powerPercentChooseGroup'", Widget_MarkLinearLayout.class);
    target.powerPercentChooseType = Utils.findRequiredViewAsType(source, R.id.power_percent_choose_type, "field 'powerPercentChooseType'", Widget_MarkLinearLayout.class);
    target.powerPercentLgv = Utils.findRequiredViewAsType(source, R.id.power_percent_lgv, "field 'powerPercentLgv'", Lib_Widget_LineGridView.class);
    target.powerPercentTittle = Utils.findRequiredViewAsType(source, R.id.power_percent_tittle, "field 'powerPercentTittle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment drop its views while the fragment object itself lives
    // on.
    target.fragmentStateTimeChoose = null;
    target.fragmentStateTimeChooseLl = null;
    target.powerPercentChooseGroup = null;
    target.powerPercentChooseType = null;
    target.powerPercentLgv = null;
    target.powerPercentTittle = null;

    this.target = null;
  }
}
