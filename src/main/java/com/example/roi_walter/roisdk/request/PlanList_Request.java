/*
 * Requests one page of plans by a GET to PLANLIST_METHOD, with page index and size as strings in
 * the query; there is no base class or getresult call.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class PlanList_Request {
    private String PageIndex;
    private String PageSize;


    public PlanList_Request( String PageIndex, String PageSize ) {
        // Null arguments become empty strings, so null and "20" give pageindex=&pagesize=20 rather
        // than the text null.
        this.PageIndex = PageIndex == null ? "" : PageIndex;
        this.PageSize = PageSize == null ? "" : PageSize;
    }


    public String getPageIndex() {
        return PageIndex;
    }

    /**
     * The setters do not apply that null check.
     */
    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }

    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.PLANLIST_METHOD, GETBizParams(), handler);
    }


    String GETBizParams() {
        String params = String.format(
                "pageindex=%s&pagesize=%s",
                PageIndex, PageSize
        );
        Log.e("Excute_Request", params);
        return params;
    }
}
