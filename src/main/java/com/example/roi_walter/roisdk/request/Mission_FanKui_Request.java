/*
 * Submits feedback on a task as a PUT that carries a remark and a map of files, with the reply
 * going to a Handler. getResult first runs the base class's getresult, then builds the path and
 * body from the fields as they are at that moment. Setters may therefore change any field up until
 * that call.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class Mission_FanKui_Request extends BaseRequestModel{

    private int taskId;
    private String remark;
    private Map<String, File> File1;

    public Mission_FanKui_Request(int taskId,String remark,Map<String, File> Files) {
        this.taskId = taskId;
        this.remark = remark;
        this.File1 = Files;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Map<String, File> getFile1() {
        return File1;
    }

    public void setFile1(Map<String, File> Files) {
        this.File1 = Files;
    }

    public void getResult(Handler handler){
        // This base class hook runs before the path and body are built.
        super.getresult();
        // The path is the constant, then "/", then the task id, so taskId 5 gives the constant
        // followed by /5.
        RequestToolEx.PUT(Constants.TASK_FANKUI_METHOD + "/" + this.taskId,
                GETBizParams(),
                File1,
                handler);
    }

    String GETBizParams(){
        // size() is called on the file map, so File1 must be non-null whenever getResult runs.
        Log.e("Mission_FanKui_Request", "File1.size()" + File1.size());
        // For taskId 5 and remark "ok" this produces "taskId=5&remark=ok&".
        String bizString = String.format("taskId=%s&remark=%s&",
                this.taskId,this.remark);
        Log.e("Mission_FanKui_Request", bizString);
        return bizString;
    }
}
