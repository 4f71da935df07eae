/*
 * Requests one page of tasks with a GET query of six fields, filling in defaults for any left
 * null, and hands the reply to a Handler. Every field is set once in the constructor; the class
 * has no setters.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class MissionList_Request {

    private String status;
    private String days;
    private String direction;
    private int branchId;

    private String PageIndex;
    private String PageSize;

    public MissionList_Request(String status, String days,
                               String direction, int branchId,
                               String pageindex, String pagesize) {
        // Null arguments fall back to defaults: page "0", size "20", days "-3", status "all" and
        // direction "receive". branchId is stored exactly as passed.
        this.PageIndex = pageindex == null ? "0" : pageindex;
        this.PageSize = pagesize == null ? "20" : pagesize;
        this.branchId = branchId == 0 ? 0 : branchId;
        this.days = days == null ? "-3" : days;
        this.status = status == null ? "all" : status;
        this.direction = direction == null ? "receive" : direction;
    }

    public void getResult(Handler handler){
        RequestToolEx.GET(Constants.MISSION_LIST_METHOD,
                GETBizParams(),
                handler);
    }

    String GETBizParams(){
        // The fields always appear in this order. With all nulls and branchId 0 the query is
        // "status=all&days=-3&direction=receive&branchId=0&pageindex=0&pagesize=20".
        String bizString = String.format("status=%s&days=%s&direction=%s&branchId=%s" +
                "&pageindex=%s&pagesize=%s",
                this.status,this.days,this.direction,this.branchId,PageIndex,PageSize);
        Log.e("MissionList_Request", bizString);
        return bizString;
    }
}
