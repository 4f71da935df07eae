/*
 * Binds the views of a PollingLogChooseActivity layout to its fields and clears them again. The
 * constructor finds each view by id in the source view and assigns it, already cast, to the
 * target. unbind nulls those ten fields and then releases the target. Construction must come
 * first, and unbind works only once.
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

public class PollingLogChooseActivity_ViewBinding<T extends PollingLogChooseActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind, and null afterwards to mark the bindings as cleared.
   */
  protected T target;

  @UiThread
  public PollingLogChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent from
    // source or the view is of another type.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.appSearchRl = Utils.findRequiredViewAsType(source, R.id.app_search_Rl, "field 'appSearchRl'", RelativeLayout.class);
    target.pollinglogchooseLv = Utils.findRequiredViewAsType(source, R.id.pollinglogchoose_lv, "field 'pollinglogchooseLv'", ListView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
    target.chooseSpringView = Utils.findRequiredViewAsType(source, R.id.choose_springview, "field 'chooseSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.appSearchRl = null;
    target.pollinglogchooseLv = null;
    target.appErr = null;
    target.chooseSpringView = null;

    this.target = null;
  }
}
