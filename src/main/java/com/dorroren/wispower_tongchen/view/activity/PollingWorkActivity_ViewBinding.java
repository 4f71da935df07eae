/*
 * Assigns each of the thirteen @BindView fields of PollingWorkActivity by looking up its id in the
 * given view, and sets them all back to null on unbind. ButterKnife.bind(this) in initData finds
 * this class by name and builds it.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PollingWorkActivity_ViewBinding<T extends PollingWorkActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup is required: if an id is missing or has the wrong view type,
   * findRequiredViewAsType throws, and the quoted field name appears in its message.
   */
  @UiThread
  public PollingWorkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.pWorkPhoto = Utils.findRequiredViewAsType(source, R.id.p_work_photo, "field 'pWorkPhoto'", TextView.class);
    target.pWorkPhotoLl = Utils.findRequiredViewAsType(source, R.id.p_work_photo_ll, "field 'pWorkPhotoLl'", LinearLayout.class);
    target.pollingworkContain = Utils.findRequiredViewAsType(source, R.id.pollingwork_contain, "field 'pollingworkContain'", LinearLayout.class);
    target.pollingworkAddview = Utils.findRequiredViewAsType(source, R.id.pollingwork_addview, "field 'pollingworkAddview'", ImageView.class);
    target.pollingworkHsv = Utils.findRequiredViewAsType(source, R.id.pollingwork_hsv, "field 'pollingworkHsv'", HorizontalScrollView.class);
    target.pollingworkSubmit = Utils.findRequiredViewAsType(source, R.id.pollingwork_submit, "field 'pollingworkSubmit'", TextView.class);
    target.offOnY = Utils.findRequiredViewAsType(source, R.id.off_on_y, "field 'offOnY'", TextView.class);
    target.offOnN = Utils.findRequiredViewAsType(source, R.id.off_on_n, "field 'offOnN'", TextView.class);
  }

  /**
   * Subclasses must call this through super; the views are dropped so that the activity no longer
   * holds them.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.pWorkPhoto = null;
    target.pWorkPhotoLl = null;
    target.pollingworkContain = null;
    target.pollingworkAddview = null;
    target.pollingworkHsv = null;
    target.pollingworkSubmit = null;
    target.offOnY = null;
    target.offOnN = null;

    this.target = null;
  }
}
