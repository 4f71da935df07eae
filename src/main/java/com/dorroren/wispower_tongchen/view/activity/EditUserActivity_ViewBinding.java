/*
 * Binds EditUserActivity's views. The constructor looks up each view id in the given source view
 * and assigns it to the matching package-visible field of the target, raising an error if a view
 * is missing or has the wrong type. unbind clears every one of those fields and drops the target.
 * Field names, ids and types here must stay in step with the @BindView annotations in
 * EditUserActivity, and the generic T lets subclasses of that activity be bound too.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class EditUserActivity_ViewBinding<T extends EditUserActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. Afterwards it is null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public EditUserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    // appHead and the other header views are looked up in the same source as the form rows, so the
    // shared header layout must be part of this content view.
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.editUserDepartmentRl = Utils.findRequiredViewAsType(source, R.id.edit_user_department_rl, "field 'editUserDepartmentRl'", RelativeLayout.class);
    target.editUserRoleRl = Utils.findRequiredViewAsType(source, R.id.edit_user_role_rl, "field 'editUserRoleRl'", RelativeLayout.class);
    target.editUserHeadRl = Utils.findRequiredViewAsType(source, R.id.edit_user_head_rl, "field 'editUserHeadRl'", RelativeLayout.class);
    target.editUserPic = Utils.findRequiredViewAsType(source, R.id.edit_user_pic, "field 'editUserPic'", Widget_CornerImage.class);
    target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhone'", EditText.class);
    target.editUserDepartment = Utils.findRequiredViewAsType(source, R.id.edit_user_department, "field 'editUserDepartment'", TextView.class);
    target.editUserRole = Utils.findRequiredViewAsType(source, R.id.edit_user_role, "field 'editUserRole'", TextView.class);
    target.editUserEmail = Utils.findRequiredViewAsType(source, R.id.edit_user_email, "field 'editUserEmail'", EditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", TextView.class);
    target.editUserLoginName = Utils.findRequiredViewAsType(source, R.id.edit_user_login_name, "field 'editUserLoginName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.editUserDepartmentRl = null;
    target.editUserRoleRl = null;
    target.editUserHeadRl = null;
    target.editUserPic = null;
    target.editUserPhone = null;
    target.editUserDepartment = null;
    target.editUserRole = null;
    target.editUserEmail = null;
    target.editUserName = null;
    target.editUserLoginName = null;

    this.target = null;
  }
}
