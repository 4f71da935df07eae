/*
 * Requests the comparison list for one item by sending a GET to
 * Constants.POWER_STATILS_LIST_METHOD through RequestToolNewEx. Its keys match
 * DayPowerPercentRequest's query, with itemId in place of selectType and selectId. getResult
 * builds the query string through GETBizParams.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 电耗预选对比分析(列表)(itemType,itemId,compareType,branchId,dateType,strDate)
 */
public class DayStatisListRequest extends BaseRequestModel {

    private int itemType;
    private int itemId;
    private int compareType;
    private int branchId;
    private String dateType;
    private String strDate;

    public DayStatisListRequest(int itemType, int itemId, int compareType, int branchId, String dateType, String strDate) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.compareType = compareType;
        this.branchId = branchId;
        this.dateType = dateType;
        this.strDate = strDate;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.POWER_STATILS_LIST_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // The key order follows the constructor order; itemId 8 and compareType 1 give
        // itemId=8&compareType=1, and null strings print as null.
        String bizParams = String.format("itemType=%s&itemId=%s&compareType=%s&branchId=%s&dateType=%s&strDate=%s",itemType,itemId,compareType,branchId,dateType,strDate);
        Log.e("DayStatisRequest",bizParams);
        return bizParams;
    }
}
