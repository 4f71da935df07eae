/*
 * Attaches the header views and the expandable comparison list of the polling-compare layout to a
 * BusineesPollingCompareActivity, and clears them on unbind. Each of the nine ids is looked up in
 * source with a type check. unbind nulls those fields and then target, so only the first unbind
 * succeeds.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class BusineesPollingCompareActivity_ViewBinding<T extends BusineesPollingCompareActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  @UiThread
  public BusineesPollingCompareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // An absent id or a view of a different class throws an IllegalStateException that names the
    // field from its description string.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.aBusineesPollingCompareList = Utils.findRequiredViewAsType(source, R.id.a_businees_polling_compare_list, "field 'aBusineesPollingCompareList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference lets the views be released with the activity.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.aBusineesPollingCompareList = null;

    // Cleared after the fields so the guard above sees the binding as finished.
    this.target = null;
  }
}
