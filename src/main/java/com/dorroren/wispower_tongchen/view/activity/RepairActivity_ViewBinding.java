/*
 * Wires RepairActivity's tab strip, create button, pager and title to its fields. The constructor
 * looks up each view by id in source and stores it in target, failing if a view is missing or of
 * the wrong type. unbind nulls the four fields and drops target, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class RepairActivity_ViewBinding<T extends RepairActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RepairActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainGuaranteeTabs = Utils.findRequiredViewAsType(source, R.id.main_guarantee_tabs, "field 'mainGuaranteeTabs'", PagerSlidingTabStrip.class);
    target.guaranteeWindow = Utils.findRequiredViewAsType(source, R.id.guarantee_window, "field 'guaranteeWindow'", ImageView.class);
    target.mainGuaranteeViewpager = Utils.findRequiredViewAsType(source, R.id.main_guarantee_viewpager, "field 'mainGuaranteeViewpager'", ViewPager.class);
    target.mainGuaranteeTittle = Utils.findRequiredViewAsType(source, R.id.main_guarantee_tittle, "field 'mainGuaranteeTittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainGuaranteeTabs = null;
    target.guaranteeWindow = null;
    target.mainGuaranteeViewpager = null;
    target.mainGuaranteeTittle = null;

    this.target = null;
  }
}
