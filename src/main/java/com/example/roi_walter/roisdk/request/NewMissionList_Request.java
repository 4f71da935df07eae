/*
 * Requests one page of tasks filtered by status, task type, days, direction and branch, and the
 * reply goes to a Handler. The second getResult overload sends the same query through
 * RequestToolNewEx with an AskHttpInterface. Paging and days are ints here, and zero values are
 * replaced by defaults.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class NewMissionList_Request {

    private String status;
    private int days;
    private String direction;
    private int branchId;
    private String taskType;// 任务类型筛选, 0:指派任务,1:设备保养,2:设备维修,12:自动生成任务

    private int PageIndex;
    private int PageSize;

    public NewMissionList_Request(String status, String taskType, int days, String direction,
                                  int branchId, int pageindex, int pagesize) {
        // A pagesize of 0 becomes 20 and a days value of 0 becomes -3, so days 0 can never be
        // requested. Null status becomes "all", null direction becomes "receive" and null taskType
        // becomes "". pageindex and branchId are kept exactly as passed.
        this.PageIndex = pageindex == 0 ? 0 : pageindex;
        this.PageSize = pagesize == 0 ? 20 : pagesize;
        this.branchId = branchId == 0 ? 0 : branchId;
        this.days = days == 0 ? -3 : days;
        this.status = status == null ? "all" : status;
        this.direction = direction == null ? "receive" : direction;
        this.taskType = taskType == null ? "" : taskType;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * This setter stores null unchanged, so the empty-string default applies only to the
     * constructor.
     */
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void getResult(Handler handler){
        RequestToolEx.GET(Constants.MISSION_LIST_METHOD,
                GETBizParams(),
                handler);
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.MISSION_LIST_METHOD,
                GETBizParams(), askHttpInterface, handler);
    }

    String GETBizParams(){
        // The constructor defaults with all zeros and nulls give
        // "status=all&taskType=&days=-3&direction=receive&branchId=0&pageindex=0&pagesize=20".
        String bizString = String.format("status=%s&taskType=%s&days=%s&direction=%s&branchId=%s" +
                "&pageindex=%s&pagesize=%s",
                this.status,this.taskType,this.days,this.direction,this.branchId,PageIndex,PageSize);
        Log.e("MissionList_Request", bizString);
        return bizString;
    }
}
