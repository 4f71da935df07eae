/*
 * Requests data for one item under a branch with a GET to Constants.POWER_GOON_METHOD. getResult
 * formats itemType, branchId, itemId and strDate through GETBizParams and passes the caller's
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
 * 重点用能级别楼盘 (itemType, branchId, itemId, strDate)
 */
public class DayPowerGoOnRequest extends BaseRequestModel {

    private int itemType;
    private int branchId;
    private int itemId;
    private String strDate;

    public DayPowerGoOnRequest(int itemType, int branchId,int itemId,String strDate) {
        this.itemType = itemType;
        this.branchId = branchId;
        this.itemId = itemId;
        this.strDate = strDate;
    }


    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.POWER_GOON_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // The three ints render as decimals, so itemId 12 gives itemId=12; strDate goes in
        // unchanged, or as null.
        String bizParams = String.format("itemType=%s&branchId=%s&itemId=%s&strDate=%s",itemType,branchId,itemId,strDate);
        Log.e("DayPowerAnalyPei",bizParams);
        return bizParams;
    }
}
