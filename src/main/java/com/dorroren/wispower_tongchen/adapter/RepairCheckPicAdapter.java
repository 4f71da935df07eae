/*
 * Binds the check-photo beans of GuaranteeEvaluateResultDetailInfo to the shared strip in
 * RepairPicStripAdapter, which shows each small address as a thumbnail and opens all big addresses
 * on a tap.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;

import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;

import java.util.List;

/**
 * Thumbnail strip of the photos taken when a repair was checked.
 */
public class RepairCheckPicAdapter extends RepairPicStripAdapter<GuaranteeEvaluateResultDetailInfo.RepairCheckPicsBean.RepairCheckPicBean> {

    public RepairCheckPicAdapter(Context context, List<GuaranteeEvaluateResultDetailInfo.RepairCheckPicsBean.RepairCheckPicBean> pics) {
        super(context, pics);
    }

    /**
     * Thumbnail address loaded into this check photo's cell.
     */
    @Override
    String small(GuaranteeEvaluateResultDetailInfo.RepairCheckPicsBean.RepairCheckPicBean pic) {
        return pic.getSmall();
    }

    /**
     * Full-size address handed to the viewer for this check photo.
     */
    @Override
    String big(GuaranteeEvaluateResultDetailInfo.RepairCheckPicsBean.RepairCheckPicBean pic) {
        return pic.getBig();
    }
}
