/*
 * Connects MissionReturnActivity's @BindView fields to the views of its layout and releases them
 * again. ButterKnife.bind(this) in MissionReturnActivity.initData leads to the constructor, which
 * looks up fifteen ids in the given source view and writes each result into the matching field.
 * unbind clears the same fields and can run only once. The type parameter lets a subclass of the
 * activity reuse this binding.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class MissionReturnActivity_ViewBinding<T extends MissionReturnActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * findRequiredViewAsType throws an exception naming the quoted field when an id is missing from
   * source or its view has another class, so the layout must hold all fifteen ids with the types
   * shown.
   */
  @UiThread
  public MissionReturnActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.missionEt = Utils.findRequiredViewAsType(source, R.id.mission_et, "field 'missionEt'", EditText.class);
    target.taskworkContain = Utils.findRequiredViewAsType(source, R.id.taskwork_contain, "field 'taskworkContain'", LinearLayout.class);
    target.missionAddPic = Utils.findRequiredViewAsType(source, R.id.mission_addPic, "field 'missionAddPic'", ImageView.class);
    target.taskworkHsv = Utils.findRequiredViewAsType(source, R.id.taskwork_hsv, "field 'taskworkHsv'", HorizontalScrollView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.newMissionWorkRecordLv = Utils.findRequiredViewAsType(source, R.id.new_mission_work_record_lv, "field 'newMissionWorkRecordLv'", Lib_ListViewForScrollView.class);
    target.newMissionWorkRecordTv = Utils.findRequiredViewAsType(source, R.id.new_mission_work_record_tv, "field 'newMissionWorkRecordTv'", TextView.class);
    target.newMissionWorkRecordLl = Utils.findRequiredViewAsType(source, R.id.new_mission_work_record_ll, "field 'newMissionWorkRecordLl'", LinearLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.missionEt = null;
    target.taskworkContain = null;
    target.missionAddPic = null;
    target.taskworkHsv = null;
    target.appHead = null;
    target.newMissionWorkRecordLv = null;
    target.newMissionWorkRecordTv = null;
    target.newMissionWorkRecordLl = null;
    target.appSubmitText = null;
    target.appSubmit = null;

    // Dropping the reference means this binding no longer keeps the activity reachable.
    this.target = null;
  }
}
