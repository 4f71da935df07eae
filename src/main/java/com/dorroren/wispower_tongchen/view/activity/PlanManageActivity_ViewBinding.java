/*
 * Connects PlanManageActivity's annotated view fields and its back-button click handler to the
 * views in an inflated layout, and undoes that connection on unbind. The constructor finds each
 * view by id in source, checks its type and assigns it to the target. A missing view or one of the
 * wrong type makes the lookup fail with the quoted field name in the message. unbind clears every
 * field and the click listener, so the binding no longer holds the activity or its views.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

public class PlanManageActivity_ViewBinding<T extends PlanManageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewAppHeadBackRl;

  @UiThread
  public PlanManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.app_head_back_rl, "field 'appHeadBackRl' and method 'onClick'");
    target.appHeadBackRl = Utils.castView(view, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    viewAppHeadBackRl = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // quick double tap reaches onClick only once.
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
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.listview = null;
    target.mSpringView = null;
    target.appErr = null;

    viewAppHeadBackRl.setOnClickListener(null);
    viewAppHeadBackRl = null;

    this.target = null;
  }
}
