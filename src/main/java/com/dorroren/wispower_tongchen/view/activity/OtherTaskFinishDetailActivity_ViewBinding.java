/*
 * ButterKnife view binding for OtherTaskFinishDetailActivity. The constructor finds each bound id
 * in the source view and assigns it, cast to its type, to the matching field, covering the header
 * views, tab strip and pager. unbind sets those fields to null and drops the target, and a second
 * call throws.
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

public class OtherTaskFinishDetailActivity_ViewBinding<T extends OtherTaskFinishDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which lets a repeated unbind
   * be detected.
   */
  protected T target;

  @UiThread
  public OtherTaskFinishDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has a different type. The quoted text names
    // the field in the message.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    // The tab strip and pager must exist in the layout, or the binding fails before setupViewPager
    // can use them.
    target.otherFinishDetailTabs = Utils.findRequiredViewAsType(source, R.id.other_finish_detail_tabs, "field 'otherFinishDetailTabs'", PagerSlidingTabStrip.class);
    target.otherFinishDetailViewpager = Utils.findRequiredViewAsType(source, R.id.other_finish_detail_viewpager, "field 'otherFinishDetailViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each bound field so the activity stops referring to its views.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.otherFinishDetailTabs = null;
    target.otherFinishDetailViewpager = null;

    // Dropping the target is what makes the guard above trip on the next call.
    this.target = null;
  }
}
