/*
 * ButterKnife view binding for OperationActivity. The constructor assigns the back image, tab
 * strip and pager from the source view to the activity's fields. unbind sets them to null and
 * clears the target, and a second call throws.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class OperationActivity_ViewBinding<T extends OperationActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. It is null once unbind has run.
   */
  protected T target;

  @UiThread
  public OperationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not the expected type.
    target.operationHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.operation_head_left_iv, "field 'operationHeadLeftIv'", ImageView.class);
    target.mainGuaranteeTabs = Utils.findRequiredViewAsType(source, R.id.main_guarantee_tabs, "field 'mainGuaranteeTabs'", PagerSlidingTabStrip.class);
    target.mainGuaranteeViewpager = Utils.findRequiredViewAsType(source, R.id.main_guarantee_viewpager, "field 'mainGuaranteeViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the view references held by the activity.
    target.operationHeadLeftIv = null;
    target.mainGuaranteeTabs = null;
    target.mainGuaranteeViewpager = null;

    this.target = null;
  }
}
