/*
 * Formats a branch id, an energy type and a year into a query and sends it to
 * Constants.ACTUAL_YEAR_METHOD with RequestToolEx.GET, with no base-class hook before it.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 项目分析 实际能耗按年
 */
public class AnalyzeActualY_Request {

    private String branchId;
    private String energyType;
    private String year;


    /**
     * The argument order here (branchId, energyType, year) differs from the query order built
     * below.
     */
    public AnalyzeActualY_Request(String branchId, String energyType, String year) {
        this.branchId = branchId;
        this.energyType = energyType;
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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
        RequestToolEx.GET(Constants.ACTUAL_YEAR_METHOD, GETBizParams(), handler);
    }

    // 其他模块 将请求参数拼接成 一个字符串
    String GETBizParams() {
        // ("B1", "E", "Y") gives "energyType=E&branchId=B1&year=Y". The fields are read at call
        // time, so setters apply to the next getResult, and a null field prints as "null".
        String params = String.format("energyType=%s&branchId=%s&year=%s",
                energyType,branchId,year);
        Log.e("123", params);
        return params;
    }



}
