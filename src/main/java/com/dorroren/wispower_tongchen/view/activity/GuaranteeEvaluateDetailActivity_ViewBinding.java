/*
 * Binds the evaluation-detail activity's views, routes clicks on the back area to the activity's
 * onClick, and undoes both in unbind. The back view is kept in backView because it is the only
 * view given a listener, and unbind must detach it. Every other lookup only fills a field and
 * throws if the id is missing or the view has the wrong type.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class GuaranteeEvaluateDetailActivity_ViewBinding<T extends GuaranteeEvaluateDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; it is null after unbind.
   */
  private View backView;

  @UiThread
  public GuaranteeEvaluateDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mainGuaranteeTabs = Utils.findRequiredViewAsType(source, R.id.main_guarantee_tabs, "field 'mainGuaranteeTabs'", PagerSlidingTabStrip.class);
    target.mainGuaranteeViewpager = Utils.findRequiredViewAsType(source, R.id.main_guarantee_viewpager, "field 'mainGuaranteeViewpager'", ViewPager.class);
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    // A plain lookup followed by a separate cast lets the same view serve both as the field and as
    // the click source.
    View view = Utils.findRequiredView(source, R.id.app_head_back_rl, "field 'appHeadBackRl' and method 'onClick'");
    target.appHeadBackRl = Utils.castView(view, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    backView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainGuaranteeTabs = null;
    target.mainGuaranteeViewpager = null;
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;

    // Detaching the listener releases the anonymous listener's captured reference to target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
