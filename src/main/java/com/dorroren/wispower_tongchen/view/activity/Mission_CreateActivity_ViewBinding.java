/*
 * ButterKnife binding for Mission_CreateActivity. The constructor looks up each header and form
 * view by id in the source view and assigns it to the matching activity field. unbind clears those
 * same fields and then the target itself. Fields are assigned directly, which works because the
 * activity declares them without private in the same package.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

/**
 * The generic target lets a subclass of the activity reuse this binding.
 */
public class Mission_CreateActivity_ViewBinding<T extends Mission_CreateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public Mission_CreateActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup casts the found view to the given class; if the id is absent from the
        // layout, it fails with an exception whose message carries the quoted field description.
        target.appHeadLeftIv=Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv= Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv= Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv=Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);


        // Every form field bound here is also wired in bindClickListeners or read in collectInput,
        // so an id missing from the layout stops the screen when binding runs.
        target.missionTaskstyleTv = Utils.findRequiredViewAsType(source, R.id.mission_task_style_tv, "field 'missionTaskstyleTv'", TextView.class);
        target.missionTaskstyleIv = Utils.findRequiredViewAsType(source, R.id.mission_taskstyle_iv,"field 'missionTaskstyleIv'", ImageView.class);
        target.missionDivTv = Utils.findRequiredViewAsType(source, R.id.mission_div_tv, "field 'missionDivTv'", TextView.class);
        target.missionDivIv=Utils.findRequiredViewAsType(source, R.id.mission_div_iv, "field 'missionDivIv'", ImageView.class);
        target.missionTitleTv= Utils.findRequiredViewAsType(source, R.id.mission_title_tv, "field 'missionTitleTv'", EditText.class);
        target.missionTitleIv= Utils.findRequiredViewAsType(source, R.id.mission_title_iv, "field 'missionTitleIv'", ImageView.class);
        target.missionBegintimeTv = Utils.findRequiredViewAsType(source, R.id.mission_begintime_tv, "field 'missionBegintimeTv'", TextView.class);
        target.missionBegintimeIv = Utils.findRequiredViewAsType(source, R.id.mission_begintime_iv,"field 'missionBegintimeIv'", ImageView.class);
        target.missionEndtimeTv = Utils.findRequiredViewAsType(source, R.id.mission_endtime_tv, "field 'missionEndtimeTv'", TextView.class);
        target.missionEndtimeIv = Utils.findRequiredViewAsType(source, R.id.mission_endtime_iv,"field 'missionEndtimeIv'", ImageView.class);
        target.missionPeopleTv = Utils.findRequiredViewAsType(source, R.id.mission_people_tv, "field 'missionPeopleTv'", TextView.class);
        target.missionPeopleIv = Utils.findRequiredViewAsType(source, R.id.mission_people_iv,"field 'missionPeopleIv'", ImageView.class);
        target.missionBody= Utils.findRequiredViewAsType(source, R.id.mission_body, "field 'missionBody'", EditText.class);
        target.missionCreateDone = Utils.findRequiredViewAsType(source, R.id.mission_create_done,"field 'missionCreateDone'", TextView.class);
        target.missionYouxianTv= Utils.findRequiredViewAsType(source, R.id.mission_youxian_tv, "field 'missionYouxianTv'", TextView.class);
        target.missionYouxianIv = Utils.findRequiredViewAsType(source, R.id.mission_youxian_iv,"field 'missionYouxianIv'", ImageView.class);
        target.missionDivLl= Utils.findRequiredViewAsType(source, R.id.mission_div_ll, "field 'missionDivLl'", LinearLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to the views after unbinding.
        target.appHeadLeftIv=null;
        target.appHeadBackRl =null;
        target.appHeadCenterTv=null;
        target.appHeadRightIv=null;
        target.appHeadRightTv=null;

        target.missionTaskstyleTv = null;
        target.missionTaskstyleIv = null;
        target.missionDivTv = null;
        target.missionDivIv=null;
        target.missionTitleTv= null;
        target.missionTitleIv= null;
        target.missionBegintimeTv = null;
        target.missionBegintimeIv = null;
        target.missionEndtimeTv = null;
        target.missionEndtimeIv = null;
        target.missionPeopleTv = null;
        target.missionPeopleIv = null;
        target.missionBody= null;
        target.missionCreateDone = null;
        target.missionYouxianTv= null;
        target.missionYouxianIv = null;
        target.missionDivLl= null;

        // Clearing target last is what makes a repeated unbind call fail at the check above.
        this.target = null;
    }
}
