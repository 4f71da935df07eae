/*
 * Lists equipment with a GET to EQUIPMENT_LIST_METHOD, filtered by typeCode, search and status and
 * paged by pagesize and pageindex, all kept as strings. getResult calls the base getresult(), then
 * hands the query from getBizParams and the Handler to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Equipment_List_Request extends BaseRequestModel {
    private String typeCode;
    private String search;
    private String status;
    private String pagesize;
    private String pageindex;

    /**
     * The constructor takes pagesize before pageindex, which is also their order in the query
     * string.
     */
    public Equipment_List_Request(String typeCode, String search, String status, String pagesize, String pageindex) {
        this.typeCode = typeCode;
        this.search = search;
        this.status = status;
        this.pagesize = pagesize;
        this.pageindex = pageindex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getPageindex() {
        return pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.EQUIPMENT_LIST_METHOD, getBizParams(), handler);
    }

    public String getBizParams() {
        // Null filters become empty, and null paging falls back to pagesize 20 and pageindex 0.
        // With only status "1" set, the result is
        // typeCode=&search=&status=1&pagesize=20&pageindex=0.
        return String.format("typeCode=%s&search=%s&status=%s&pagesize=%s&pageindex=%s", typeCode == null ? "" : typeCode,
                search == null ? "" : search, status == null ? "" : status, pagesize == null ? "20" : pagesize, pageindex == null ? "0" : pageindex);
    }
}
