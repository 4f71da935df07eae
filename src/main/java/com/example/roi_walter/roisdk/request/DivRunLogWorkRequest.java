/*
 * Sends a GET to RUNLOG_WORK_LIST followed by a fixed /0 segment, filtered by equipmentId,
 * recordTime and query text. getResult calls the base getresult(), then passes the logged query
 * and the Handler to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

//请求设备的运行记录
public class DivRunLogWorkRequest extends BaseRequestModel {
    /**
     * No constructor or setter assigns this field, so GETBizParams always sends recordId=0.
     */
    private int recordId;
    private String recordTime;
    private String query;
    private int equipmentId;

    public DivRunLogWorkRequest(String recordTime, String query, int equipmentId) {
        this.recordTime = recordTime;
        // A null query is stored as an empty string at construction, but setQuery does not do the
        // same, so a null set later is formatted as query=null.
        this.query = query == null ? "" : query;
        this.equipmentId = equipmentId;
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

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void getResult(Handler handler) {

        super.getresult();
        RequestToolEx.GET(Constants.RUNLOG_WORK_LIST + "/0", GETBizParams(), handler);

    }

    String GETBizParams() {
        // Equipment 9 with recordTime t and an empty query gives
        // equipmentId=9&recordId=0&recordTime=t&query=.
        String param = String.format("equipmentId=%s&recordId=%s&recordTime=%s&query=%s", equipmentId,recordId, recordTime, query);
        Log.e("RunLog_Requst", param);
        return param;
    }
}
