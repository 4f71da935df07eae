/*
 * Fetches one page of the guarantee list, filtered by repair status. getResult sends pageindex,
 * pagesize and repairStatus as a GET through RequestToolEx and hands the Handler along.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class GuaranteeHaveEvaluate_Request {

    private int pageindex;// 页码
    private int pagesize;// 页大小
    private String repairStatus;// 报修状态

    public GuaranteeHaveEvaluate_Request(int pageindex, int pagesize, String repairStatus) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.repairStatus = repairStatus;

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

    public String getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }


    /**
     * This class does not extend BaseRequestModel, so no getresult() call comes before the GET.
     */
    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.GUARANTEE_LIST, GETBizParams(), handler);
    }

    /**
     * Example: page 1 of size 20 with status "3" gives pageindex=1&pagesize=20&repairStatus=3.
     */
    String GETBizParams() {
        String paramssConfig = "pageindex=%s&pagesize=%s&repairStatus=%s";
        String Params = String.format(paramssConfig, pageindex, pagesize, repairStatus);
        Log.e("aaaaaaaaaaa123", Params);
        return Params;
    }

}
