/*
 * Signs in at a point of a task by sending a PUT with the point code and a file map, and the reply
 * goes to a Handler. getResult runs the base class's getresult, then builds the path and body from
 * the fields as they are at that moment, so setter changes made before that are included.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class Mission_Sign_Request extends BaseRequestModel {

    private int taskId;
    private String pointCode;
    /**
     * The caller's map is stored as given and passed to PUT as the file part. Nothing here checks
     * its size or whether it is null.
     */
    private Map<String, File> File1;

    public Mission_Sign_Request(int taskId,String pointCode,Map<String, File> Files) {
        this.taskId = taskId;
        this.pointCode = pointCode;
        this.File1 = Files;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public Map<String, File> getFile1() {
        return File1;
    }

    public void setFile1(Map<String, File> Files) {
        this.File1 = Files;
    }

    public void getResult(Handler handler){
        // The base class hook runs before the PUT is put together.
        super.getresult();
        // The path is the constant, then "/", then taskId, so taskId 12 gives the constant
        // followed by /12.
        RequestToolEx.PUT(Constants.TASK_SIGN_METHOD + "/" + this.taskId,
                GETBizParams(),
                File1,
                handler);
    }

    String GETBizParams(){
        // taskId is repeated in the body. For taskId 12 and pointCode "P3" the body is
        // "taskId=12&pointCode=P3".
        String bizString = String.format("taskId=%s&pointCode=%s",
                this.taskId,this.pointCode);
        Log.e("Excute_Remark_Request", bizString);
        return bizString;
    }
}
