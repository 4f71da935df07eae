/*
 * Connects the activity's view fields to the views of its layout. The constructor looks up each id
 * under the given root view and assigns the result to the matching field, and unbind sets all of
 * them back to null. Binding must happen before the activity touches any of these views, and
 * unbind works only once, because a second call throws.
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
import com.widget.Widget_CornerImage;

/**
 * The type parameter lets subclasses of the activity reuse this binding.
 */
public class MissionDoneDetailNewActivity_ViewBinding<T extends MissionDoneDetailNewActivity> implements Unbinder {
  /**
   * Held so unbind can reach the fields; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public MissionDoneDetailNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type fails with an exception
    // whose message uses the quoted field description.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.detailTvTitle = Utils.findRequiredViewAsType(source, R.id.detail_tv_title, "field 'detailTvTitle'", TextView.class);
    target.detailTvType = Utils.findRequiredViewAsType(source, R.id.detail_tv_type, "field 'detailTvType'", TextView.class);
    target.detailTvName = Utils.findRequiredViewAsType(source, R.id.detail_tv_name, "field 'detailTvName'", TextView.class);
    target.detailTvTime = Utils.findRequiredViewAsType(source, R.id.detail_tv_time, "field 'detailTvTime'", TextView.class);
    target.missionEndLayout = Utils.findRequiredViewAsType(source, R.id.mission_end_layout, "field 'missionEndLayout'", LinearLayout.class);
    target.detailTvBody = Utils.findRequiredViewAsType(source, R.id.detail_tv_body, "field 'detailTvBody'", TextView.class);
    target.detailToFixRl = Utils.findRequiredViewAsType(source, R.id.detail_to_fix_rl, "field 'detailToFixRl'", RelativeLayout.class);
    target.detailToFixSubmit = Utils.findRequiredViewAsType(source, R.id.detail_to_fix_submit, "field 'detailToFixSubmit'", TextView.class);
    // lineup and linedown are plain View fields, so no type check is applied to them.
    target.lineup = Utils.findRequiredView(source, R.id.lineup, "field 'lineup'");
    target.linedown = Utils.findRequiredView(source, R.id.linedown, "field 'linedown'");
    target.missiondoneHeadImage = Utils.findRequiredViewAsType(source, R.id.missiondone_head_image, "field 'missiondoneHeadImage'", Widget_CornerImage.class);
    target.missiondoneHeadTextImage = Utils.findRequiredViewAsType(source, R.id.missiondone_head_text_image, "field 'missiondoneHeadTextImage'", TextView.class);
    target.missiondoneHeadName = Utils.findRequiredViewAsType(source, R.id.missiondone_head_name, "field 'missiondoneHeadName'", TextView.class);
    target.missiondoneHeadState = Utils.findRequiredViewAsType(source, R.id.missiondone_head_state, "field 'missiondoneHeadState'", TextView.class);
    target.detailTvLev = Utils.findRequiredViewAsType(source, R.id.detail_tv_lev, "field 'detailTvLev'", TextView.class);
    target.detailTvCreat = Utils.findRequiredViewAsType(source, R.id.done_detail_tv_creat, "field 'detailTvCreat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to the views.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.detailTvTitle = null;
    target.detailTvType = null;
    target.detailTvName = null;
    target.detailTvTime = null;
    target.missionEndLayout = null;
    target.detailTvBody = null;
    target.detailToFixRl = null;
    target.detailToFixSubmit = null;
    target.lineup = null;
    target.linedown = null;
    target.missiondoneHeadImage = null;
    target.missiondoneHeadTextImage = null;
    target.missiondoneHeadName = null;
    target.missiondoneHeadState = null;
    target.detailTvLev = null;
    target.detailTvCreat = null;

    // Clearing target makes this binder single-use.
    this.target = null;
  }
}
