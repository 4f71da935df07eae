/*
 * Builds the paged query for one contract's term list and sends it as a GET. The constructor or
 * setters fill contractId, pageindex and pagesize. getResult then appends contractId to the
 * CONTRACT_TERM path and passes the formatted query and the caller's Handler to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class ContractTerm_Request extends BaseRequestModel {
    private int contractId;
    private int pageindex;
    private int pagesize;

    public ContractTerm_Request(int contractId, int pageindex, int pagesize) {
        this.contractId = contractId;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler) {
        // The contract id travels twice: once at the end of the path and once inside the query
        // string.
        RequestToolEx.GET(Constants.CONTRACT_TERM + getContractId(), GETBizParams(), handler);
    }

    String GETBizParams() {
        // For contractId 12, pageindex 1 and pagesize 10 this yields
        // contractId=12&pageindex=1&pagesize=10.
        String params = String.format("contractId=%s&pageindex=%s&pagesize=%s", contractId, pageindex, pagesize);
        Log.e("123", params);
        return params;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
