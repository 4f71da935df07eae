/*
 * Builds the patrol comparison query from ids, a date range and a type and sends it as a GET to
 * Constants.BUSINEES_POLLING_COMPARE_METHOD through RequestToolNewEx. getResult computes the query
 * through GETBizParams at call time and passes the caller's handler and callback along.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 巡更综合分析对比 (ids , dateStart , dateEnd , type)
 */
public class BusinessPollingCompareRequest extends BaseRequestModel {

    private String ids;
    private String dateStart;
    private String dateEnd;
    private String type;
    private Context context;

    /**
     * Leaves context null; GETBizParams builds the same query whichever constructor was used.
     */
    public BusinessPollingCompareRequest(String ids, String dateStart, String dateEnd, String type) {
        this.ids = ids;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.type = type;
    }

    /**
     * Stores the given Context as well as the four query values.
     */
    public BusinessPollingCompareRequest(Context context ,String ids, String dateStart, String dateEnd, String type) {
        this.ids = ids;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.type = type;
        this.context = context;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_POLLING_COMPARE_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // ids goes in as a single string exactly as given, and any null field prints as the text
        // null.
        String bizParams = String.format("ids=%s&dateStart=%s&dateEnd=%s&type=%s",ids,dateStart,dateEnd,type);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
