/*
 * Requests one page of patrol statistics for an id, a date range and a type with a GET to
 * Constants.BUSINEES_POLLING_ANALYSE_LIST_METHOD. The paging values are fixed at construction, so
 * each page needs a new instance. getResult builds the query with GETBizParams and passes the
 * handler and callback on.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 巡更综合分析统计 (id , dateStart , dateEnd , pageIndex , pageSize , type)
 */
public class BusinessPollingStatistListRequest extends BaseRequestModel {

    private String id;
    private String dateStart;
    private String dateEnd;
    private int pageIndex;
    private int pageSize;
    private String type;

    public BusinessPollingStatistListRequest(String id, String dateStart, String dateEnd, int pageIndex, int pageSize, String type) {
        this.id = id;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.type = type;
    }


    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_POLLING_ANALYSE_LIST_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // pageIndex 2 and pageSize 10 render as pageIndex=2&pageSize=10, with the camel-case key
        // names shown here; a null String prints as null.
        String bizParams = String.format("id=%s&dateStart=%s&dateEnd=%s&pageIndex=%s&pageSize=%s&type=%s",id,dateStart,dateEnd,pageIndex,pageSize,type);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
