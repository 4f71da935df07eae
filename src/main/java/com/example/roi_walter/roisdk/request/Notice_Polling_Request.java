/*
 * Sends a GET to SIGN_METHOD carrying only a taskid query parameter; there is no constructor, so
 * the caller sets taskid before calling getResult.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Notice_Polling_Request extends BaseRequestModel {
    /**
     * Stays 0 unless setTaskid is called, and then taskid=0 is what gets sent.
     */
    private int taskid;

    public int getTaskid() {
        return taskid;
    }

    public void setTaskid(int taskid) {
        this.taskid = taskid;
    }
    public void getResult(Handler handler){
        super.getresult();
        RequestToolEx.GET(Constants.SIGN_METHOD, GETBizParams(), handler);
    }
    String GETBizParams() {
        String params = String.format(
                "taskid=%s",
                taskid
        );
        Log.e("Notice_Polling_Request", params);
        return params;
    }
}
