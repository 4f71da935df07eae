/*
 * Submits a new guarantee record as a POST with attached files. Seven text fields become a
 * form-style query string, and the file map is sent alongside it to the GUARANTEE_ADD endpoint.
 * Two getresult overloads do the same job: one goes through RequestToolEx with just a Handler, and
 * the other goes through RequestToolNewEx and also takes an AskHttpInterface. Both call the base
 * class getresult() before posting, and both build the same parameters through GETBizParams.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 质保生成
 */

public class CreateGuarantee_Request extends BaseRequestModel {
    private String repairType;
    private String equipmentId;
    private String equipmentPosition;
    private String faultLevel;
    private String equipmentStatus;
    private String remark;
    private String repairPosition;

    /**
     * Maps a name to the File to upload; it is stored as given, with no null check, and passed
     * straight to the POST call.
     */
    private Map<String, File> files;

    /**
     * repairPosition is the last constructor argument here but the first key in the query string.
     */
    public CreateGuarantee_Request(String repairType, String equipmentId, String equipmentPosition, String faultLevel, String equipmentStatus, String remark, Map<String, File> files,String repairPosition) {
        this.repairType = repairType;
        this.equipmentId = equipmentId;
        this.equipmentPosition = equipmentPosition;
        this.faultLevel = faultLevel;
        this.equipmentStatus = equipmentStatus;
        this.remark = remark;
        this.files = files;
        this.repairPosition = repairPosition;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentPosition() {
        return equipmentPosition;
    }

    public void setEquipmentPosition(String equipmentPosition) {
        this.equipmentPosition = equipmentPosition;
    }

    public String getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(String faultLevel) {
        this.faultLevel = faultLevel;
    }

    public String getEquipmentStatus() {
        return equipmentStatus;
    }

    public void setEquipmentStatus(String equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public void setFiles(Map<String, File> files) {
        this.files = files;
    }

    public void getresult(Handler handler) {
        super.getresult();
        // An IOException from the POST is caught here and only its stack trace is printed; the
        // method still returns normally, so the caller gets no exception.
        try {
            RequestToolEx.POST(Constants.GUARANTEE_ADD, GETBizParams(), files, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void getresult(Handler handler, AskHttpInterface ahi) {
        super.getresult();
        try {
            // Same as the Handler-only overload, except that the AskHttpInterface is passed to
            // RequestToolNewEx ahead of the Handler.
            RequestToolNewEx.POST(Constants.GUARANTEE_ADD, GETBizParams(), files,ahi, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        // Each null field becomes an empty value rather than the text null. With only repairType
        // "1" set, the string starts repairPosition=&repairType=1&equipmentId=& and ends with
        // remark=.
        String params = String.format("repairPosition=%s&repairType=%s&equipmentId=%s&equipmentPosition=%s&faultLevel=%s&equipmentStatus=%s&remark=%s",
                repairPosition == null ? "" : repairPosition,
                repairType == null ? "" : repairType,
                equipmentId == null ? "" : equipmentId,
                equipmentPosition == null ? "" : equipmentPosition,
                faultLevel == null ? "" : faultLevel,
                equipmentStatus == null ? "" : equipmentStatus,
                remark == null ? "" : remark);
        Log.e("12333333333333333333333", params);
        return params;
    }
}
