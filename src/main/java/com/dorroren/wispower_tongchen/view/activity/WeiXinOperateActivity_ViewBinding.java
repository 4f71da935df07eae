/*
 * Connects WeiXinOperateActivity's twelve view fields to views in a layout and later clears them.
 * The constructor looks up each id in the source view and assigns the cast result to the matching
 * field on the target. unbind sets every field and its own target reference to null, so it can run
 * only once.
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

/**
 * T lets a subclass of the activity reuse these bindings.
 */
public class WeiXinOperateActivity_ViewBinding<T extends WeiXinOperateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WeiXinOperateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view is not of the given class. The layout must therefore contain all twelve views.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.weixinOperatePartmentName = Utils.findRequiredViewAsType(source, R.id.weixin_operate_partment_name, "field 'weixinOperatePartmentName'", TextView.class);
    target.weixinOperatePartmentRl = Utils.findRequiredViewAsType(source, R.id.weixin_operate_partment_rl, "field 'weixinOperatePartmentRl'", RelativeLayout.class);
    target.weixinOperatePost = Utils.findRequiredViewAsType(source, R.id.weixin_operate_post, "field 'weixinOperatePost'", TextView.class);
    target.weixinOperatePostRl = Utils.findRequiredViewAsType(source, R.id.weixin_operate_post_rl, "field 'weixinOperatePostRl'", RelativeLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.weixinOperatePartmentName = null;
    target.weixinOperatePartmentRl = null;
    target.weixinOperatePost = null;
    target.weixinOperatePostRl = null;
    target.appSubmitText = null;
    target.appSubmit = null;

    // Dropping the reference lets the activity be garbage-collected and marks these bindings as
    // cleared.
    this.target = null;
  }
}
