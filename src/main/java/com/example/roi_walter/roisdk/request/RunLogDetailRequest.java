/*
 * Carries a task id, an execute id and a record time, and sends them as a GET to the run-log list
 * endpoint under that task id. getResult runs the base getresult step first. It then gives the
 * URL, the query string and the caller's Handler to RequestToolEx.GET.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class RunLogDetailRequest extends BaseRequestModel {
    private int executeId;
    private String recordTime;
    private int taskId;

    public RunLogDetailRequest(int taskId, int executeId, String recordTime) {
        this.taskId = taskId;
        this.executeId = executeId;
        this.recordTime = recordTime;
    }
    public int getTaskId() {
        return taskId;
    }
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
    public int getExecuteId() {
        return executeId;
    }
    public void setExecuteId(int executeId) {
        this.executeId = executeId;
    }
    public String getRecordTime() {
        return recordTime;
    }
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void getResult(Handler handler) {
        super.getresult();
        // taskId appears both on the path and in the query; for taskId 7 and executeId 3 the path
        // ends in /7 and the query starts taskId=7&executeId=3.
        RequestToolEx.GET(Constants.RUNLOG_LIST+"/"+getTaskId(), GETBizParams() , handler);
    }

    String GETBizParams() {
        String bizParam = String.format("taskId=%s&executeId=%s&recordTime=%s",
                taskId,executeId,recordTime);
        Log.e("RunLog_Requst", bizParam);
        return bizParam;
    }
}
