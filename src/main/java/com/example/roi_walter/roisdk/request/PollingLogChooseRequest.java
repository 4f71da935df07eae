/*
 * Requests a page of entries at POLLING_LOG_CHOOSE_METHOD filtered by relating type and a query
 * text; getResult runs the base class's getresult, then hands the GET query from GETBizParams and
 * the Handler to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class PollingLogChooseRequest extends BaseRequestModel {


    private int relatingType;
    private int pageindex;
    private int pagesize;
    private String query;

    
    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.POLLING_LOG_CHOOSE_METHOD, GETBizParams(), handler);
    }


    public PollingLogChooseRequest(int relatingType, int pageindex, int pagesize, String query) {
        this.relatingType = relatingType;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * relatingType 3, page 1, size 20 and query pump give
     * pageindex=1&pagesize=20&relatingType=3&query=pump; a null query is sent as query=null.
     */
    String GETBizParams() {
        String params = String.format(
                "pageindex=%s&pagesize=%s&relatingType=%s&query=%s",
                pageindex, pagesize, relatingType, query
        );
        Log.e("RunLog_Requst", params);
        return params;
    }


}
