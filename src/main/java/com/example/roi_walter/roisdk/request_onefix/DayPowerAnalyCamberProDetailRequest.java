/*
 * Sends the peak, flat and valley comparison detail query (itemType, branchId, dateType, strDate)
 * as a GET to Constants.POWER_CAMBERPRO_DETAIL_METHOD through RequestToolNewEx; getResult builds
 * the string with GETBizParams.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 峰平谷分析（对比）(itemType,branchId,dateType,strDate)
 */
public class DayPowerAnalyCamberProDetailRequest extends BaseRequestModel {

    private int itemType;
    private int branchId;
    private String dateType;
    private String strDate;

    public DayPowerAnalyCamberProDetailRequest(int itemType, int branchId, String dateType, String strDate) {
        this.itemType = itemType;
        this.branchId = branchId;
        this.dateType = dateType;
        this.strDate = strDate;
    }


    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.POWER_CAMBERPRO_DETAIL_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // Matches DayPowerAnalyRequest's query exactly, so only the endpoint differs; itemType 1
        // and branchId 3 give itemType=1&branchId=3, and null strings print as null.
        String bizParams = String.format("itemType=%s&branchId=%s&dateType=%s&strDate=%s",itemType,branchId,dateType,strDate);
        Log.e("WarnUnDoDetailRequest",bizParams);
        return bizParams;
    }
}
