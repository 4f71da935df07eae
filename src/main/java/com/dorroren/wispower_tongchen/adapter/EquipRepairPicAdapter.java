/*
 * Binds the picture beans of GuaranteeSendordersInfo to the shared strip in RepairPicStripAdapter,
 * which shows each small address as a thumbnail and opens the big addresses on a tap.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;

import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;

import java.util.List;

/**
 * Thumbnail strip of a dispatched repair's photos.
 */
public class EquipRepairPicAdapter extends RepairPicStripAdapter<GuaranteeSendordersInfo.EquipRepairPicsBean.EquipRepairPicBean> {

    public EquipRepairPicAdapter(Context context, List<GuaranteeSendordersInfo.EquipRepairPicsBean.EquipRepairPicBean> pics) {
        super(context, pics);
    }

    /**
     * Thumbnail address loaded into this picture's cell.
     */
    @Override
    String small(GuaranteeSendordersInfo.EquipRepairPicsBean.EquipRepairPicBean pic) {
        return pic.getSmall();
    }

    /**
     * Address put into the viewer's list whenever any thumbnail is tapped.
     */
    @Override
    String big(GuaranteeSendordersInfo.EquipRepairPicsBean.EquipRepairPicBean pic) {
        return pic.getBig();
    }
}
