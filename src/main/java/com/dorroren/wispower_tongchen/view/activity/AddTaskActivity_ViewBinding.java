/*
 * Binds and releases the six view fields of an AddTaskActivity. The constructor looks up each id
 * under the given root view and casts it to the field's type, and unbind sets the same fields back
 * to null.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class AddTaskActivity_ViewBinding<T extends AddTaskActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity; it is set to null on the first unbind so that a second
   * call is detected.
   */
  protected T target;

  @UiThread
  public AddTaskActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    // charOpen is looked up the same way, so the layout must hold char_open as a RelativeLayout or
    // binding throws.
    target.charOpen = Utils.findRequiredViewAsType(source, R.id.char_open, "field 'charOpen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than clearing the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.charOpen = null;
  }
}
