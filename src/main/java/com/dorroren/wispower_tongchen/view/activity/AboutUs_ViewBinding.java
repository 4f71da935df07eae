/*
 * Fills and clears the view fields of an AboutUs, the binding that ButterKnife.bind creates. The
 * constructor looks each field's view up by id under the given root view and casts it to the
 * declared type. unbind later nulls the same six fields and refuses to run twice.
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

public class AboutUs_ViewBinding<T extends AboutUs> implements Unbinder {
  protected T target;

  @UiThread
  public AboutUs_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, and the quoted field name appears in that error.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.about_phone = Utils.findRequiredViewAsType(source, R.id.about_phone, "field 'about_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails with this exception instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.about_phone = null;
  }
}
