/*
 * Binds the picture beans of GuaranteeNoneffectiveDetailInfo to the shared strip in
 * RepairPicStripAdapter, which shows each small address as a thumbnail and opens all big addresses
 * on a tap.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;

import com.dorroren.wispower_tongchen.bean.GuaranteeNoneffectiveDetailInfo;

import java.util.List;

/**
 * Thumbnail strip of an invalidated repair's photos.
 */
public class PicAdapter extends RepairPicStripAdapter<GuaranteeNoneffectiveDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> {

    public PicAdapter(Context context, List<GuaranteeNoneffectiveDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> pics) {
        super(context, pics);
    }

    /**
     * Thumbnail address loaded into this picture's cell.
     */
    @Override
    String small(GuaranteeNoneffectiveDetailInfo.EquipRepairPicsBean.EquipRepairPicBean pic) {
        return pic.getSmall();
    }

    /**
     * Address put into the viewer's list whenever any thumbnail is tapped.
     */
    @Override
    String big(GuaranteeNoneffectiveDetailInfo.EquipRepairPicsBean.EquipRepairPicBean pic) {
        return pic.getBig();
    }
}
