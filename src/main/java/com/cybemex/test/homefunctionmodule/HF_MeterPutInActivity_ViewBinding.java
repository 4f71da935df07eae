/*
 * Fills HF_MeterPutInActivity's three view fields from a source view by id when constructed, and
 * sets them back to null on unbind.
 */
package com.cybemex.test.homefunctionmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.cybemex.test.homefunctionmodule.widget.HF_CustomToolBar;

/**
 * 抄表录入
 */
public class HF_MeterPutInActivity_ViewBinding<T extends HF_MeterPutInActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HF_MeterPutInActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is not found or the
    // view has a different type.
    target.meterInputTabs = Utils.findRequiredViewAsType(source, R.id.meter_input_tabs, "field 'meterInputTabs'", PagerSlidingTabStrip.class);
    target.meterInputViewpager = Utils.findRequiredViewAsType(source, R.id.meter_input_viewpager, "field 'meterInputViewpager'", ViewPager.class);
    target.meterInputHead = Utils.findRequiredViewAsType(source, R.id.meter_input_head, "field 'meterInputHead'", HF_CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meterInputTabs = null;
    target.meterInputViewpager = null;
    target.meterInputHead = null;

    this.target = null;
  }
}
