/*
 * Wires the views of a refuse-detail screen into GuaranteeRefuseDetailActivity with Butter Knife's
 * helper. The constructor looks up each view under source by resource id, casts it to its declared
 * widget class and stores it in the matching field of target. unbind later clears those fields.
 * The constructor must run before the activity touches any of these fields, and unbind can succeed
 * only once per binding, because it clears target and then rejects a second call.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

/** binding class for GuaranteeRefuseDetailActivity */
public class GuaranteeRefuseDetailActivity_ViewBinding<T extends GuaranteeRefuseDetailActivity>
    implements Unbinder {
  /**
   * Activity whose fields receive the views. The constructor sets it and unbind sets it to null,
   * and unbind treats that null as its sign that the bindings were already cleared.
   */
  protected T target;

  /**
   * Must be called on the main thread, with source as the view tree the ids are looked up in.
   * Lookups run in order, so if one throws, the fields assigned before it stay set and the later
   * ones stay unchanged.
   */
  @UiThread
  public GuaranteeRefuseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when no view with the id exists under
    // source or the view is not an instance of the given class. The quoted text names the field in
    // that message.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeDetailDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_device, "field 'guaranteeDetailDevice'", TextView.class);
    target.guaranteeDetailPosition = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position, "field 'guaranteeDetailPosition'", TextView.class);
    target.guaranteeDetailLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_level, "field 'guaranteeDetailLevel'", TextView.class);
    target.guaranteeDetailCode = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_code, "field 'guaranteeDetailCode'", TextView.class);
    target.guaranteeDetailStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_statu, "field 'guaranteeDetailStatu'", TextView.class);
    target.ivPress = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'ivPress'", ImageView.class);
    target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
    // The RecyclerView is only bound here; this class sets neither its adapter nor its layout
    // manager.
    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
    // The field recordContain takes the view whose id is new_polling_head_contain, so the field
    // name and the layout id differ, and a rename on either side must keep this pairing.
    target.recordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'recordContain'", LinearLayout.class);
    target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
    target.guaranteeCheckname = Utils.findRequiredViewAsType(source, R.id.guarantee_checkname, "field 'guaranteeCheckname'", TextView.class);
    target.tvChecktime = Utils.findRequiredViewAsType(source, R.id.tv_checktime, "field 'tvChecktime'", TextView.class);
    target.guaranteeRefusereason = Utils.findRequiredViewAsType(source, R.id.guarantee_refusereason, "field 'guaranteeRefusereason'", TextView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    // In the same way, recordContain1 is paired with the id new_polling_head_contain1.
    target.recordContain1 = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain1, "field 'recordContain1'", LinearLayout.class);
    target.guaranteeBottom4 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom4, "field 'guaranteeBottom4'", LinearLayout.class);
    target.llRefusepic = Utils.findRequiredViewAsType(source, R.id.ll_refusepic, "field 'llRefusepic'", LinearLayout.class);
    target.llRefusevoice = Utils.findRequiredViewAsType(source, R.id.ll_refusevoice, "field 'llRefusevoice'", LinearLayout.class);
    target.llRefusevoice2 = Utils.findRequiredViewAsType(source, R.id.ll_refusevoice2, "field 'llRefusevoice2'", LinearLayout.class);
    target.guaranteeWaitsuretype = Utils.findRequiredViewAsType(source, R.id.guarantee_waitsuretype, "field 'guaranteeWaitsuretype'", TextView.class);
    target.llEquiment = Utils.findRequiredViewAsType(source, R.id.ll_equiment, "field 'llEquiment'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.guaranteeMan = Utils.findRequiredViewAsType(source, R.id.guarantee_man, "field 'guaranteeMan'", TextView.class);
    target.guaranteeManphone = Utils.findRequiredViewAsType(source, R.id.guarantee_manphone, "field 'guaranteeManphone'", TextView.class);
    target.guaranteeTime = Utils.findRequiredViewAsType(source, R.id.guarantee_time, "field 'guaranteeTime'", TextView.class);
    target.guaranteeDetailPositionTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position_tittle, "field 'guaranteeDetailPositionTittle'", TextView.class);
    target.guaranteeDepartment = Utils.findRequiredViewAsType(source, R.id.guarantee_department, "field 'guaranteeDepartment'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before touching the views, so a second call
    // finds null and throws instead of nulling the fields again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned, so the activity holds no view references
    // after unbinding and any read of them afterwards gives null.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeDetailDevice = null;
    target.guaranteeDetailPosition = null;
    target.guaranteeDetailLevel = null;
    target.guaranteeDetailCode = null;
    target.guaranteeDetailStatu = null;
    target.ivPress = null;
    target.guaranteeDetailWhy = null;
    target.idRecyclerview = null;
    target.recordContain = null;
    target.guaranteeLayout1 = null;
    target.guaranteeCheckname = null;
    target.tvChecktime = null;
    target.guaranteeRefusereason = null;
    target.llRefuse = null;
    target.recordContain1 = null;
    target.guaranteeBottom4 = null;
    target.llRefusepic = null;
    target.llRefusevoice = null;
    target.llRefusevoice2 = null;
    target.guaranteeWaitsuretype = null;
    target.llEquiment = null;
    target.llStatus = null;
    target.tvTitle = null;
    target.guaranteeMan = null;
    target.guaranteeManphone = null;
    target.guaranteeTime = null;
    target.guaranteeDetailPositionTittle = null;
    target.guaranteeDepartment = null;
  }
}
