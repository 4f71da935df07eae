/*
 * Connects each @BindView field of BusineesPollingStatisticsActivity to its view. The constructor
 * looks up every id in the source view, casts the view to the field's type and stores it on the
 * target. The description string, such as field 'appHeadLeftIv', is what the lookup reports when
 * the view is missing or of another type. unbind sets the same ten fields back to null and then
 * drops the target, so a second call throws IllegalStateException.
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

public class BusineesPollingStatisticsActivity_ViewBinding<T extends BusineesPollingStatisticsActivity> implements Unbinder {
  /**
   * Kept so that unbind clears the fields of the same activity it bound; null once unbind has run.
   */
  protected T target;

  @UiThread
  public BusineesPollingStatisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every id must be present in source when this runs, because a required lookup throws instead
    // of leaving the field null.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.aBusineesPollingStatisticsList = Utils.findRequiredViewAsType(source, R.id.a_businees_polling_statistics_list, "field 'aBusineesPollingStatisticsList'", ListView.class);
    target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding already cleared, so repeated unbinds fail at once rather
    // than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.aBusineesPollingStatisticsList = null;
    target.mPollingSpringView = null;

    // Dropping the reference lets the activity be collected and arms the check above.
    this.target = null;
  }
}
