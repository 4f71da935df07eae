/*
 * Sends the peak, flat and valley analysis query as a GET to Constants.POWER_METHOD through
 * RequestToolNewEx. The two ints and two strings from the constructor are formatted by
 * GETBizParams when getResult runs.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 峰平谷分析(itemType,branchId,dateType,strDate)
 */
public class DayPowerAnalyRequest extends BaseRequestModel {

    private int itemType;
    private int branchId;
    private String dateType;
    private String strDate;

    public DayPowerAnalyRequest(int itemType, int branchId, String dateType, String strDate) {
        this.itemType = itemType;
        this.branchId = branchId;
        this.dateType = dateType;
        this.strDate = strDate;
    }


    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.POWER_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // ints print as decimals and null strings as null; for example itemType 1 with dateType
        // "2" gives itemType=1 and dateType=2.
        String bizParams = String.format("itemType=%s&branchId=%s&dateType=%s&strDate=%s",itemType,branchId,dateType,strDate);
        Log.e("WarnUnDoDetailRequest",bizParams);
        return bizParams;
    }
}
