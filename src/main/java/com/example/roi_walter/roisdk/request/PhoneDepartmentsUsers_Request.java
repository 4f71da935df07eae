/*
 * Requests a page of users at PHONE_DEPARTMENTS_USERS_METHOD with no department segment, through
 * RequestToolNewEx, passing along the caller's AskHttpInterface and Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class PhoneDepartmentsUsers_Request {
    private String PageIndex;
    private String modelType;
    private String PageSize;


    public PhoneDepartmentsUsers_Request(String PageIndex, String PageSize, String modelType) {
        this.PageIndex = PageIndex;
        this.modelType = modelType;
        this.PageSize = PageSize;
    }


    public  void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.GET(Constants. PHONE_DEPARTMENTS_USERS_METHOD, GETBizParams(), askHttpInterface, handler);
    }


    /**
     * Fields are inserted as given, so PageIndex "2", PageSize "10" and modelType "1" give
     * pageindex=2&pagesize=10&modelType=1; null values appear as the text null.
     */
    String GETBizParams() {
        String params = String.format(
                "pageindex=%s&pagesize=%s&modelType=%s",
                PageIndex,PageSize, modelType
        );
        Log.e("Excute_Request", params);
        return params;
    }
}
