/*
 * Looks up fifty-two views in a fragment's layout by resource id and stores each one in a matching
 * field of that fragment, then clears those same fields on request. The constructor does all the
 * lookups in one pass under a single root view, and unbind later writes null into every field the
 * constructor set. The two methods share only the target reference, which is set in the
 * constructor and cleared at the end of unbind; that is how unbind detects a second call. A layout
 * that lacks any listed id, or holds a view of the wrong class under it, stops construction with
 * an exception.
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
 * The bound on T lets an instance of EvaluateResultGuaranteeDetailFragment or any subclass be
 * passed in and held under its own type, since every assigned field is reached through that bound.
 */
public class EvaluateResultGuaranteeDetailFragment_ViewBinding<T extends EvaluateResultGuaranteeDetailFragment> implements Unbinder {
    /**
     * Fragment whose fields are filled. It is non-null from construction until unbind, and null
     * afterwards as the marker that the bindings are cleared. It is protected so a subclass
     * binding can reach it.
     */
    protected T target;

    /**
     * The annotation marks this constructor for the UI thread. source is the root searched for
     * every id below. If one lookup throws partway through, the fields assigned before it stay set
     * on the target and the rest keep their old values.
     */
    @UiThread
    public EvaluateResultGuaranteeDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each call finds the view with the given id under source and checks it against the class
        // passed last. The quoted text only names the target field in the exception message when
        // the id is absent or the view has another type.
        target.guaranteeDetailDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_device, "field 'guaranteeDetailDevice'", TextView.class);
        target.guaranteeDetailPosition = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position, "field 'guaranteeDetailPosition'", TextView.class);
        target.guaranteeDetailLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_level, "field 'guaranteeDetailLevel'", TextView.class);
        target.guaranteeDetailCode = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_code, "field 'guaranteeDetailCode'", TextView.class);
        target.ivPress = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'ivPress'", ImageView.class);
        target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
        // Only the RecyclerView reference is stored here. This class sets no layout manager or
        // adapter on it, and the same holds for idRecyclerview2 further down.
        target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
        // The field name and the id differ here: recordContain is read from
        // new_polling_head_contain. Renaming that layout id means editing this line, and the same
        // pairing applies to recordContain1 and recordContain2 below.
        target.recordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain, "field 'recordContain'", LinearLayout.class);
        target.guaranteeLayout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guaranteeLayout1'", LinearLayout.class);
        target.guaranteeCheckname = Utils.findRequiredViewAsType(source, R.id.guarantee_checkname, "field 'guaranteeCheckname'", TextView.class);
        target.tvGuarantChecktime = Utils.findRequiredViewAsType(source, R.id.tv_guarant_checktime, "field 'tvGuarantChecktime'", TextView.class);
        target.guaranteeServiceman = Utils.findRequiredViewAsType(source, R.id.guarantee_serviceman, "field 'guaranteeServiceman'", TextView.class);
        target.guaranteeReceiveman = Utils.findRequiredViewAsType(source, R.id.guarantee_receiveman, "field 'guaranteeReceiveman'", TextView.class);
        target.guaranteeStarttime = Utils.findRequiredViewAsType(source, R.id.guarantee_starttime, "field 'guaranteeStarttime'", TextView.class);
        target.guaranteeEndtime = Utils.findRequiredViewAsType(source, R.id.guarantee_endtime, "field 'guaranteeEndtime'", TextView.class);
        target.guaranteeStandardName = Utils.findRequiredViewAsType(source, R.id.guarantee_standardName, "field 'guaranteeStandardName'", TextView.class);
        target.guaranteePriority = Utils.findRequiredViewAsType(source, R.id.guarantee_priority, "field 'guaranteePriority'", TextView.class);
        target.guaranteeSendtime = Utils.findRequiredViewAsType(source, R.id.guarantee_sendtime, "field 'guaranteeSendtime'", TextView.class);
        target.guaranteeServiceReason = Utils.findRequiredViewAsType(source, R.id.guarantee_serviceReason, "field 'guaranteeServiceReason'", TextView.class);
        // The numbered suffix carries over from id to field, so new_polling_head_contain1 feeds
        // recordContain1 and not recordContain.
        target.recordContain1 = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain1, "field 'recordContain1'", LinearLayout.class);
        target.guaranteeBottom3 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom3, "field 'guaranteeBottom3'", LinearLayout.class);
        target.guaranteeBottom4 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom4, "field 'guaranteeBottom4'", LinearLayout.class);
        target.guaranteeCheckresult = Utils.findRequiredViewAsType(source, R.id.guarantee_checkresult, "field 'guaranteeCheckresult'", TextView.class);
        target.guaranteeEvaluatetime = Utils.findRequiredViewAsType(source, R.id.guarantee_evaluatetime, "field 'guaranteeEvaluatetime'", TextView.class);
        target.guaranteeCheckdescription = Utils.findRequiredViewAsType(source, R.id.guarantee_checkdescription, "field 'guaranteeCheckdescription'", TextView.class);
        target.recordContain2 = Utils.findRequiredViewAsType(source, R.id.new_polling_head_contain2, "field 'recordContain2'", LinearLayout.class);
        target.idRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.id_recyclerview2, "field 'idRecyclerview2'", RecyclerView.class);
        target.llResultpic = Utils.findRequiredViewAsType(source, R.id.ll_resultpic, "field 'llResultpic'", LinearLayout.class);
        target.llResultvoice1 = Utils.findRequiredViewAsType(source, R.id.ll_resultvoice1, "field 'llResultvoice1'", LinearLayout.class);
        target.llResultvoice2 = Utils.findRequiredViewAsType(source, R.id.ll_resultvoice2, "field 'llResultvoice2'", LinearLayout.class);
        target.llResultvoice3 = Utils.findRequiredViewAsType(source, R.id.ll_resultvoice3, "field 'llResultvoice3'", LinearLayout.class);
        target.llResultpic2 = Utils.findRequiredViewAsType(source, R.id.ll_resultpic2, "field 'llResultpic2'", LinearLayout.class);
        target.guaranteeWaitsuretype = Utils.findRequiredViewAsType(source, R.id.guarantee_waitsuretype, "field 'guaranteeWaitsuretype'", TextView.class);
        target.llEquiment = Utils.findRequiredViewAsType(source, R.id.ll_equiment, "field 'llEquiment'", LinearLayout.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llEvaluateresult = Utils.findRequiredViewAsType(source, R.id.ll_evaluateresult, "field 'llEvaluateresult'", LinearLayout.class);
        target.llReceiveman = Utils.findRequiredViewAsType(source, R.id.ll_receiveman, "field 'llReceiveman'", LinearLayout.class);
        target.llCheckman = Utils.findRequiredViewAsType(source, R.id.ll_checkman, "field 'llCheckman'", LinearLayout.class);
        target.llChecktime = Utils.findRequiredViewAsType(source, R.id.ll_checktime, "field 'llChecktime'", LinearLayout.class);
        target.llSpecification = Utils.findRequiredViewAsType(source, R.id.ll_specification, "field 'llSpecification'", LinearLayout.class);
        target.guaranteeDetailStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_statu, "field 'guaranteeDetailStatu'", TextView.class);
        target.llEvaluateinfo = Utils.findRequiredViewAsType(source, R.id.ll_evaluateinfo, "field 'llEvaluateinfo'", LinearLayout.class);
        target.guaranteeMan = Utils.findRequiredViewAsType(source, R.id.guarantee_man, "field 'guaranteeMan'", TextView.class);
        target.guaranteeManphone = Utils.findRequiredViewAsType(source, R.id.guarantee_manphone, "field 'guaranteeManphone'", TextView.class);
        target.guaranteeCheckperson = Utils.findRequiredViewAsType(source, R.id.guarantee_checkperson, "field 'guaranteeCheckperson'", TextView.class);
        target.guaranteeTime = Utils.findRequiredViewAsType(source, R.id.guarantee_time, "field 'guaranteeTime'", TextView.class);
        target.guaranteeDepartment = Utils.findRequiredViewAsType(source, R.id.guarantee_department, "field 'guaranteeDepartment'", TextView.class);
        target.guaranteeDetailPositionTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position_tittle, "field 'guaranteeDetailPositionTittle'", TextView.class);
        target.guaranteeHurryTittle = Utils.findRequiredViewAsType(source, R.id.guarantee_hurry_tittle, "field 'guaranteeHurryTittle'", TextView.class);
        // The only lookup whose class is Lib_ListViewForScrollView rather than a framework widget.
        // The view under guarantee_hurry_listview must be that class or a subclass of it, or the
        // type check throws.
        target.guaranteeHurryListview = Utils.findRequiredViewAsType(source, R.id.guarantee_hurry_listview, "field 'guaranteeHurryListview'", Lib_ListViewForScrollView.class);
    }

    /**
     * Drops the fragment's references to its views. CallSuper requires any override in a subclass
     * binding to still call this method, so those fields get cleared and target gets reset.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local so the null check and all the writes below use one
        // reference.
        T target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field the constructor set is reset here, in the same order. A field added to one
        // list and not the other would either stay null after binding or keep a stale view after
        // unbind.
        target.guaranteeDetailDevice = null;
        target.guaranteeDetailPosition = null;
        target.guaranteeDetailLevel = null;
        target.guaranteeDetailCode = null;
        target.ivPress = null;
        target.guaranteeDetailWhy = null;
        target.idRecyclerview = null;
        target.recordContain = null;
        target.guaranteeLayout1 = null;
        target.guaranteeCheckname = null;
        target.tvGuarantChecktime = null;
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
        target.guaranteeBottom4 = null;
        target.guaranteeCheckresult = null;
        target.guaranteeEvaluatetime = null;
        target.guaranteeCheckdescription = null;
        target.recordContain2 = null;
        target.idRecyclerview2 = null;
        target.llResultpic = null;
        target.llResultvoice1 = null;
        target.llResultvoice2 = null;
        target.llResultvoice3 = null;
        target.llResultpic2 = null;
        target.guaranteeWaitsuretype = null;
        target.llEquiment = null;
        target.llStatus = null;
        target.llStandard = null;
        target.tvTitle = null;
        target.llEvaluateresult = null;
        target.llReceiveman = null;
        target.llCheckman = null;
        target.llChecktime = null;
        target.llSpecification = null;
        target.guaranteeDetailStatu = null;
        target.llEvaluateinfo = null;
        target.guaranteeMan = null;
        target.guaranteeManphone = null;
        target.guaranteeCheckperson = null;
        target.guaranteeTime = null;
        target.guaranteeDepartment = null;
        target.guaranteeDetailPositionTittle = null;
        target.guaranteeHurryTittle = null;
        target.guaranteeHurryListview = null;

        // This is cleared last so that a repeated unbind reaches the check above. The fragment
        // itself is left untouched beyond the fields listed here.
        this.target = null;
    }
}
