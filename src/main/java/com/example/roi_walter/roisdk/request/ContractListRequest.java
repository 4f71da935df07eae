/*
 * Sends a keyword search for contracts one page at a time as a GET to CONTRACT through
 * RequestToolEx, after the base getresult call.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 合同列表 (按关键字搜索)
 */
public class ContractListRequest extends BaseRequestModel {

    private String keyword;
    private int pageindex;
    private int pagesize;

    public ContractListRequest(String keyword, int pageindex, int pagesize) {
        this.keyword = keyword;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.CONTRACT, GETBizParams(), handler);
    }

    String GETBizParams() {
        // Example: keyword pump, page 2 and size 10 give keyword=pump&pageindex=2&pagesize=10. A
        // null keyword becomes the text null.
        String params = String.format("keyword=%s&pageindex=%s&pagesize=%s", keyword, pageindex, pagesize);
        Log.e("ContractListRequest", params);
        return params;
    }
}
