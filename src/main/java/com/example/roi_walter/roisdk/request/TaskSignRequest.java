/*
 * Sends a task id, a check-in type, QR code text and a file map by PUT to the task-sign endpoint,
 * with the task id on the path. The constructor takes files first and taskId last, the reverse of
 * the field order. getResult runs the base getresult step, then gives the parameters, files and
 * Handler to RequestToolEx.PUT.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class TaskSignRequest extends BaseRequestModel {

    private int taskId;
    private String checkInType;
    private String qrcode;
    private Map<String, File> Files;



    public void getResult(Handler handler){
        super.getresult();
        RequestToolEx.PUT(Constants.TASK_SIGN_METHOD+"/"+taskId,GETBizParams(),Files,handler);
    }

    String GETBizParams(){
        // The task id is sent under the key logid, not taskId; for taskId 12 the body starts
        // logid=12&checkInType=.
        String bizParam = String.format("logid=%s&checkInType=%s&qrcode=%s",
                taskId,checkInType,qrcode);
        Log.e("Excute_Logs_Request",bizParam);
        return bizParam;
    }


    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public TaskSignRequest(Map<String, File> files, String qcode, String checkInType, int taskId){

        this.Files = files;
        this.qrcode = qcode;
        this.checkInType = checkInType;
        this.taskId = taskId;
    }

    public String getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qcode) {
        this.qrcode = qcode;
    }

}
