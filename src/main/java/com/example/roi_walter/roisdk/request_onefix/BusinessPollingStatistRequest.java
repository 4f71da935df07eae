/*
 * Sends the unpaged patrol statistics query (id, date range, type) as a GET to
 * Constants.BUSINEES_POLLING_ANALYSE_METHOD through RequestToolNewEx, with GETBizParams building
 * the query string when getResult runs.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 巡更综合分析统计 (id , dateStart , dateEnd , type)
 */
public class BusinessPollingStatistRequest extends BaseRequestModel {

    private String id;
    private String dateStart;
    private String dateEnd;
    private String type;

    public BusinessPollingStatistRequest(String id, String dateStart, String dateEnd, String type) {
        this.id = id;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.type = type;
    }


    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_POLLING_ANALYSE_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // Values are put in unchanged; a null id or type appears as the text null, because %s
        // formats null that way.
        String bizParams = String.format("id=%s&dateStart=%s&dateEnd=%s&type=%s",id,dateStart,dateEnd,type);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
