/*
 * Requests the staff who can be assigned to a polling task log. The log id goes both on the end of
 * the POLLING_ASSIGN_METHOD path and into a logId query string, and RequestToolNewEx.GET sends it.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 功能：巡讲任务指定执行人,请求指定人员
 */
public class PollingAssignRequest extends BaseRequestModel {

    private String logId;


    public PollingAssignRequest(String logId) {
        // logId "0" leaves the field unset
        if (!logId.equals("0"))
            this.logId = logId;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.POLLING_ASSIGN_METHOD + logId, GETBizParams(), ahi, handler);
    }

    String GETBizParams() {
        String str = String.format("logId=%s", logId);
        Log.e("AccessUseLogRequest", str);
        return str;
    }
}
