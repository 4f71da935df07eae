/*
 * Binds the views of a CheckWarningNewActivity. The constructor looks up nine views inside a
 * source view by resource id and stores each one, cast to its widget type, in the matching field
 * of the target. unbind sets those same fields and the stored target back to null. Construction
 * must come before unbind, and unbind may run only once, because a second call finds no target and
 * throws.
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

public class CheckWarningNewActivity_ViewBinding<T extends CheckWarningNewActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required. A missing id, or a view of another class, fails at that line, and the
   * quoted field name goes into the error message.
   */
  @UiThread
  public CheckWarningNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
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
    // A null target means the fields were already cleared by an earlier unbind.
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

    // The target is cleared last, after its fields, so any later unbind call reaches the check
    // above and throws.
    this.target = null;
  }
}
