/*
 * Binds the eleven view fields of MissionAdapter.ViewHolder to views found in an inflated row, and
 * later releases them. The constructor looks up each view by resource id in the source view and
 * assigns it to the holder. unbind nulls the same fields and drops the target, so each binding can
 * be unbound only once.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class MissionAdapter$ViewHolder_ViewBinding<T extends MissionAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public MissionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist. ButterKnife's Utils throws an
    // IllegalStateException naming the quoted field when it does not, so a layout missing one of
    // these ids fails at bind time rather than later.
    target.missonUsericon = Utils.findRequiredViewAsType(source, R.id.misson_usericon, "field 'missonUsericon'", Widget_CornerImage.class);
    target.tvimage = Utils.findRequiredViewAsType(source, R.id.tvimage, "field 'tvimage'", TextView.class);
    target.missonUsername = Utils.findRequiredViewAsType(source, R.id.misson_username, "field 'missonUsername'", TextView.class);
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.missonTitle = Utils.findRequiredViewAsType(source, R.id.misson_title, "field 'missonTitle'", TextView.class);
    target.missonBody = Utils.findRequiredViewAsType(source, R.id.misson_body, "field 'missonBody'", TextView.class);
    target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
    target.missonTime = Utils.findRequiredViewAsType(source, R.id.misson_time, "field 'missonTime'", TextView.class);
    target.missonStatus = Utils.findRequiredViewAsType(source, R.id.misson_status, "field 'missonStatus'", TextView.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
    target.iconTaskUrgent = Utils.findRequiredViewAsType(source, R.id.icon_task_urgent, "field 'iconTaskUrgent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails fast instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missonUsericon = null;
    target.tvimage = null;
    target.missonUsername = null;
    target.linearLayout7 = null;
    target.missonTitle = null;
    target.missonBody = null;
    target.linearLayout8 = null;
    target.missonTime = null;
    target.missonStatus = null;
    target.linearLayout6 = null;
    target.iconTaskUrgent = null;

    // Clearing the reference lets the holder be collected and marks this binding as spent.
    this.target = null;
  }
}
