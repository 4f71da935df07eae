/*
 * Connects eleven views of a task screen's layout to fields of a TaskActivity and later releases
 * them. The constructor looks up each id under the source view and assigns the typed view to the
 * matching field. unbind sets the same fields to null and drops the held activity, so binding
 * happens once at construction and unbind may follow once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class TaskActivity_ViewBinding<T extends TaskActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public TaskActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches below source by id and casts the view to the given class. The quoted
    // field name goes into the exception Butter Knife raises when the view is missing, so a layout
    // without any one of these ids fails here.
    target.missionTabs = Utils.findRequiredViewAsType(source, R.id.mission_tabs, "field 'missionTabs'", PagerSlidingTabStrip.class);
    target.missionViewpager = Utils.findRequiredViewAsType(source, R.id.mission_viewpager, "field 'missionViewpager'", ViewPager.class);
    target.newAssignmentWindow = Utils.findRequiredViewAsType(source, R.id.new_assignment_window, "field 'newAssignmentWindow'", ImageView.class);
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
    target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionTabs = null;
    target.missionViewpager = null;
    target.newAssignmentWindow = null;
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadCenterIv = null;
    target.appHeadCenterLl = null;
    target.appHeadRightTv = null;
    target.appHeadRightIv = null;
    target.appHead = null;

    this.target = null;
  }
}
