/*
 * Requests one page of records by GET to a fixed path. The records are filtered by partName,
 * examineStatus and a start and end time. The query is built from the constructor values each time
 * getResult runs, and the result goes to the callback and handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class AccessGetRequest extends BaseRequestModel {

    private int pageindex;
    private int pagesize;
    private String partName;
    private String examineStatus;
    private String startTime;
    private String endTime;


    public AccessGetRequest( int pageindex, int pagesize, String partName, String examineStatus, String startTime, String endTime) {

        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.partName = partName;
        this.examineStatus = examineStatus;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {

        RequestToolNewEx.GET(Constants.ACCESSGET_METHOD, GETBizParams(),askHttpInterface,handler);

    }

    String GETBizParams() {
        // The page values are ints and always appear, and each null filter becomes an empty value,
        // so all six keys are sent. For example, (1, 20, null, "0", null, null) gives
        // pageindex=1&pagesize=20&partName=&examineStatus=0&startTime=&endTime=.
        String bizParams = String.format(
                    "pageindex=%s&pagesize=%s&partName=%s&examineStatus=%s&startTime=%s&endTime=%s",
                pageindex,
                pagesize,
                partName==null?"":partName,
                examineStatus==null?"":examineStatus,
                startTime==null?"":startTime,
                endTime==null?"":endTime
        );
        Log.e("AccessGetRequest",bizParams);

        return bizParams;
    }
}
