/*
 * Requests one page of an equipment item's parts with a GET. The equipment id is appended to the
 * DEVICE_NEW_PART path and also sent in the query with the page index and size, and the caller's
 * Handler is passed through to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Device_Acc_Request extends BaseRequestModel {
    private int equipmentId;
    private int pageindex;
    private int pagesize;

    public Device_Acc_Request(int equipmentId, int pageindex,int pagesize) {
        this.equipmentId = equipmentId;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler) {

        // getEquipmentId() is read at call time, so a setter call made after construction changes
        // both the path and the query.
        RequestToolEx.GET(Constants.DEVICE_NEW_PART +getEquipmentId(), GETBizParams(), handler);

    }

    String GETBizParams() {
        // Equipment 8, page 0 and size 20 format to equipmentId=8&pageindex=0&pagesize=20.
        String params = String.format("equipmentId=%s&pageindex=%s&pagesize=%s", equipmentId, pageindex, pagesize);
        Log.e("123", params);
        return params;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
