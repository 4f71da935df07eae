/*
 * Fetches one equipment's details with a GET to EQUIPMENT_DETAILS_METHOD with the id appended as
 * decimal text and an empty parameter string. For example, id 42 adds 42 to the path.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 设备详情: the id travels in the path only.
 */
public class Device_Detail_Request extends BaseRequestModel {

    private int equipmentId;

    public Device_Detail_Request(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.EQUIPMENT_DETAILS_METHOD + equipmentId, "", handler);
    }
}
