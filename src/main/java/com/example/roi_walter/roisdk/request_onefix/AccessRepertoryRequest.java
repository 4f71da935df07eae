/*
 * Requests one page of entries for a single part by GET. The part id is appended to the path and
 * repeated in the query. The query also carries an operType filter, paging values and a start and
 * end time, and the result goes to the callback and handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class AccessRepertoryRequest extends BaseRequestModel {

    private int partId;
    private String operType;
    private int pageindex;
    private int pagesize;
    private String startTime;
    private String endTime;

    public AccessRepertoryRequest(int partId, String operType, int pageindex, int pagesize, String startTime, String endTime) {
        this.partId = partId;
        this.operType = operType;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.GET(Constants.ACCESS_REPERTORY_METHOD+partId, GETBizParams(),askHttpInterface,handler);

    }

    String GETBizParams() {
        // The ints print directly and null strings become empty values, so all six keys are kept.
        // For example, (8, "in", 1, 10, null, null) gives
        // partId=8&operType=in&pageindex=1&pagesize=10&startTime=&endTime=.
        String bizParams = String.format(
                 "partId=%s&operType=%s&pageindex=%s&pagesize=%s&startTime=%s&endTime=%s",
                partId,
                operType==null?"":operType,
                pageindex,
                pagesize,
                startTime==null?"":startTime,
                endTime==null?"":endTime
                );
        Log.e("AccessRepertoryRequest",bizParams);

        return bizParams;
    }

}
