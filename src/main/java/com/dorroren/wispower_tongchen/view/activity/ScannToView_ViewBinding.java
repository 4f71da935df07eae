/*
 * Binds the scan screen's title bar, list and SpringView from the inflated layout into the
 * activity's fields, and clears them again on unbind. The list's header views are looked up by the
 * activity itself, not here. Each id must be present in the layout, or construction throws.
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

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

public class ScannToView_ViewBinding<T extends ScannToView> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to reject a second call.
   */
  protected T target;

  @UiThread
  public ScannToView_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.scannToLv = Utils.findRequiredViewAsType(source, R.id.scann_to_lv, "field 'scannToLv'", ListView.class);
    target.scannSpringView = Utils.findRequiredViewAsType(source, R.id.scann_springview, "field 'scannSpringView'", SpringView.class);
  }

  /**
   * Must be called at most once, because a second call throws; it nulls every bound field so the
   * activity no longer refers to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.scannToLv = null;
    target.scannSpringView = null;

    this.target = null;
  }
}
