/*
 * Searches the contact directory by keyword, one page at a time. getResult calls the base
 * getresult and passes SEARCH_METHOD, the query string and the Handler to RequestToolEx.GET.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 通讯录 搜索人员
 */
public class Search_Request extends BaseRequestModel {

    /**
     * The paging values are Strings here, unlike the int paging of the list requests, so callers
     * pass already-formatted numbers and no range check applies.
     */
    private String pageindex;
    private String pagesize;
    private String keyword;

    public Search_Request(String pageindex, String pagesize, String keyword) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.keyword = keyword;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.SEARCH_METHOD, GETBizParams(), handler);
    }

    String GETBizParams() {
        String params = String.format("pageindex=%s&pagesize=%s&keyword=%s", pageindex, pagesize, keyword);
        Log.e("Search_Request", params);
        return params;
    }
}
