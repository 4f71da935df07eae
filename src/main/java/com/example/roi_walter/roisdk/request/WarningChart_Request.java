/*
 * Requests warning chart data by GET through the older RequestToolEx, which takes only a Handler
 * and no callback. The group id and energy type go into the query, and setters can replace either
 * one before getResult.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class WarningChart_Request{
    private String deviceGroupId;
    private String energyType;


    public WarningChart_Request(String deviceGroupId, String energyType) {
        this.deviceGroupId = deviceGroupId;
        this.energyType = energyType;
    }

    public String getdeviceGroupId() {
        return deviceGroupId;
    }

    public void setdeviceGroupId(String deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.WORNING_CHART_METHOD, GETBizParams(),handler);
    }

    String GETBizParams() {
        // A null field becomes an empty value, so both keys are always present. For example,
        // deviceGroupId null and energyType "2" give energyType=2&deviceGroupId=.
        String bizParams = String.format(
                "energyType=%s&deviceGroupId=%s",
                energyType==null?"":energyType,deviceGroupId==null?"":deviceGroupId);
        Log.e("123",bizParams);
        return bizParams;

    }
}
