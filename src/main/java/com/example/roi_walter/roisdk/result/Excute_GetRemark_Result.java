/*
 * Adds a single remindStatus string, with a plain getter and setter, to the fields inherited from
 * BaseResultModel.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Excute_GetRemark_Result extends BaseResultModel {

    private String remindStatus;

    public String getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(String remindStatus) {
        this.remindStatus = remindStatus;
    }
}
