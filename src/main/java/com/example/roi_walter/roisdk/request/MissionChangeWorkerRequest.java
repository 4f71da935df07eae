/*
 * Reassigns an execution record to another user with a PUT that carries form fields and optional
 * files, and the result arrives through a Handler. getResult reads the fields when it is called,
 * so any setter call made before it changes what is sent.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class MissionChangeWorkerRequest extends BaseRequestModel{

    private int excuteId;
    private int receiveUserId;
    private String remark;
    /**
     * The constructor and setter store the caller's map as given, without copying it. The map is
     * passed to RequestToolEx.PUT as the file part.
     */
    private Map<String, File> files;

    public MissionChangeWorkerRequest(int excuteId, int receiveUserId,
                                      String remark, Map<String, File> files) {
        this.excuteId = excuteId;
        this.receiveUserId = receiveUserId;
        this.remark = remark;
        this.files = files;
    }

    public int getExcuteId() {
        return excuteId;
    }

    public void setExcuteId(int excuteId) {
        this.excuteId = excuteId;
    }

    public int getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public void setFiles(Map<String, File> files) {
        this.files = files;
    }

    /**
     * 提交 改派结果
     * @param handler
     */
    public void getResult(Handler handler){
        // The execution id is joined straight onto the method constant to form the path, so an
        // excuteId of 42 gives the constant followed by 42.
        RequestToolEx.PUT(Constants.TASK_CHANGE_WORKER_METHOD + this.excuteId,
                GETBizParams(),files,
                handler);
    }

    String GETBizParams(){
        // excuteId is sent in the path and again in the body. For (42, 7, "done") the body is
        // "excuteId=42&receiveUserId=7&remark=done".
        String bizString = String.format("excuteId=%s&receiveUserId=%s&remark=%s",
                this.excuteId,this.receiveUserId,this.remark);
        Log.e("Mission_Detail_Request", bizString);
        return bizString;
    }
}
