/*
 * Requests one page of the contracts linked to an equipment item. getResult appends the equipment
 * id to DEVICE_CONTRACT and sends the same id, with pageindex and pagesize, as a query through
 * RequestToolEx, passing the Handler on.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Device_Contract_Request extends BaseRequestModel {
    private int equipmentId;
    private int pageindex;
    private int pagesize;

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * No range checks are made, so any int, including zero or negative page values, goes into the
     * query as given.
     */
    public Device_Contract_Request(int equipmentId, int pageindex,int pagesize) {
        this.equipmentId = equipmentId;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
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

    public void getResult(Handler handler) {

        RequestToolEx.GET(Constants.DEVICE_CONTRACT +getEquipmentId(), GETBizParams(), handler);

    }
    String GETBizParams() {
        // For equipment 3, page 2 and size 15 the query is equipmentId=3&pageindex=2&pagesize=15.
        String params = String.format("equipmentId=%s&pageindex=%s&pagesize=%s", equipmentId,pageindex,pagesize);
        Log.e("123", params);
        return params;
    }
}
