/*
 * Requests the home-page task chart data for a time range. getResult first calls the base
 * getresult, then passes NEWSLIDING_BUTTON_METHOD, the query string from GETBizParams and the
 * caller's Handler to RequestToolEx.GET.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 首页 任务图表
 */
public class NewSlidingButton_Request extends BaseRequestModel {

    private String startTime;
    private String endTime;

    public NewSlidingButton_Request(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.NEWSLIDING_BUTTON_METHOD, GETBizParams(), handler);
    }

    String GETBizParams() {
        // Both times are inserted as given, with no format check, and a null time yields the text
        // null.
        String params = String.format("startTime=%s&endTime=%s", startTime, endTime);
        Log.e("NewSlidingButton_Request", params);
        return params;
    }
}
