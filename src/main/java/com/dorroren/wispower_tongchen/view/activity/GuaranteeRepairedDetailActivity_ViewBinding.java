/*
 * Connects the detail screen's view fields to the views in its layout, and releases them again.
 * The constructor looks up each view by resource id inside the given source view, checks it
 * against the declared widget class, and stores it straight into the matching field of the target
 * activity. unbind writes null into those same fields and drops its own reference to the target.
 * Both methods cover the same field set, so the constructor must run before unbind, and unbind may
 * run only once.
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
import com.widget.Lib_ListViewForScrollView;

/**
 * T is bounded by the activity class, so this binding works for that activity or any subclass of
 * it. Every assignment below writes into fields that the activity declares.
 */
public class GuaranteeRepairedDetailActivity_ViewBinding<T extends GuaranteeRepairedDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. A null value means the bindings are
   * already released, which is what unbind checks before doing anything.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads the view tree. Every lookup is required: if the
   * source has no view with a listed id, or the view found is not of the listed class,
   * findRequiredViewAsType throws and the quoted description names the failing field. A layout
   * change that drops or retypes one of these ids therefore breaks the screen at bind time, not
   * later through a null field.
   */
  @UiThread
  public GuaranteeRepairedDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The header views come first: left icon, back area, title, right icon and right text, then
    // the header container itself. The same header ids are also bound by GuaranteeReturnActivity.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.guaranteeDetailDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_device, "field 'guaranteeDetailDevice'", TextView.class);
    target.guaranteeDetailPosition = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position, "field 'guaranteeDetailPosition'", TextView.class);
    target.guaranteeDetailLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_level, "field 'guaranteeDetailLevel'", TextView.class);
    target.guaranteeDetailStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_statu, "field 'guaranteeDetailStatu'", TextView.class);
    target.guaranteeDetailCode = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_code, "field 'guaranteeDetailCode'", TextView.class);
    target.ivPress = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'ivPress'", ImageView.class);
    target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
    // Each class passed here must be assignable to the type the activity declares for that field,
    // or this line does not compile. This one is a RecyclerView, while the last lookup uses a
    // custom list widget.
    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
    // Field names do not always follow the id. recordContain takes new_polling_head_contain, and
    // recordContain1 further down takes new_polling_head_contain1. Match fields to the layout by
    // id, not by field name.
    target.recordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'recordContain'", LinearLayout.class);
    target.guaranteeBottom1 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom1, "field 'guaranteeBottom1'", RelativeLayout.class);
    target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
    target.guaranteeCheckname = Utils.findRequiredViewAsType(source, R.id.guarantee_checkname, "field 'guaranteeCheckname'", TextView.class);
    target.tvChecktime = Utils.findRequiredViewAsType(source, R.id.tv_checktime, "field 'tvChecktime'", TextView.class);
    target.guaranteeBottom4 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom4, "field 'guaranteeBottom4'", LinearLayout.class);
    target.guaranteeServiceman = Utils.findRequiredViewAsType(source, R.id.guarantee_serviceman, "field 'guaranteeServiceman'", TextView.class);
    target.guaranteeReceiveman = Utils.findRequiredViewAsType(source, R.id.guarantee_receiveman, "field 'guaranteeReceiveman'", TextView.class);
    target.guaranteeStarttime = Utils.findRequiredViewAsType(source, R.id.guarantee_starttime, "field 'guaranteeStarttime'", TextView.class);
    target.guaranteeEndtime = Utils.findRequiredViewAsType(source, R.id.guarantee_endtime, "field 'guaranteeEndtime'", TextView.class);
    target.guaranteeStandardName = Utils.findRequiredViewAsType(source, R.id.guarantee_standardName, "field 'guaranteeStandardName'", TextView.class);
    target.guaranteePriority = Utils.findRequiredViewAsType(source, R.id.guarantee_priority, "field 'guaranteePriority'", TextView.class);
    target.guaranteeSendtime = Utils.findRequiredViewAsType(source, R.id.guarantee_sendtime, "field 'guaranteeSendtime'", TextView.class);
    target.guaranteeServiceReason = Utils.findRequiredViewAsType(source, R.id.guarantee_serviceReason, "field 'guaranteeServiceReason'", TextView.class);
    target.recordContain1 = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain1, "field 'recordContain1'", LinearLayout.class);
    target.guaranteeBottom3 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom3, "field 'guaranteeBottom3'", LinearLayout.class);
    target.llRepairedpic = Utils.findRequiredViewAsType(source, R.id.ll_repairedpic, "field 'llRepairedpic'", LinearLayout.class);
    target.llRepairedvoice = Utils.findRequiredViewAsType(source, R.id.ll_repairedvoice, "field 'llRepairedvoice'", LinearLayout.class);
    target.llRepairedvoice2 = Utils.findRequiredViewAsType(source, R.id.ll_repairedvoice2, "field 'llRepairedvoice2'", LinearLayout.class);
    target.guaranteeWaitsuretype = Utils.findRequiredViewAsType(source, R.id.guarantee_waitsuretype, "field 'guaranteeWaitsuretype'", TextView.class);
    target.llEquiment = Utils.findRequiredViewAsType(source, R.id.ll_equiment, "field 'llEquiment'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.guaranteeSendCancle = Utils.findRequiredViewAsType(source, R.id.guarantee_send_cancle, "field 'guaranteeSendCancle'", TextView.class);
    target.guaranteeDo = Utils.findRequiredViewAsType(source, R.id.guarantee_do, "field 'guaranteeDo'", TextView.class);
    target.guaranteeMan = Utils.findRequiredViewAsType(source, R.id.guarantee_man, "field 'guaranteeMan'", TextView.class);
    target.guaranteeManphone = Utils.findRequiredViewAsType(source, R.id.guarantee_manphone, "field 'guaranteeManphone'", TextView.class);
    target.guaranteeTime = Utils.findRequiredViewAsType(source, R.id.guarantee_time, "field 'guaranteeTime'", TextView.class);
    target.guaranteeReminder = Utils.findRequiredViewAsType(source, R.id.guarantee_reminder, "field 'guaranteeReminder'", TextView.class);
    target.guaranteeDetailPositionTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position_tittle, "field 'guaranteeDetailPositionTittle'", TextView.class);
    target.guaranteeReceivemanLl = Utils.findRequiredViewAsType(source, R.id.guarantee_receiveman_ll, "field 'guaranteeReceivemanLl'", LinearLayout.class);
    target.guaranteeEndtimeLl = Utils.findRequiredViewAsType(source, R.id.guarantee_endtime_ll, "field 'guaranteeEndtimeLl'", LinearLayout.class);
    target.guaranteeDepartment = Utils.findRequiredViewAsType(source, R.id.guarantee_department, "field 'guaranteeDepartment'", TextView.class);
    target.guaranteeHurryTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_hurry_tittle, "field 'guaranteeHurryTittle'", TextView.class);
    // The last lookup expects the custom Lib_ListViewForScrollView class. If the layout declares
    // that id with a different view class, the type check throws here.
    target.guaranteeHurryListview = Utils.findRequiredViewAsType(source, R.id.guarantee_hurry_listview, "field 'guaranteeHurryListview'", Lib_ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local keeps the null check and all the writes on one reference,
    // separate from the field that is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is nulled so the activity no longer holds its layout's views once unbound. This
    // list mirrors the constructor one for one, so a field added there must be added here too.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.guaranteeDetailDevice = null;
    target.guaranteeDetailPosition = null;
    target.guaranteeDetailLevel = null;
    target.guaranteeDetailStatu = null;
    target.guaranteeDetailCode = null;
    target.ivPress = null;
    target.guaranteeDetailWhy = null;
    target.idRecyclerview = null;
    target.recordContain = null;
    target.guaranteeBottom1 = null;
    target.guaranteeLayout1 = null;
    target.guaranteeCheckname = null;
    target.tvChecktime = null;
    target.guaranteeBottom4 = null;
    target.guaranteeServiceman = null;
    target.guaranteeReceiveman = null;
    target.guaranteeStarttime = null;
    target.guaranteeEndtime = null;
    target.guaranteeStandardName = null;
    target.guaranteePriority = null;
    target.guaranteeSendtime = null;
    target.guaranteeServiceReason = null;
    target.recordContain1 = null;
    target.guaranteeBottom3 = null;
    target.llRepairedpic = null;
    target.llRepairedvoice = null;
    target.llRepairedvoice2 = null;
    target.guaranteeWaitsuretype = null;
    target.llEquiment = null;
    target.llStatus = null;
    target.llStandard = null;
    target.tvTitle = null;
    target.guaranteeSendCancle = null;
    target.guaranteeDo = null;
    target.guaranteeMan = null;
    target.guaranteeManphone = null;
    target.guaranteeTime = null;
    target.guaranteeReminder = null;
    target.guaranteeDetailPositionTittle = null;
    target.guaranteeReceivemanLl = null;
    target.guaranteeEndtimeLl = null;
    target.guaranteeDepartment = null;
    target.guaranteeHurryTittle = null;
    target.guaranteeHurryListview = null;

    // Clearing the reference last is what makes a repeated unbind fail at the check above, instead
    // of silently nulling the fields again.
    this.target = null;
  }
}
