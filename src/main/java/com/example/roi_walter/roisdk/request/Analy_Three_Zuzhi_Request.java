/*
 * Formats an energy type and a date type into a query and sends it to Constants.ANALY_ZUZHI_METHOD
 * with RequestToolEx.GET, after BaseRequestModel.getresult() has run.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 项目分析 三级分析 请求 (按组织)
 */
public class Analy_Three_Zuzhi_Request extends BaseRequestModel {

    private String energyType;
    private String dateType;

    public Analy_Three_Zuzhi_Request(String energyType, String dateType) {
        this.energyType = energyType;
        this.dateType = dateType;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    // 获取请求结果
    public void getResult(Handler handler) {
        // super.getresult() runs on the caller's thread before RequestToolEx.GET is called.
        super.getresult();
        RequestToolEx.GET(Constants.ANALY_ZUZHI_METHOD, GETBizParams(), handler);
    }

    // 其他模块 将请求参数拼接成 一个字符串
    String GETBizParams() {
        // The fields are read at call time, so setters affect the next request. A null field is
        // printed as "null": ("E", "D") gives "energyType=E&dateType=D".
        String params = String.format("energyType=%s&dateType=%s",
                energyType, dateType);
        Log.e("Analy_ThreeRequest", params);
        return params;
    }

}
