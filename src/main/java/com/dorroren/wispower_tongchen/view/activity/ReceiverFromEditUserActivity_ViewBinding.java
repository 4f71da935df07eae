/*
 * Wires the activity's header and list views to its fields. The constructor looks up each of seven
 * views by id in source and stores it in the matching field of target.
 * Utils.findRequiredViewAsType enforces both the presence and the type of each view, passing along
 * the field description for its message. unbind nulls those same fields and then drops target, so
 * the activity's views are no longer referenced here.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ReceiverFromEditUserActivity_ViewBinding<T extends ReceiverFromEditUserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiverFromEditUserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.receiveLv1 = Utils.findRequiredViewAsType(source, R.id.receive_lv1, "field 'receiveLv1'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then nulling this.target makes unbind single-use: a second
    // call finds null and throws IllegalStateException instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.receiveLv1 = null;

    this.target = null;
  }
}
