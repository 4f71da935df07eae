/*
 * Fills the completed-repair activity's header, tab strip and pager fields from its layout, and
 * clears them in unbind. No listeners are set here; the activity wires the back area's click
 * itself. Each lookup throws if the id is missing or the view has another type.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class GuaranteeEvaluateResultDetailActivity_ViewBinding<T extends GuaranteeEvaluateResultDetailActivity>
        implements Unbinder {
  protected T target;

  /**
   * Needs the activity's layout set first, because every id here is required.
   */
  @UiThread
  public GuaranteeEvaluateResultDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainGuaranteeTabs = Utils.findRequiredViewAsType(source, R.id.main_guarantee_tabs, "field 'mainGuaranteeTabs'", PagerSlidingTabStrip.class);
    target.mainGuaranteeViewpager = Utils.findRequiredViewAsType(source, R.id.main_guarantee_viewpager, "field 'mainGuaranteeViewpager'", ViewPager.class);
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the view hierarchy is no longer reachable through the activity after
    // unbind.
    target.mainGuaranteeTabs = null;
    target.mainGuaranteeViewpager = null;
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
  }
}
