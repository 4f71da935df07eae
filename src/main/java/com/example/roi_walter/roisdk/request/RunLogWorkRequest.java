/*
 * Fetches run-log work items for one record with a GET to the work-list endpoint. The record id
 * goes on the path, and the query holds the equipment id, record id, record time and search text.
 * getResult calls the base getresult step and then RequestToolEx.GET, which is given the caller's
 * Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class RunLogWorkRequest extends BaseRequestModel {
    private int recordId;
    private int equipmentId;
    private String recordTime;
    private String query;

    public RunLogWorkRequest(int recordId, String recordTime, String query) {
        // equipmentId is not a constructor argument. It starts at 0 and is sent as equipmentId=0
        // unless setEquipmentId is called before getResult.
        equipmentId = 0;
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.query = query;
    }

    public String getRecordTime() {
        return recordTime;
    }
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
    public String getQuery() {
        return query;
    }
    public void setQuery(String query) {
        this.query = query;
    }
    public int getRecordId() {
        return recordId;
    }
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
    public int getEquipmentId() {
        return equipmentId;
    }
    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.RUNLOG_WORK_LIST+"/"+getRecordId(),
                GETBizParams() ,
                handler);
    }

    String GETBizParams() {
        String bizParam = String.format("equipmentId=%s&recordId=%s&recordTime=%s&query=%s",
                equipmentId,
                recordId,
                recordTime,
                query);
        Log.e("RunLog_Requst",bizParam);
        return bizParam;
    }
}
