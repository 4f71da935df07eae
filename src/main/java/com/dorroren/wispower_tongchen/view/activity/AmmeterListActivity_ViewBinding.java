/*
 * Fills AmmeterListActivity's twelve view fields by looking up each id in the given root view, and
 * clears them again in unbind. Construction needs an inflated layout, because each lookup requires
 * its id with the stated type. Unbind can run only once per binding.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

public class AmmeterListActivity_ViewBinding<T extends AmmeterListActivity> implements Unbinder {
  /**
   * Kept until unbind; setting it to null is what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public AmmeterListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which ButterKnife uses in the exception
    // it throws when the id is missing or has another view type.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.phoneBookSearch = Utils.findRequiredViewAsType(source, R.id.phone_book_search, "field 'phoneBookSearch'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one nulled target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its references to the views after unbinding.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadCenterIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.appHeadCenterLl = null;
    target.phoneBookSearch = null;
    target.listview = null;
    target.mSpringView = null;
    target.appErr = null;

    this.target = null;
  }
}
