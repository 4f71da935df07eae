/*
 * Requests one page of an equipment item's keep records with a GET. The equipment id ends the
 * DEVICE_KEEP path and, with the paging values and taskType, forms the query that is handed with
 * the Handler to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Device_Keep_Request extends BaseRequestModel {
    private int equipmentId;
    private int pageindex;
    private int pagesize;
    private int taskType;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Argument order is equipmentId, pageindex, pagesize, taskType. This differs from
     * Device_Fix_Request, where taskType comes second, so the ints are easy to swap without any
     * compile error.
     */
    public Device_Keep_Request(int equipmentId, int pageindex, int pagesize, int taskType) {
        this.equipmentId = equipmentId;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.taskType = taskType;
    }

    public void getResult(Handler handler) {

        RequestToolEx.GET(Constants.DEVICE_KEEP +getEquipmentId(), GETBizParams(), handler);

    }

    String GETBizParams() {
        // taskType is the last key here: id 4, page 0, size 10 and type 2 give
        // equipmentId=4&pageindex=0&pagesize=10&taskType=2.
        String params = String.format("equipmentId=%s&pageindex=%s&pagesize=%s&taskType=%s", equipmentId, pageindex,pagesize,taskType);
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
