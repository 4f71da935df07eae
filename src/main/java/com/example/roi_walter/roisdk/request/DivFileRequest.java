/*
 * Fetches one page of files for an equipment item with a GET to DIV_FILE, filtered by
 * categoryCode, equipmentId and a queryName text. getResult calls the base class getresult()
 * first, then hands the query from getBizParams and the Handler to RequestToolEx. The query is
 * built without logging, and getBizParams is public, so callers can read it.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class DivFileRequest extends BaseRequestModel {
    private String categoryCode;
    private String queryName;
    private int equipmentId;
    private int pageindex;
    private int pagesize;

    /**
     * The constructor takes equipmentId before queryName, matching the key order that getBizParams
     * writes.
     */
    public DivFileRequest(String categoryCode, int equipmentId, String queryName, int pageindex, int pagesize) {
        this.categoryCode = categoryCode;
        this.equipmentId = equipmentId;
        this.queryName = queryName;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.DIV_FILE, getBizParams(), handler);
    }

    public String getBizParams() {
        // Null strings become empty values, while the int fields are always present. categoryCode
        // "A1" with a null queryName, equipment 6, page 0 and size 20 gives
        // categoryCode=A1&equipmentId=6&queryName=&pageindex=0&pagesize=20.
        return String.format("categoryCode=%s&equipmentId=%s&queryName=%s&pageindex=%s&pagesize=%s",
                categoryCode == null ? "" : categoryCode,
                equipmentId,
                queryName == null ? "" : queryName,
                pageindex,
                pagesize
        );
    }
}
