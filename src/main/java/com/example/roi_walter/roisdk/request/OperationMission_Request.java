/*
 * Requests the task-analysis bar chart data for a time range. getResult calls the base getresult,
 * then passes OPERATION_MISSION_METHOD, the startTime/endTime query string and the Handler to
 * RequestToolEx.GET.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 运维分析-任务分析柱状图
 */
public class OperationMission_Request extends BaseRequestModel {

    private String startTime;
    private String endTime;

    public OperationMission_Request(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.OPERATION_MISSION_METHOD, GETBizParams(), handler);
    }

    String GETBizParams() {
        // Times go in verbatim: with startTime a and endTime b the string is
        // startTime=a&endTime=b, and a null becomes the text null.
        String params = String.format("startTime=%s&endTime=%s", startTime, endTime);
        Log.e("OperationMission_Request", params);
        return params;
    }
}
