/*
 * Holds fourteen read-only strings: an assignee's name and picture, several descriptive texts,
 * equipment and standard names, timing values and remarks. There are no setters and no nested
 * types, so each getter returns exactly the stored reference, or null if it was never assigned.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class PlantodoHeadInfo_Result extends BaseResultModel {
    private String assignUserName;
    private String assignUserPic;
    private String checkInTypeDes;
    private String duringMonthsDes;
    private String equipmentName;
    /**
     * excuteTime, startTime and frequence are strings, so scheduling or comparing with them needs
     * parsing; a plain string compare orders them by text.
     */
    private String excuteTime;
    private String frequence;
    private String name;
    private String planStatusDes;
    /**
     * planType is a String here, while task types in the other results are ints, so the values
     * cannot be compared directly without conversion.
     */
    private String planType;
    private String remarks;
    private String sendDaysAheadDes;
    private String standardName;
    private String startTime;

    public String getAssignUserName() {
        return assignUserName;
    }

    public String getAssignUserPic() {
        return assignUserPic;
    }

    public String getCheckInTypeDes() {
        return checkInTypeDes;
    }

    public String getDuringMonthsDes() {
        return duringMonthsDes;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getExcuteTime() {
        return excuteTime;
    }

    public String getFrequence() {
        return frequence;
    }

    public String getName() {
        return name;
    }

    public String getPlanStatusDes() {
        return planStatusDes;
    }

    public String getPlanType() {
        return planType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSendDaysAheadDes() {
        return sendDaysAheadDes;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStartTime() {
        return startTime;
    }
}
