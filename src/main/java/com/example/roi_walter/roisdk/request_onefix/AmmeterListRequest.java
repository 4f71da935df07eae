/*
 * Sends a paged, name-filtered query for the online meter list to Constants.AMMETER_LIST through
 * RequestToolNewEx.GET. getResult builds the query string from the four constructor values through
 * GETBizParams and passes the caller's handler and callback through.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 在线电表列表
 */
public class AmmeterListRequest extends BaseRequestModel {

    private String searchName;
    private int pageindex;
    private int pagesize;
    private int meterClass;

    public AmmeterListRequest(String searchName,int pageindex,int pagesize, int meterClass) {
        this.searchName = searchName;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.meterClass = meterClass;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.AMMETER_LIST,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // No encoding is applied, so searchName appears exactly as given; pageindex 1 and pagesize
        // 20 produce pageindex=1&pagesize=20, and a null searchName becomes searchName=null.
        String bizParams = String.format("searchName=%s&pageindex=%s&pagesize=%s&meterClass=%s", searchName, pageindex, pagesize, meterClass);
        Log.e("AmmeterListRequest",bizParams);
        return bizParams;
    }
}
