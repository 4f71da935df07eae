/*
 * Sends issue feedback on a task as a PUT that carries a remark and a file map, with the reply
 * going to a Handler. getResult runs the base class's getresult first, then builds the path and
 * body from the current field values, so setter changes made before that call are sent.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class Mission_IssFanKui_Request extends BaseRequestModel {

    private int taskId;
    private String remark;
    private Map<String, File> File1;

    public Mission_IssFanKui_Request(int taskId,String remark,Map<String, File> Files) {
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
        // The base class hook runs before the request is put together.
        super.getresult();
        // The path is the constant, then "/", then taskId. File1 is passed along as the file part
        // and is not read here.
        RequestToolEx.PUT(Constants.TASK_ISSFANKUI_METHOD + "/" + this.taskId,
                GETBizParams(),
                File1,
                handler);
    }

    String GETBizParams(){
        // For taskId 9 and remark "leak" the body is "taskId=9&remark=leak".
        String bizString = String.format("taskId=%s&remark=%s",
                this.taskId,this.remark);
        Log.e("Mission_FanKui_Request", bizString);
        return bizString;
    }
}
