/*
 * Connects CallDetailActivity's annotated view fields to the views under a root. The constructor
 * resolves each of the nineteen ids in source and assigns the cast view to the matching target
 * field. unbind nulls the same fields and drops target. Fields and ids are matched one to one, so
 * a renamed id or field has to change together in the activity, here and in the layout.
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
import com.widget.Widget_CornerImage;

/**
 * T extends CallDetailActivity, so a subclass reuses this binding for its inherited fields.
 */
public class CallDetailActivity_ViewBinding<T extends CallDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CallDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from source or the view is not of the given class; here pic must be a
    // Widget_CornerImage.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", Widget_CornerImage.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", TextView.class);
    // calldetail_job is the job row the activity hides when no title is present, so it is bound as
    // a LinearLayout rather than a TextView.
    target.calldetail_job = Utils.findRequiredViewAsType(source, R.id.calldetail_job, "field 'calldetail_job'", LinearLayout.class);
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.tvPartment = Utils.findRequiredViewAsType(source, R.id.tv_partment, "field 'tvPartment'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
    target.tvEmal = Utils.findRequiredViewAsType(source, R.id.tv_emal, "field 'tvEmal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the views be released while the activity object lives on; after
    // this, any use of these fields in the activity reads null.
    target.pic = null;
    target.username = null;
    target.companyName = null;
    target.job = null;
    target.name = null;
    target.tvPhoneNum = null;
    target.btnCall = null;
    target.calldetail_job = null;
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.tvPartment = null;
    target.tvPrincipal = null;
    target.tvEmal = null;

    // target is cleared last so the guard above catches a repeated unbind.
    this.target = null;
  }
}
