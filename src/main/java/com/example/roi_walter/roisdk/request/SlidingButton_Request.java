/*
 * Requests data for a query date, an energy type and a branch id with a GET to the sliding-button
 * endpoint, giving the caller's Handler to RequestToolEx.GET. The class has no base class, so
 * getResult goes straight to the request with no getresult step.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class SlidingButton_Request {
    private String queryDate;
    private String energyType;
    private String branchId;

    public SlidingButton_Request(String queryDate, String energyType, String branchId) {
        this.queryDate = queryDate;
        this.energyType = energyType;
        this.branchId = branchId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.SLIDING_BUTTON_METHOD, GETBizParams(), handler);
    }

    String GETBizParams() {
        // All three values are strings passed through %s, so a null one is sent as the text null.
        String bizParam = String.format("queryDate=%s&energyType=%s&branchId=%s",queryDate,energyType,branchId);
        Log.e("123",bizParam);
        return bizParam;
    }
}
