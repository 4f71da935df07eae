/*
 * Requests one page of pending tasks for a single plan. getResult runs the base getresult, then
 * sends PALNTOLIST_METHOD, the query string and the Handler through RequestToolEx.GET.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 * 方案 待办任务列表
 */
public class PlanTodoList_Request extends BaseRequestModel {

    private int pageindex;
    private int pagesize;
    private int planId;

    public PlanTodoList_Request(int pageindex, int pagesize, int planId) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.planId = planId;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.PALNTOLIST_METHOD, GETBizParams(), handler);
    }

    String GETBizParams() {
        // The parameter order is fixed: page 1, size 10 and plan 7 give
        // pageindex=1&pagesize=10&planId=7.
        String params = String.format("pageindex=%s&pagesize=%s&planId=%s", pageindex, pagesize, planId);
        Log.e("PlanTodoList_Request", params);
        return params;
    }
}
