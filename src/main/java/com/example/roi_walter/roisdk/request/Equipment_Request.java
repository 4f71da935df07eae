/*
 * Fetches equipment types with a GET to EQUIPMENT_METHOD, after calling the base getresult(). It
 * holds no state, and its query is always the fixed groupcode=equipment_type, so every instance
 * sends the same request.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 设备类型的请求
 */

public class Equipment_Request extends BaseRequestModel {
    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.EQUIPMENT_METHOD, getBizParams(), handler);
    }

    public String getBizParams() {
        return String.format("groupcode=%s", "equipment_type");
    }
}
