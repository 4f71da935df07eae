/*
 * Binds the eighteen views LoginActivity declares with @BindView to its fields, and releases them
 * again. The constructor fills each field from source via Utils.findRequiredViewAsType, which
 * fails on a missing id or a wrong view type and names the field in its message. unbind sets every
 * field and then the target to null, so a second unbind throws IllegalStateException.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    // The target is stored first so that unbind can reach the same fields later.
    this.target = target;

    // Lookups run in declaration order; the first missing or mistyped view throws and leaves the
    // later fields unset.
    target.loginAccountTv = Utils.findRequiredViewAsType(source, R.id.login_account_tv, "field 'loginAccountTv'", TextView.class);
    target.loginAccountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'loginAccountEt'", EditText.class);
    target.loginAccountTv2 = Utils.findRequiredViewAsType(source, R.id.login_account_tv2, "field 'loginAccountTv2'", TextView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.loginForgetpsw = Utils.findRequiredViewAsType(source, R.id.login_forgetpsw, "field 'loginForgetpsw'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    // These header ids are the same ones KnowledgeActivity's binding looks up, so each layout must
    // contain its own copy of them.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.loginAccountIv = Utils.findRequiredViewAsType(source, R.id.login_account_iv, "field 'loginAccountIv'", ImageView.class);
    target.iconPassword = Utils.findRequiredViewAsType(source, R.id.icon_password, "field 'iconPassword'", ImageView.class);
    target.OtherLoginLab = Utils.findRequiredViewAsType(source, R.id.OtherLoginLab, "field 'OtherLoginLab'", TextView.class);
    target.qqLogin = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLogin'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor must be cleared here; a field added to one list but not
    // the other would keep its view after unbind.
    target.loginAccountTv = null;
    target.loginAccountEt = null;
    target.loginAccountTv2 = null;
    target.loginPassword = null;
    target.loginForgetpsw = null;
    target.loginButton = null;
    target.appHeadLeftIv = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.loginAccountIv = null;
    target.iconPassword = null;
    target.OtherLoginLab = null;
    target.qqLogin = null;

    // Clearing the target last lets the guard above detect the next call.
    this.target = null;
  }
}
