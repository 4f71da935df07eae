/*
 * Binds the views of a PollingAssignActivity layout to the activity's fields and clears them
 * again. The constructor looks up each view by resource id inside the given source view and stores
 * it, cast to the field's type, on the target. unbind nulls the same eleven fields and then drops
 * its own target reference. Construction has to come first, and unbind can succeed only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PollingAssignActivity_ViewBinding<T extends PollingAssignActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public PollingAssignActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view
    // has the wrong type, and uses the quoted field description in its message, so a layout change
    // that drops any of these ids fails here rather than leaving a null field.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.aBusineesChoosePersonList = Utils.findRequiredViewAsType(source, R.id.a_businees_choose_person_list, "field 'aBusineesChoosePersonList'", RecyclerView.class);
    target.aBusineesChoosePersonSubmit = Utils.findRequiredViewAsType(source, R.id.a_businees_choose_person_submit, "field 'aBusineesChoosePersonSubmit'", TextView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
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
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.aBusineesChoosePersonList = null;
    target.aBusineesChoosePersonSubmit = null;
    target.appErr = null;

    // Cleared last, so every field above is already nulled before the binding reports itself
    // cleared.
    this.target = null;
  }
}
