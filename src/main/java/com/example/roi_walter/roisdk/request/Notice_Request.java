/*
 * Requests one page of the notice list in the same way as the news request, but against
 * NOTICES_METHOD. getResult calls the base getresult, then passes the query string, the
 * AskHttpInterface and the Handler to RequestToolNewEx.GET.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 公告列表
 */
public class Notice_Request extends BaseRequestModel {

    private int pageindex;
    private int pagesize;

    public Notice_Request(int pageindex, int pagesize) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        super.getresult();
        RequestToolNewEx.GET(Constants.NOTICES_METHOD, GETBizParams(), askHttpInterface, handler);
    }

    String GETBizParams() {
        // Page 2 of 10 gives pageindex=2&pagesize=10. Zero or negative values are sent unchanged.
        String params = String.format("pageindex=%s&pagesize=%s", pageindex, pagesize);
        Log.e("Notice_Request", params);
        return params;
    }
}
