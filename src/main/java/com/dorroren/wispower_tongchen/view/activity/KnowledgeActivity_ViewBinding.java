/*
 * Binds KnowledgeActivity's six header and grid views to its fields by resource id, and clears
 * them again. The constructor looks up each view in source with Utils.findRequiredViewAsType,
 * which fails when the id is absent or the view is of another type, and names the quoted field in
 * its message. unbind nulls the same fields and then the target, so a second unbind throws.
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
import com.widget.Lib_Widget_LineGridView;

public class KnowledgeActivity_ViewBinding<T extends KnowledgeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KnowledgeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.homeGridview = Utils.findRequiredViewAsType(source, R.id.home_gridview, "field 'homeGridview'", Lib_Widget_LineGridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception treats a second call as an error
    // rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.homeGridview = null;

    // Dropping the target last is what the null check at the top of unbind tests on the next call.
    this.target = null;
  }
}
