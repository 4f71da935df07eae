/*
 * Requests one page of an equipment item's fix tasks, filtered by taskType. The id goes on the end
 * of the DEVICE_FIX path and also, with taskType and the paging values, into the query.
 * RequestToolEx.GET receives that query along with the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Device_Fix_Request extends BaseRequestModel {
    private int equipmentId;
    /**
     * Sent as is in the query; this class gives no meaning to its values and does no checking.
     */
    private int taskType;
    private int pageindex;
    private int pagesize;

    public Device_Fix_Request(int equipmentId, int taskType, int pageindex, int pagesize) {
        this.equipmentId = equipmentId;
        this.taskType = taskType;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler) {

        RequestToolEx.GET(Constants.DEVICE_FIX +getEquipmentId(), GETBizParams(), handler);

    }

    String GETBizParams() {
        // Key order is equipmentId, taskType, pageindex, pagesize. Id 4, type 1, page 0 and size
        // 10 give equipmentId=4&taskType=1&pageindex=0&pagesize=10.
        String params = String.format("equipmentId=%s&taskType=%s&pageindex=%s&pagesize=%s", equipmentId, taskType,pageindex, pagesize);
        Log.e("123", params);
        return params;
    }
    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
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
