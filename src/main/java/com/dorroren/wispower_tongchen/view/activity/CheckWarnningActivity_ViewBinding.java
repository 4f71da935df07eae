/*
 * Binds the seven views that CheckWarnningActivity declares with BindView, looking each one up by
 * id inside a source view, and clears them again in unbind. The constructor must run first. unbind
 * also drops the stored target, so calling it twice throws.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.xlistview.XListView;

public class CheckWarnningActivity_ViewBinding<T extends CheckWarnningActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required. A missing id, or a view that is not of the given class (for example,
   * checkwarnPtr not being an XListView), fails at that line with the quoted field name in the
   * message.
   */
  @UiThread
  public CheckWarnningActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.checkwarnPtr = Utils.findRequiredViewAsType(source, R.id.checkwarn_ptr, "field 'checkwarnPtr'", XListView.class);
    target.errCheck = Utils.findRequiredViewAsType(source, R.id.err_check, "field 'errCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.checkwarnPtr = null;
    target.errCheck = null;

    // Drops the activity reference so this binding no longer holds it after unbinding.
    this.target = null;
  }
}
