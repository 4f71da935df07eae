/*
 * Requests one page of run-log entries filtered by a status number, as a GET to the run-log list
 * endpoint. The query holds pageindex, pagesize and status. Two getResult variants send the same
 * parameter string: one goes through RequestToolEx with only a Handler, the other through
 * RequestToolNewEx and also passes an AskHttpInterface. Both run the base getresult step first.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class RunLog_Requst extends BaseRequestModel {

    private int pageindex;
    private int pagesize;
    private int status; //0,1,2看后面流程

    public RunLog_Requst(int pageindex, int pagesize, int status) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.status = status;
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
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.GET(Constants.RUNLOG_LIST, GETBizParams() , handler);
    }

    public void getResult(Handler handler, AskHttpInterface ahi) {
        super.getresult();
        RequestToolNewEx.GET(Constants.RUNLOG_LIST, GETBizParams(),ahi, handler);
    }

    String GETBizParams() {
        // For page 1, size 20 and status 0 the query is pageindex=1&pagesize=20&status=0.
        String bizParam = String.format("pageindex=%s&pagesize=%s&status=%s",
                pageindex,pagesize,status);
        Log.e("RunLog_Requst",bizParam);
        return bizParam;
    }
}
