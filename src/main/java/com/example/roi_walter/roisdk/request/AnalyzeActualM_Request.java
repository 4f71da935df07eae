/*
 * Formats a branch id and an energy type into a query and sends it to
 * Constants.ACTUAL_MOUTH_METHOD with RequestToolEx.GET. It has no base class, so no getresult hook
 * runs first.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 项目分析 实际能耗按月
 */
public class AnalyzeActualM_Request {

    private String branchId;
    private String energyType;


    /**
     * The constructor takes branchId first, but the query puts energyType first.
     */
    public AnalyzeActualM_Request(String branchId, String energyType) {
        this.branchId = branchId;
        this.energyType = energyType;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }




    // 获取请求结果
    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.ACTUAL_MOUTH_METHOD, GETBizParams(), handler);
    }

    // 其他模块 将请求参数拼接成 一个字符串
    String GETBizParams() {
        // new AnalyzeActualM_Request("B1", "E") yields "energyType=E&branchId=B1"; a null field
        // appears as "null", and setters affect the next call.
        String params = String.format("energyType=%s&branchId=%s",
                energyType,branchId);
        Log.e("123", params);
        return params;
    }



}
