/*
 * Sends a paged GET to Constants.CHECK_WARN through RequestToolNewEx.GET after
 * BaseRequestModel.getresult(), so results reach the AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class CheckWarnRequest extends BaseRequestModel {

    private int pageindex;
    private int pagesize;

    public CheckWarnRequest(int pageindex, int pagesize) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler, AskHttpInterface ahi) {
        super.getresult();
        RequestToolNewEx.GET(Constants.CHECK_WARN, getBizParams(), ahi, handler);
    }

    /**
     * Public and not logged; new CheckWarnRequest(1, 15) gives "pageindex=1&pagesize=15", and
     * without setters the values stay fixed.
     */
    public String getBizParams() {
        return String.format("pageindex=%s&pagesize=%s",
                pageindex, pagesize);
    }
}
