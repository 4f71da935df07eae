/*
 * Connects the view fields of an OtherTaskFinishDownFragment to the widgets in its inflated
 * layout, and later disconnects them. The constructor looks up each field's id inside the given
 * root view, checks the view's type and writes it straight into the fragment's fields, so those
 * fields must be visible from this package. unbind reverses this by setting every one of the same
 * fields to null and dropping the target reference. The constructor must run first and unbind only
 * once. The object holds no other state.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

/**
 * Implements Unbinder, so whatever holds this object can release all of the fragment's views with
 * one call, without knowing the individual fields.
 */
public class OtherTaskFinishDownFragment_ViewBinding<T extends OtherTaskFinishDownFragment> implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind. A null value marks the bindings as already
   * released, which makes a second unbind fail.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source as the root of the fragment's layout. Every lookup is
   * limited to that view, so an id that exists only elsewhere in the window is not found.
   */
  @UiThread
  public OtherTaskFinishDownFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id, throws if it is absent and casts it to the given class;
    // the quoted field name only appears in the error message. The head image must be the custom
    // corner-image widget, not a plain ImageView.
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
    // Layout containers are looked up as LinearLayout, FrameLayout or ImageView rather than
    // TextView. If a widget's class changes in the layout, the class passed here must change with
    // it, or the type check throws.
    target.missionEndLayout = Utils.findRequiredViewAsType(source, R.id.mission_end_layout, "field 'missionEndLayout'", LinearLayout.class);
    target.detailLvHeadBody = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_body, "field 'detailLvHeadBody'", TextView.class);
    target.detailLvHeadRecordContain = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_record_contain, "field 'detailLvHeadRecordContain'", LinearLayout.class);
    target.detailLvHeadChangeName = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_change_name, "field 'detailLvHeadChangeName'", TextView.class);
    target.detailLvHeadChangeWarn = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_change_warn, "field 'detailLvHeadChangeWarn'", TextView.class);
    target.detailLvHeadContain = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_contain, "field 'detailLvHeadContain'", LinearLayout.class);
    target.detailLvHeadChangeShow = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_change_show, "field 'detailLvHeadChangeShow'", LinearLayout.class);
    target.detailLvHead = Utils.findRequiredViewAsType(source, R.id.detail_lv_head, "field 'detailLvHead'", LinearLayout.class);
    target.detailLvHeadStatus = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_status, "field 'detailLvHeadStatus'", ImageView.class);
    target.detailLvHeadRelevanceLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_relevance_ll, "field 'detailLvHeadRelevanceLl'", LinearLayout.class);
    target.detailLvHeadWorkwhere = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_workwhere, "field 'detailLvHeadWorkwhere'", TextView.class);
    target.detailLvHeadWorkwhereLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_workwhere_ll, "field 'detailLvHeadWorkwhereLl'", LinearLayout.class);
    target.detailLvHeadBelongbuilding = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_belongbuilding, "field 'detailLvHeadBelongbuilding'", TextView.class);
    target.detailLvHeadBelongbuildingLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_belongbuilding_ll, "field 'detailLvHeadBelongbuildingLl'", LinearLayout.class);
    target.detailLvHeadDivnameLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_divname_ll, "field 'detailLvHeadDivnameLl'", LinearLayout.class);
    target.detailDivPlaceLl = Utils.findRequiredViewAsType(source, R.id.detail_div_place_ll, "field 'detailDivPlaceLl'", LinearLayout.class);
    target.detailLvHeadRecordContainLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_record_contain_ll, "field 'detailLvHeadRecordContainLl'", LinearLayout.class);
    target.detailLvHeadContainLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_contain_ll, "field 'detailLvHeadContainLl'", LinearLayout.class);
    target.detailLvHeadStandLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_stand_ll, "field 'detailLvHeadStandLl'", LinearLayout.class);
    target.detailLvHeadSigntypeLl = Utils.findRequiredViewAsType(source, R.id.detail_lv_head_signtype_ll, "field 'detailLvHeadSigntypeLl'", LinearLayout.class);
    // The lookups run one after another, so the first missing or mistyped view stops the
    // constructor and leaves the fragment with only the fields assigned before it.
    target.missionHeadImageFl = Utils.findRequiredViewAsType(source, R.id.mission_head_image_fl, "field 'missionHeadImageFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local, so the null check and the clearing below use one reference.
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the fields assigned in the constructor, in the same order, so the fragment
    // stops holding views from a layout that has gone. Any field added to the constructor needs a
    // matching line here.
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
    target.detailLvHeadRelevanceLl = null;
    target.detailLvHeadWorkwhere = null;
    target.detailLvHeadWorkwhereLl = null;
    target.detailLvHeadBelongbuilding = null;
    target.detailLvHeadBelongbuildingLl = null;
    target.detailLvHeadDivnameLl = null;
    target.detailDivPlaceLl = null;
    target.detailLvHeadRecordContainLl = null;
    target.detailLvHeadContainLl = null;
    target.detailLvHeadStandLl = null;
    target.detailLvHeadSigntypeLl = null;
    target.missionHeadImageFl = null;

    // Dropping the reference lets the fragment be collected independently of this binding, and
    // makes the null check above throw on any later call.
    this.target = null;
  }
}
