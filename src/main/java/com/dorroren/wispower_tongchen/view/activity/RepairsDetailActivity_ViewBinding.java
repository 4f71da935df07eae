/*
 * Looks up the detail screen's eleven views by id in a source view and assigns them to the
 * activity's fields. In unbind it then sets every one of those fields, and its own target
 * reference, back to null. Each lookup uses findRequiredViewAsType, so a missing id or a view of
 * another class throws while binding rather than leaving a null field for later code to trip on.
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

public class RepairsDetailActivity_ViewBinding<T extends RepairsDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; it is the only state here, and unbind uses it to
   * detect a repeated call.
   */
  protected T target;

  @UiThread
  public RepairsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.repairsDetailName = Utils.findRequiredViewAsType(source, R.id.repairsDetail_name, "field 'repairsDetailName'", TextView.class);
    target.repairsDetailWhere = Utils.findRequiredViewAsType(source, R.id.repairsDetail_where, "field 'repairsDetailWhere'", TextView.class);
    target.repairsDetailGrade = Utils.findRequiredViewAsType(source, R.id.repairsDetail_grade, "field 'repairsDetailGrade'", TextView.class);
    target.repairsDetailDescription1 = Utils.findRequiredViewAsType(source, R.id.repairsDetail_description1, "field 'repairsDetailDescription1'", TextView.class);
    target.repairsDetailDescription = Utils.findRequiredViewAsType(source, R.id.repairsDetail_description, "field 'repairsDetailDescription'", TextView.class);
    target.repairsDetailPicContainer = Utils.findRequiredViewAsType(source, R.id.repairsDetail_picContainer, "field 'repairsDetailPicContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first one clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.repairsDetailName = null;
    target.repairsDetailWhere = null;
    target.repairsDetailGrade = null;
    target.repairsDetailDescription1 = null;
    target.repairsDetailDescription = null;
    target.repairsDetailPicContainer = null;

    // Dropping the reference lets the activity be garbage-collected even if this binding object is
    // still held.
    this.target = null;
  }
}
