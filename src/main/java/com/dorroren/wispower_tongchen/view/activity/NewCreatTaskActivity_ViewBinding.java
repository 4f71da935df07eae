/*
 * Generated ButterKnife binder for NewCreatTaskActivity: the constructor looks up 36 views of the
 * task form by id and stores them in the activity's fields, and unbind nulls the same 36 fields
 * and then its own target. Most form rows come as a pair, a TextView for the value and the
 * LinearLayout around it. The title and content fields are EditText, and the form's ScrollView is
 * bound last. The activity must declare each field with a type that accepts the class named here.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class NewCreatTaskActivity_ViewBinding<T extends NewCreatTaskActivity> implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind.
     */
    protected T target;

    /**
     * Must run on the UI thread because it reads the view tree; source is the root the ids are
     * resolved against.
     */
    @UiThread
    public NewCreatTaskActivity_ViewBinding(T target, View source) {
        this.target = target;

            // Every lookup is required. If an id is absent from the inflated layout, or the view
            // there is not of the class given, the call throws and binding stops, with the quoted
            // field name in the error.
            target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
            // The six header fields use the same ids and field names as in
            // NewChooseDivActivity_ViewBinding.
            target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
            target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
            target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
            target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
            target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
            target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
            // The title is bound as an EditText, so the activity's field must be declared as
            // EditText or a supertype.
            target.newMissionTittleTv = Utils.findRequiredViewAsType(source, R.id.new_mission_tittle_tv, "field 'newMissionTittleTv'", EditText.class);
            target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
            // Outside the header, this is the only ImageView in the form.
            target.missionTaskstyleIv = Utils.findRequiredViewAsType(source, R.id.mission_taskstyle_iv, "field 'missionTaskstyleIv'", ImageView.class);
            target.newMissionTittleLl = Utils.findRequiredViewAsType(source, R.id.new_mission_tittle_ll, "field 'newMissionTittleLl'", LinearLayout.class);
            // From here each row binds a value TextView and then its LinearLayout. Keep each pair
            // together when adding or removing a row, and make the same change in unbind.
            target.newMissionWorkerTv = Utils.findRequiredViewAsType(source, R.id.new_mission_worker_tv, "field 'newMissionWorkerTv'", TextView.class);
            target.newMissionWorkerLl = Utils.findRequiredViewAsType(source, R.id.new_mission_worker_ll, "field 'newMissionWorkerLl'", LinearLayout.class);
            target.newMissionTypeTv = Utils.findRequiredViewAsType(source, R.id.new_mission_type_tv, "field 'newMissionTypeTv'", TextView.class);
            target.newMissionTypeLl = Utils.findRequiredViewAsType(source, R.id.new_mission_type_ll, "field 'newMissionTypeLl'", LinearLayout.class);
            target.newMissionDependenceTv = Utils.findRequiredViewAsType(source, R.id.new_mission_dependence_tv, "field 'newMissionDependenceTv'", TextView.class);
            target.newMissionDependenceLl = Utils.findRequiredViewAsType(source, R.id.new_mission_dependence_ll, "field 'newMissionDependenceLl'", LinearLayout.class);
            target.newMissionStandardTv = Utils.findRequiredViewAsType(source, R.id.new_mission_standard_tv, "field 'newMissionStandardTv'", TextView.class);
            target.newMissionStandardLl = Utils.findRequiredViewAsType(source, R.id.new_mission_standard_ll, "field 'newMissionStandardLl'", LinearLayout.class);
            target.newMissionSignTv = Utils.findRequiredViewAsType(source, R.id.new_mission_sign_tv, "field 'newMissionSignTv'", TextView.class);
            target.newMissionSignLl = Utils.findRequiredViewAsType(source, R.id.new_mission_sign_ll, "field 'newMissionSignLl'", LinearLayout.class);
            target.newMissionPriorityTv = Utils.findRequiredViewAsType(source, R.id.new_mission_priority_tv, "field 'newMissionPriorityTv'", TextView.class);
            target.newMissionPriorityLl = Utils.findRequiredViewAsType(source, R.id.new_mission_priority_ll, "field 'newMissionPriorityLl'", LinearLayout.class);
            target.newMissionBeginTimeTv = Utils.findRequiredViewAsType(source, R.id.new_mission_begin_time_tv, "field 'newMissionBeginTimeTv'", TextView.class);
            target.newMissionBeginTimeLl = Utils.findRequiredViewAsType(source, R.id.new_mission_begin_time_ll, "field 'newMissionBeginTimeLl'", LinearLayout.class);
            target.newMissionEndTimeTv = Utils.findRequiredViewAsType(source, R.id.new_mission_end_time_tv, "field 'newMissionEndTimeTv'", TextView.class);
            target.newMissionEndTimeLl = Utils.findRequiredViewAsType(source, R.id.new_mission_end_time_ll, "field 'newMissionEndTimeLl'", LinearLayout.class);
            target.newMissionSendTypeTv = Utils.findRequiredViewAsType(source, R.id.new_mission_send_type_tv, "field 'newMissionSendTypeTv'", TextView.class);
            target.newMissionSendTypeLl = Utils.findRequiredViewAsType(source, R.id.new_mission_send_type_ll, "field 'newMissionSendTypeLl'", LinearLayout.class);
            target.newMissionSendTimeTv = Utils.findRequiredViewAsType(source, R.id.new_mission_send_time_tv, "field 'newMissionSendTimeTv'", TextView.class);
            target.newMissionSendTimeLl = Utils.findRequiredViewAsType(source, R.id.new_mission_send_time_ll, "field 'newMissionSendTimeLl'", LinearLayout.class);
            // The content field is an EditText, like the title.
            target.newMissionContentTv = Utils.findRequiredViewAsType(source, R.id.new_mission_content_tv, "field 'newMissionContentTv'", EditText.class);
            // The record list must be declared as Lib_ListViewForScrollView at this id, or the type
            // check throws.
            target.newMissionRecordLv = Utils.findRequiredViewAsType(source, R.id.new_mission_record_lv, "field 'newMissionRecordLv'", Lib_ListViewForScrollView.class);
            // The record row has three parts: the list bound just above, this TextView and its
            // LinearLayout.
            target.newMissionRecordTv = Utils.findRequiredViewAsType(source, R.id.new_mission_record_tv, "field 'newMissionRecordTv'", TextView.class);
            target.newMissionRecordLl = Utils.findRequiredViewAsType(source, R.id.new_mission_record_ll, "field 'newMissionRecordLl'", LinearLayout.class);
            // The ScrollView is a separate view from the title row, although its id shares the
            // title's prefix.
            target.newMissionTittleScroll = Utils.findRequiredViewAsType(source, R.id.new_mission_tittle_scroll, "field 'newMissionTittleScroll'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings " +
                "already cleared.");

            // Each field set in the constructor is cleared here, in the same order, so the
            // activity keeps no view after unbinding; a field added above needs a matching null
            // here.
            target.appHeadLeftIv = null;
            target.appHeadBackRl = null;
            target.appHeadCenterTv = null;
            target.appHeadRightIv = null;
            target.appHeadRightTv = null;
            target.appHead = null;
            target.appSubmit = null;
            target.newMissionTittleTv = null;
            target.appSubmitText = null;
            target.missionTaskstyleIv = null;
            target.newMissionTittleLl = null;
            target.newMissionWorkerTv = null;
            target.newMissionWorkerLl = null;
            target.newMissionTypeTv = null;
            target.newMissionTypeLl = null;
            target.newMissionDependenceTv = null;
            target.newMissionDependenceLl = null;
            target.newMissionStandardTv = null;
            target.newMissionStandardLl = null;
            target.newMissionSignTv = null;
            target.newMissionSignLl = null;
            target.newMissionPriorityTv = null;
            target.newMissionPriorityLl = null;
            target.newMissionBeginTimeTv = null;
            target.newMissionBeginTimeLl = null;
            target.newMissionEndTimeTv = null;
            target.newMissionEndTimeLl = null;
            target.newMissionSendTypeTv = null;
            target.newMissionSendTypeLl = null;
            target.newMissionSendTimeTv = null;
            target.newMissionSendTimeLl = null;
            target.newMissionContentTv = null;
            target.newMissionRecordLv = null;
            target.newMissionRecordTv = null;
            target.newMissionRecordLl = null;
            target.newMissionTittleScroll = null;

        // Releases the activity itself; after this the binder refers to nothing.
        this.target = null;
    }

}
