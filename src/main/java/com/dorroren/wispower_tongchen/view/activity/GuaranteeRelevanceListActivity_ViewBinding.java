/*
 * Butter Knife binding for GuaranteeRelevanceListActivity. The constructor finds each view under
 * source by resource id, casts it to its widget class and assigns it to the matching activity
 * field. unbind clears those fields and the target reference, so a second unbind throws.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

/** binding class for GuaranteeRelevanceListActivity */
public class GuaranteeRelevanceListActivity_ViewBinding<T extends GuaranteeRelevanceListActivity>
    implements Unbinder {
  /**
   * Bound activity; it is null once unbind has run.
   */
  protected T target;

  /**
   * Must run on the main thread, before the activity uses any of these fields. Each lookup throws
   * IllegalStateException if the id is missing under source or the view has another type.
   */
  @UiThread
  public GuaranteeRelevanceListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeReleyanceTv = Utils.findRequiredViewAsType(source, R.id.guarantee_releyance_tv, "field 'guaranteeReleyanceTv'", TextView.class);
    target.guaranteeReleyanceLv = Utils.findRequiredViewAsType(source, R.id.guarantee_releyance_lv, "field 'guaranteeReleyanceLv'", ListView.class);
    // The SpringView is only bound here; the activity sets its header, footer and listener in
    // initSpringView.
    target.mMissionSpringView = Utils.findRequiredViewAsType(source, R.id.mMissionSpringView, "field 'mMissionSpringView'", SpringView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target before the fields makes any repeated call fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no view references after
    // unbinding.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeReleyanceTv = null;
    target.guaranteeReleyanceLv = null;
    target.mMissionSpringView = null;
    target.appErr = null;
  }
}
