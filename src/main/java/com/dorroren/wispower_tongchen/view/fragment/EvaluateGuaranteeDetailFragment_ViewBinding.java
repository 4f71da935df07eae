/*
 * Wires the views of EvaluateGuaranteeDetailFragment's layout into the fragment's fields and later
 * releases them. The constructor looks up 39 views in a given root view by resource id, casts each
 * one to its field's type and stores it directly in the fragment. unbind then nulls those same 39
 * fields and drops the fragment reference. The fragment, held in target, is the only state shared
 * between the two calls. The expected order is one construction followed by at most one unbind,
 * because a second unbind throws.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

/**
 * Generic over T so a subclass of the fragment can be bound by the same code, though only fields
 * declared on EvaluateGuaranteeDetailFragment are touched.
 */
public class EvaluateGuaranteeDetailFragment_ViewBinding<T extends EvaluateGuaranteeDetailFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind treats null here as its marker that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread, as the annotation declares, because it reads the view tree under
     * source. ButterKnife's Utils.findRequiredViewAsType throws IllegalStateException, naming the
     * field from the quoted description, when the id is absent or the view has another type. A
     * layout edit that drops or retypes any of these ids therefore makes construction fail,
     * leaving every later field in this list unset.
     */
    @UiThread
    public EvaluateGuaranteeDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // These are direct field writes, so every bound field on the fragment must be accessible
        // from this package and must not be private.
        target.guaranteeDetailDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_device, "field 'guaranteeDetailDevice'", TextView.class);
        target.guaranteeDetailPosition = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position, "field 'guaranteeDetailPosition'", TextView.class);
        target.guaranteeDetailLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_level, "field 'guaranteeDetailLevel'", TextView.class);
        target.guaranteeDetailStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_statu, "field 'guaranteeDetailStatu'", TextView.class);
        target.ivPress = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'ivPress'", ImageView.class);
        target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
        // The RecyclerView is bound like the plain views, and no adapter or layout manager is
        // attached here, so the fragment must set those itself.
        target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
        // The field name and the id differ here: recordContain is bound to
        // new_polling_head_contain, and recordContain1 below to new_polling_head_contain1, so
        // searching the layout by field name will not find them.
        target.recordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'recordContain'", LinearLayout.class);
        target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
        target.guaranteeCheckname = Utils.findRequiredViewAsType(source, R.id.guarantee_checkname, "field 'guaranteeCheckname'", TextView.class);
        target.tvGuarantChecktime = Utils.findRequiredViewAsType(source, R.id.tv_guarant_checktime, "field 'tvGuarantChecktime'", TextView.class);
        target.guaranteeServiceman = Utils.findRequiredViewAsType(source, R.id.guarantee_serviceman, "field 'guaranteeServiceman'", TextView.class);
        target.guaranteeReceiveman = Utils.findRequiredViewAsType(source, R.id.guarantee_receiveman, "field 'guaranteeReceiveman'", TextView.class);
        target.guaranteeReceivemanLl = Utils.findRequiredViewAsType(source, R.id.guarantee_receiveman_ll, "field 'guaranteeReceivemanLl'", LinearLayout.class);
        target.guaranteeStarttime = Utils.findRequiredViewAsType(source, R.id.guarantee_starttime, "field 'guaranteeStarttime'", TextView.class);
        target.guaranteeEndtime = Utils.findRequiredViewAsType(source, R.id.guarantee_endtime, "field 'guaranteeEndtime'", TextView.class);
        target.guaranteeStandardName = Utils.findRequiredViewAsType(source, R.id.guarantee_standardName, "field 'guaranteeStandardName'", TextView.class);
        target.guaranteePriority = Utils.findRequiredViewAsType(source, R.id.guarantee_priority, "field 'guaranteePriority'", TextView.class);
        target.guaranteeSendtime = Utils.findRequiredViewAsType(source, R.id.guarantee_sendtime, "field 'guaranteeSendtime'", TextView.class);
        target.guaranteeServiceReason = Utils.findRequiredViewAsType(source, R.id.guarantee_serviceReason, "field 'guaranteeServiceReason'", TextView.class);
        target.recordContain1 = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain1, "field 'recordContain1'", LinearLayout.class);
        target.guaranteeBottom3 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom3, "field 'guaranteeBottom3'", LinearLayout.class);
        target.guaranteeBottom4 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom4, "field 'guaranteeBottom4'", LinearLayout.class);
        target.llEvaluatepic = Utils.findRequiredViewAsType(source, R.id.ll_evaluatepic, "field 'llEvaluatepic'", LinearLayout.class);
        target.llEvaluatevoice = Utils.findRequiredViewAsType(source, R.id.ll_evaluatevoice, "field 'llEvaluatevoice'", LinearLayout.class);
        target.llEvaluatevoice2 = Utils.findRequiredViewAsType(source, R.id.ll_evaluatevoice2, "field 'llEvaluatevoice2'", LinearLayout.class);
        target.guaranteeWaitsuretype = Utils.findRequiredViewAsType(source, R.id.guarantee_waitsuretype, "field 'guaranteeWaitsuretype'", TextView.class);
        target.llEquiment = Utils.findRequiredViewAsType(source, R.id.ll_equiment, "field 'llEquiment'", LinearLayout.class);
        target.llEvaluatestatus = Utils.findRequiredViewAsType(source, R.id.ll_evaluatestatus, "field 'llEvaluatestatus'", LinearLayout.class);
        target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.guaranteeDetailCode = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_code, "field 'guaranteeDetailCode'", TextView.class);
        target.guaranteeMan = Utils.findRequiredViewAsType(source, R.id.guarantee_man, "field 'guaranteeMan'", TextView.class);
        target.guaranteeManphone = Utils.findRequiredViewAsType(source, R.id.guarantee_manphone, "field 'guaranteeManphone'", TextView.class);
        target.guaranteeTime = Utils.findRequiredViewAsType(source, R.id.guarantee_time, "field 'guaranteeTime'", TextView.class);
        target.guaranteeDetailPositionTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position_tittle, "field 'guaranteeDetailPositionTittle'", TextView.class);
        target.guaranteeDepartment = Utils.findRequiredViewAsType(source, R.id.guarantee_department, "field 'guaranteeDepartment'", TextView.class);
        target.guaranteeHurryTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_hurry_tittle, "field 'guaranteeHurryTittle'", TextView.class);
        // Last lookup, and the cast is to Lib_ListViewForScrollView, so the layout element with
        // this id must be that class or a subclass for binding to succeed.
        target.guaranteeHurryListview = Utils.findRequiredViewAsType(source, R.id.guarantee_hurry_listview, "field 'guaranteeHurryListview'", Lib_ListViewForScrollView.class);
    }

    /**
     * CallSuper requires any subclass overriding unbind to call this version, so the fragment's
     * fields are still cleared and target is still reset.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the null check and all the clearing below act on the same
        // reference.
        T target = this.target;
        // A repeated call, made after target was set to null, lands here and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every field set in the constructor, in the same order, so the fragment keeps no
        // references to views of a destroyed layout, and any later use of these fields by the
        // fragment sees null.
        target.guaranteeDetailDevice = null;
        target.guaranteeDetailPosition = null;
        target.guaranteeDetailLevel = null;
        target.guaranteeDetailStatu = null;
        target.ivPress = null;
        target.guaranteeDetailWhy = null;
        target.idRecyclerview = null;
        target.recordContain = null;
        target.guaranteeLayout1 = null;
        target.guaranteeCheckname = null;
        target.tvGuarantChecktime = null;
        target.guaranteeServiceman = null;
        target.guaranteeReceiveman = null;
        target.guaranteeReceivemanLl = null;
        target.guaranteeStarttime = null;
        target.guaranteeEndtime = null;
        target.guaranteeStandardName = null;
        target.guaranteePriority = null;
        target.guaranteeSendtime = null;
        target.guaranteeServiceReason = null;
        target.recordContain1 = null;
        target.guaranteeBottom3 = null;
        target.guaranteeBottom4 = null;
        target.llEvaluatepic = null;
        target.llEvaluatevoice = null;
        target.llEvaluatevoice2 = null;
        target.guaranteeWaitsuretype = null;
        target.llEquiment = null;
        target.llEvaluatestatus = null;
        target.llStandard = null;
        target.tvTitle = null;
        target.guaranteeDetailCode = null;
        target.guaranteeMan = null;
        target.guaranteeManphone = null;
        target.guaranteeTime = null;
        target.guaranteeDetailPositionTittle = null;
        target.guaranteeDepartment = null;
        target.guaranteeHurryTittle = null;
        target.guaranteeHurryListview = null;

        // Dropping the fragment reference both releases it and arms the check above against a
        // second unbind.
        this.target = null;
    }
}
