/*
 * Connects the views of an inflated mission-detail layout to the matching fields of a
 * MissionDetailActivity, and later disconnects them. The constructor looks up each view by
 * resource id inside the given root view, checks its type and writes it straight into the
 * activity's field, so the activity can use those fields only after construction returns. unbind
 * reverses this by nulling every field it set and then dropping its own reference to the activity.
 * That makes the binding single-use: a second unbind fails instead of silently doing nothing.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

/**
 * Generic in the activity type so a subclass of MissionDetailActivity can be bound through the
 * same code; because the fields are assigned directly, each one must be accessible from this
 * package.
 */
public class MissionDetailActivity_ViewBinding<T extends MissionDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled in; it is non-null from construction until unbind, which
     * sets it to null and uses that null as its already-unbound marker.
     */
    protected T target;

    /**
     * Annotated for the main thread because it reads the view hierarchy under source and writes
     * the results into the activity.
     */
    @UiThread
    public MissionDetailActivity_ViewBinding(T target, View source) {
        // Saved before any lookup so that unbind can later reach the same activity to clear its
        // fields.
        this.target = target;

        // Each lookup finds the view with the given id under source and casts it to the named
        // class. If the id is absent or the view has another type, ButterKnife's Utils throws
        // IllegalStateException, and the message quotes text such as "field 'appHeadLeftIv'". A
        // layout missing one of these ids therefore fails here at bind time rather than as a later
        // NullPointerException.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        // Widget_CornerImage is a custom view class, so the layout element with this id must be
        // that class or a subclass of it for the type check to pass.
        target.missionHeadImage = Utils.findRequiredViewAsType(source, R.id.mission_head_image, "field 'missionHeadImage'", Widget_CornerImage.class);
        target.missionHeadTextImage = Utils.findRequiredViewAsType(source, R.id.mission_head_text_image, "field 'missionHeadTextImage'", TextView.class);
        target.detailLvHeadName = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_name, "field 'detailLvHeadName'", TextView.class);
        target.detailLvHeadState = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_state, "field 'detailLvHeadState'", TextView.class);
        target.detailLvHeadTittle = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_tittle, "field 'detailLvHeadTittle'", TextView.class);
        target.detailLvHeadTasktype = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_tasktype, "field 'detailLvHeadTasktype'", TextView.class);
        target.detailLvHeadRelevance = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_relevance, "field 'detailLvHeadRelevance'", TextView.class);
        target.detailLvHeadDivname = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_divname, "field 'detailLvHeadDivname'", TextView.class);
        target.detailDivPlace = Utils.findRequiredViewAsType(source, R.id.detail_div_place, "field 'detailDivPlace'", TextView.class);
        target.detailLvHeadStand = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_stand, "field 'detailLvHeadStand'", TextView.class);
        target.detailLvHeadSigntype = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_signtype, "field 'detailLvHeadSigntype'", TextView.class);
        target.detailLvHeadLev = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_lev, "field 'detailLvHeadLev'", TextView.class);
        target.detailLvHeadDoingTime = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_doingTime, "field 'detailLvHeadDoingTime'", TextView.class);
        target.endtimeTv = Utils.findRequiredViewAsType(source, R.id.endtime_tv, "field 'endtimeTv'", TextView.class);
        target.detailLvHeadSendtime = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_sendtime, "field 'detailLvHeadSendtime'", TextView.class);
        target.missionEndLayout = Utils.findRequiredViewAsType(source, R.id.mission_end_layout, "field 'missionEndLayout'", LinearLayout.class);
        target.detailLvHeadBody = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_body, "field 'detailLvHeadBody'", TextView.class);
        target.detailLvHeadRecordContain = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_record_contain, "field 'detailLvHeadRecordContain'", LinearLayout.class);
        target.detailLvHeadChangeName = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_change_name, "field 'detailLvHeadChangeName'", TextView.class);
        target.detailLvHeadChangeWarn = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_change_warn, "field 'detailLvHeadChangeWarn'", TextView.class);
        target.detailLvHeadContain = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_contain, "field 'detailLvHeadContain'", LinearLayout.class);
        target.detailLvHeadChangeShow = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_change_show, "field 'detailLvHeadChangeShow'", LinearLayout.class);
        target.detailLvHead = Utils.findRequiredViewAsType(source, R.id.detail_lv_head, "field 'detailLvHead'", LinearLayout.class);
        target.detailLvHeadStatus = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_status, "field 'detailLvHeadStatus'", ImageView.class);
        // Unlike the other lookups, this one uses findRequiredView with no class argument, so any
        // view type under this id is accepted. Because findRequiredView returns a plain View, the
        // field it is assigned to must be declared as View.
        target.detailLvHeadChangeLine = Utils.findRequiredView(source, R.id.detail_lv_head_change_line, "field 'detailLvHeadChangeLine'");
        target.taskFeedbackTv = Utils.findRequiredViewAsType(source, R.id.task_feedback_tv, "field 'taskFeedbackTv'", TextView.class);
        target.taskFootDonetime = Utils.findRequiredViewAsType(source, R.id.task_foot_donetime, "field 'taskFootDonetime'", TextView.class);
        target.taskEndtimeLl = Utils.findRequiredViewAsType(source, R.id.task_endtime_ll, "field 'taskEndtimeLl'", LinearLayout.class);
        target.taskFootBody = Utils.findRequiredViewAsType(source, R.id.task_foot_body, "field 'taskFootBody'", TextView.class);
        target.taskworkContain = Utils.findRequiredViewAsType(source, R.id.taskwork_contain, "field 'taskworkContain'", LinearLayout.class);
        // Checked as a HorizontalScrollView, so the layout element with this id must be that
        // widget or a subclass of it.
        target.taskHsv = Utils.findRequiredViewAsType(source, R.id.task_hsv, "field 'taskHsv'", HorizontalScrollView.class);
        target.taskFootLayout = Utils.findRequiredViewAsType(source, R.id.task_foot_layout, "field 'taskFootLayout'", LinearLayout.class);
        target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
        target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
        // The lookups do not depend on each other. Their order only decides which missing or
        // mistyped id is reported first when several are wrong, since the first failure stops
        // construction.
        target.detailLvHeadRelevanceLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_relevance_ll, "field 'detailLvHeadRelevanceLl'", LinearLayout.class);
        target.detailLvHeadWorkwhere = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_workwhere, "field 'detailLvHeadWorkwhere'", TextView.class);
        target.detailLvHeadWorkwhereLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_workwhere_ll, "field 'detailLvHeadWorkwhereLl'", LinearLayout.class);
        target.detailLvHeadBelongbuilding = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_belongbuilding, "field 'detailLvHeadBelongbuilding'", TextView.class);
        target.detailLvHeadBelongbuildingLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_belongbuilding_ll, "field 'detailLvHeadBelongbuildingLl'", LinearLayout.class);
        target.detailLvHeadDivnameLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_divname_ll, "field 'detailLvHeadDivnameLl'", LinearLayout.class);
        target.detailDivPlaceLl = Utils.findRequiredViewAsType(source, R.id.detail_div_place_ll, "field 'detailDivPlaceLl'", LinearLayout.class);
        target.detailLvHeadStandLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_stand_ll, "field 'detailLvHeadStandLl'", LinearLayout.class);
        target.detailLvHeadSigntypeLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_signtype_ll, "field 'detailLvHeadSigntypeLl'", LinearLayout.class);
        target.detailLvHeadRecordContainLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_record_contain_ll, "field 'detailLvHeadRecordContainLl'", LinearLayout.class);
        target.detailLvHeadContainLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_contain_ll, "field 'detailLvHeadContainLl'", LinearLayout.class);
        target.taskHsvLl = Utils.findRequiredViewAsType(source, R.id.task_hsv_ll, "field 'taskHsvLl'", LinearLayout.class);
        // Last lookup; once it returns, every field that unbind clears has been assigned exactly
        // once.
        target.missionHeadImageFl = Utils.findRequiredViewAsType(source, R.id.mission_head_image_fl, "field 'missionHeadImageFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read once into a local so the null check and all of the clearing below work on the same
        // reference.
        T target = this.target;
        // target can be null only after an earlier unbind, because construction with a null target
        // already fails at the first field assignment. Calling unbind twice therefore throws
        // IllegalStateException with this message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Sets every field the constructor filled back to null, in the same order, so the activity
        // keeps no views after unbinding. A field added to the constructor has to be added here as
        // well, or it will outlive unbind.
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.missionHeadImage = null;
        target.missionHeadTextImage = null;
        target.detailLvHeadName = null;
        target.detailLvHeadState = null;
        target.detailLvHeadTittle = null;
        target.detailLvHeadTasktype = null;
        target.detailLvHeadRelevance = null;
        target.detailLvHeadDivname = null;
        target.detailDivPlace = null;
        target.detailLvHeadStand = null;
        target.detailLvHeadSigntype = null;
        target.detailLvHeadLev = null;
        target.detailLvHeadDoingTime = null;
        target.endtimeTv = null;
        target.detailLvHeadSendtime = null;
        target.missionEndLayout = null;
        target.detailLvHeadBody = null;
        target.detailLvHeadRecordContain = null;
        target.detailLvHeadChangeName = null;
        target.detailLvHeadChangeWarn = null;
        target.detailLvHeadContain = null;
        target.detailLvHeadChangeShow = null;
        target.detailLvHead = null;
        target.detailLvHeadStatus = null;
        target.detailLvHeadChangeLine = null;
        target.taskFeedbackTv = null;
        target.taskFootDonetime = null;
        target.taskEndtimeLl = null;
        target.taskFootBody = null;
        target.taskworkContain = null;
        target.taskHsv = null;
        target.taskFootLayout = null;
        target.appSubmitText = null;
        target.appSubmit = null;
        target.detailLvHeadRelevanceLl = null;
        target.detailLvHeadWorkwhere = null;
        target.detailLvHeadWorkwhereLl = null;
        target.detailLvHeadBelongbuilding = null;
        target.detailLvHeadBelongbuildingLl = null;
        target.detailLvHeadDivnameLl = null;
        target.detailDivPlaceLl = null;
        target.detailLvHeadStandLl = null;
        target.detailLvHeadSigntypeLl = null;
        target.detailLvHeadRecordContainLl = null;
        target.detailLvHeadContainLl = null;
        target.taskHsvLl = null;
        target.missionHeadImageFl = null;

        // Cleared last, after the fields, so the null check above makes any later unbind call
        // fail.
        this.target = null;
    }
}
