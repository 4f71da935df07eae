/*
 * Builds a GET query from the energy type, date type and paging values and sends it to
 * ANALY_YIBIAO_METHOD through RequestToolEx, passing the handler along. getResult calls the base
 * getresult before sending.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 项目分析 三级分析 请求 (按仪表)
 */
public class Analy_Three_YiBiao_Request extends BaseRequestModel {

    private String energyType;
    private String dateType;
    private int pageindex;
    private int pagesize;

    public Analy_Three_YiBiao_Request(String energyType, String dateType, int pageindex, int pagesize) {
        this.energyType = energyType;
        this.dateType = dateType;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.ANALY_YIBIAO_METHOD, GETBizParams(), handler);
    }

    String GETBizParams() {
        // %s also formats the two ints. Example: energyType water, dateType month, page 1 and size
        // 20 give energyType=water&dateType=month&pageindex=1&pagesize=20.
        String params = String.format("energyType=%s&dateType=%s&pageindex=%s&pagesize=%s", energyType, dateType, pageindex, pagesize);
        Log.e("Analy_Three_YiBiao_Request", params);
        return params;
    }
}
