/*
 * Looks up repair-related items that match a search string, sending it as the only query parameter
 * in a GET to the repair items endpoint.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 维修相关列表
 */

public class HF_RepairItemsRequest extends BaseRequestModel {

    private String search;

    public HF_RepairItemsRequest(String search) {
        this.search = search;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        RequestToolNewEx.GET(Constants.REPAIR_ITEMS_METHOD, GETBizParams(), callback, handler);
    }

    String GETBizParams() {
        // A null search is written as search=null, and an empty one as search= with nothing after
        // it.
        String str = String.format("search=%s", search);
        Log.e("HF_RepairItemsRequest", str);
        return str;
    }
}
