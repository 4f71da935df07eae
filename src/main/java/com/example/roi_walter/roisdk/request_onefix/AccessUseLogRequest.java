/*
 * Requests one page of usage-log entries by GET to a fixed path. The entries are filtered by a
 * start and end time and a repairDeptmentId, and the outcome goes to the callback and handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class AccessUseLogRequest extends BaseRequestModel {

    private int pageindex;
    private int pagesize;
    private String startTime;
    private String endTime;
    private int repairDeptmentId;

    public AccessUseLogRequest(int pageindex, int pagesize, String startTime, String endTime, int repairDeptmentId) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repairDeptmentId = repairDeptmentId;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.GET(Constants.ACCESS_USE_LOG_METHOD, GETBizParams(),askHttpInterface,handler);

    }

    String GETBizParams() {
        // Only the two time strings can be null, and they are sent empty. The three ints always
        // print, so a repairDeptmentId of 0 is sent as 0 rather than left out. For example, (1,
        // 20, null, null, 0) gives pageindex=1&pagesize=20&startTime=&endTime=&repairDeptmentId=0.
        String bizParams = String.format(
                "pageindex=%s&pagesize=%s&startTime=%s&endTime=%s&repairDeptmentId=%s",
                pageindex,
                pagesize,
                startTime==null?"":startTime,
                endTime==null?"":endTime,
                repairDeptmentId
        );
        Log.e("AccessUseLogRequest",bizParams);

        return bizParams;
    }
}
