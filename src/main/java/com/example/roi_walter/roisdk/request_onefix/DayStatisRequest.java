/*
 * Holds five statistics filters set once in the constructor and, when getResult runs, sends them
 * as a query string in a GET to the statistics endpoint. The reply goes to the callback, and the
 * handler is passed along with it, so one instance always sends the same query.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 统计数据请求
 */

public class DayStatisRequest extends BaseRequestModel {

    private int itemType;
    private int compareType;
    private int branchId; //BranchId 商户编号
    private String dateType; //DateType 统计时间单位
    private String strDate;

    public DayStatisRequest(int itemType, int compareType, int branchId, String dateType, String strDate) {

        this.itemType = itemType;
        this.compareType = compareType;
        this.branchId = branchId;
        this.dateType = dateType;
        this.strDate = strDate;
    }


    public void getResult(Handler handler, AskHttpInterface callback) {

        RequestToolNewEx.GET(Constants.POWER_STATILS_METHOD,GETBizParams(), callback, handler);
    }

    /**
     * Each value is written with %s, so the ints appear in decimal and a null dateType or strDate
     * becomes the literal text null, e.g.
     * itemType=3&compareType=1&branchId=12&dateType=null&strDate=null.
     */
    String GETBizParams() {
        String str = String.format("itemType=%s&compareType=%s&branchId=%s&dateType=%s&strDate=%s",
                itemType,compareType,branchId,dateType,strDate);
        Log.e("DayStatisRequest", str);
        return str;
    }
}
