/*
 * Requests the person list for a department and a date range by issuing a GET to
 * Constants.BUSINEES_CHOOSE_PERSON_METHOD through RequestToolNewEx. getResult builds the query
 * through GETBizParams and hands the caller's handler and callback to the tool.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 选择人员 (dateStart, dateEnd, departmentId)
 */
public class BusinessChoosePersonRequest extends BaseRequestModel {

    private String dateStart;
    private String dateEnd;
    private int departmentId;

    public BusinessChoosePersonRequest(String dateStart, String dateEnd, int departmentId) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.departmentId = departmentId;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_CHOOSE_PERSON_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // departmentId 3 renders as departmentId=3; a null date string is written as the text null
        // rather than left out.
        String bizParams = String.format("dateStart=%s&dateEnd=%s&departmentId=%s",dateStart,dateEnd,departmentId);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
