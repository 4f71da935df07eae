/*
 * Binds the feedback screen's header, title, two edit boxes and submit views into a FeedBack
 * instance by id, and clears those fields again on unbind. Each lookup goes through
 * findRequiredViewAsType, which throws if the id is missing or the view is not of the given class.
 * A layout mismatch therefore fails as soon as binding runs. No listeners are attached here;
 * FeedBack sets its own click handlers after binding returns.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public  class FeedBack_ViewBinding<T extends FeedBack> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBack_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description only appears in the exception message when the lookup or the type
    // check fails.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.feedBackTittle = Utils.findRequiredViewAsType(source, R.id.feed_back_tittle, "field 'feedBackTittle'", TextView.class);
    target.feedBackEtUp = Utils.findRequiredViewAsType(source, R.id.feed_back_et_up, "field 'feedBackEtUp'", EditText.class);
    target.feedBackEtDown = Utils.findRequiredViewAsType(source, R.id.feed_back_et_down, "field 'feedBackEtDown'", EditText.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.feedBackTittle = null;
    target.feedBackEtUp = null;
    target.feedBackEtDown = null;
    target.appSubmitText = null;
    target.appSubmit = null;

    // Dropping the reference lets the activity be garbage-collected even if this binder object is
    // still held somewhere.
    this.target = null;
  }
}
