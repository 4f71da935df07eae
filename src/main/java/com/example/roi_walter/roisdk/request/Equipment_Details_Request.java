/*
 * Fetches one equipment item's details with a GET whose path is EQUIPMENT_DETAILS_METHOD plus the
 * id string, sending no query parameters.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Equipment_Details_Request extends BaseRequestModel {
    private String equipmentID;

    public Equipment_Details_Request(String equipmentID) {
        this.equipmentID = equipmentID;
    }

    public String getEquipmentID() {
        return equipmentID;
    }

    public void setEquipmentID(String equipmentID) {
        this.equipmentID = equipmentID;
    }

    public void getResult(Handler handler) {
        super.getresult();
        // A null id adds nothing, so the request goes to the bare EQUIPMENT_DETAILS_METHOD path;
        // the second argument is always an empty query.
        RequestToolEx.GET(Constants.EQUIPMENT_DETAILS_METHOD + (getEquipmentID() == null ? "" : getEquipmentID()), "", handler);
    }
}
