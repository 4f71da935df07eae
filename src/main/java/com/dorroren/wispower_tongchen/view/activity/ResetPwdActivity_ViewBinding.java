/*
 * Assigns the ten annotated fields of ResetPwdActivity, including both password inputs and the
 * done button, from views found by id in a source view, and clears all of them in unbind. Lookups
 * are required, so a layout that lacks any of the ids, or holds a view of another class under one,
 * throws during binding with the field named in the message.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ResetPwdActivity_ViewBinding<T extends ResetPwdActivity> implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value means the bindings are already
   * cleared.
   */
  protected T target;

  @UiThread
  public ResetPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.loginAccountIv = Utils.findRequiredViewAsType(source, R.id.login_account_iv, "field 'loginAccountIv'", ImageView.class);
    target.loginAccountTv = Utils.findRequiredViewAsType(source, R.id.login_account_tv, "field 'loginAccountTv'", TextView.class);
    target.newPwd1 = Utils.findRequiredViewAsType(source, R.id.new_pwd_1, "field 'newPwd1'", EditText.class);
    target.iconPassword = Utils.findRequiredViewAsType(source, R.id.icon_password, "field 'iconPassword'", ImageView.class);
    target.loginAccountTv2 = Utils.findRequiredViewAsType(source, R.id.login_account_tv2, "field 'loginAccountTv2'", TextView.class);
    target.newPwd2 = Utils.findRequiredViewAsType(source, R.id.new_pwd_2, "field 'newPwd2'", EditText.class);
    target.resetpwdDone = Utils.findRequiredViewAsType(source, R.id.resetpwd_done, "field 'resetpwdDone'", Button.class);
    target.OtherLoginLab = Utils.findRequiredViewAsType(source, R.id.OtherLoginLab, "field 'OtherLoginLab'", TextView.class);
    target.qqLogin = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLogin'", LinearLayout.class);
    target.wxLogin = Utils.findRequiredViewAsType(source, R.id.wx_login, "field 'wxLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of writing nulls into an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginAccountIv = null;
    target.loginAccountTv = null;
    target.newPwd1 = null;
    target.iconPassword = null;
    target.loginAccountTv2 = null;
    target.newPwd2 = null;
    target.resetpwdDone = null;
    target.OtherLoginLab = null;
    target.qqLogin = null;
    target.wxLogin = null;

    // Clearing target last makes the null check above reject any later unbind.
    this.target = null;
  }
}
