/*
 * Searches by page with a repair status and search text, sending them by GET to the guarantee
 * search endpoint. Only one getResult is offered, and it takes an AskHttpInterface. After the base
 * getresult step runs, RequestToolNewEx receives that interface together with the Handler and the
 * parameter string.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class SearchGuarantee_Request extends BaseRequestModel {

    private int pageIndex;
    private int  pageSize;
    private String repairStatus;
    private String search;


    public SearchGuarantee_Request(int pageIndex, int pageSize, String repairStatus, String search) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.repairStatus = repairStatus;
        this.search = search;
    }

    public String getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }


    public void getResult(Handler handler, AskHttpInterface ahi) {
        super.getresult();

        RequestToolNewEx.GET(Constants.GUARANTEE_SEARCH_METHOD, GETBizParams(),ahi, handler);
    }

    String GETBizParams() {
        // pageIndex and pageSize go out under the lower-case keys pageindex and pagesize, and
        // search comes before repairStatus. A null search or status is sent as the text null; for
        // page 2, size 10 and search pump the query starts pageindex=2&pagesize=10&search=pump.
        String bizParam = String.format("pageindex=%s&pagesize=%s&search=%s&repairStatus=%s",
               pageIndex,pageSize,search,repairStatus);
        Log.e("Search_Request",bizParam);
        return bizParam;
    }
}
