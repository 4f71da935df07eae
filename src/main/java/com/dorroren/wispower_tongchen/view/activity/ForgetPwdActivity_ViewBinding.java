/*
 * Binds the forgot-password screen's header, phone and code fields, request text and next button
 * into a ForgetPwdActivity by id, and clears them on unbind. The constructor must run on the UI
 * thread after the layout is inflated. Each findRequiredViewAsType call throws
 * IllegalStateException when the id is absent or the view has a different class. No listeners are
 * attached here, because ForgetPwdActivity wires its own handlers once binding returns. So unbind
 * only has to null the sixteen fields and drop the target.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

/**
 * The type parameter lets a subclass of ForgetPwdActivity use this binder, since every field
 * assigned here is declared on ForgetPwdActivity.
 */
public  class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.loginAccountIv = Utils.findRequiredViewAsType(source, R.id.login_account_iv, "field 'loginAccountIv'", ImageView.class);
    target.loginAccountTv = Utils.findRequiredViewAsType(source, R.id.login_account_tv, "field 'loginAccountTv'", TextView.class);
    // The class argument is checked against the real view, so a plain TextView under this id would
    // fail even though EditText extends TextView.
    target.forgetpwdPhonenum = Utils.findRequiredViewAsType(source, R.id.forgetpwd_phonenum, "field 'forgetpwdPhonenum'", EditText.class);
    target.getIdentifying = Utils.findRequiredViewAsType(source, R.id.get_identifying, "field 'getIdentifying'", TextView.class);
    target.iconPassword = Utils.findRequiredViewAsType(source, R.id.icon_password, "field 'iconPassword'", ImageView.class);
    target.loginAccountTv2 = Utils.findRequiredViewAsType(source, R.id.login_account_tv2, "field 'loginAccountTv2'", TextView.class);
    target.inputIdentifying = Utils.findRequiredViewAsType(source, R.id.input_identifying, "field 'inputIdentifying'", EditText.class);
    // forget_pwd_next must be a Button in the layout, while get_identifying only needs to be a
    // TextView; the activity attaches click listeners to both.
    target.forgetPwdNext = Utils.findRequiredViewAsType(source, R.id.forget_pwd_next, "field 'forgetPwdNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.loginAccountIv = null;
    target.loginAccountTv = null;
    target.forgetpwdPhonenum = null;
    target.getIdentifying = null;
    target.iconPassword = null;
    target.loginAccountTv2 = null;
    target.inputIdentifying = null;
    target.forgetPwdNext = null;

    // Clearing the reference releases the activity and makes any later unbind call fail the check
    // above.
    this.target = null;
  }
}
