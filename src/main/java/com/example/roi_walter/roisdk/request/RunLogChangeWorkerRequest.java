/*
 * Collects a record id, execute id, receiving user id, remark and a map of files, and sends them
 * as a PUT to the run-log change-work endpoint. The caller fills the fields through the
 * constructor and may adjust them with the setters before calling getResult with a Handler.
 * getResult runs the base getresult step first. It then puts the record id on the URL path and
 * gives the parameter string, the file map and the Handler to RequestToolEx.PUT.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

/**
 * "recordId":220,
 * "excuteId": 数据中的ID,
 * "receiveUserId":230,
 * "remark": ""
 */
public class RunLogChangeWorkerRequest extends BaseRequestModel {
    private int recordId;
    private int excuteId;
    private int receiveUserId;
    private String remark;
    /**
     * Name-to-file map given to RequestToolEx.PUT as is; the field keeps the caller's map by
     * reference, so later changes to that map show up in the upload.
     */
    private Map<String, File> files;

    public RunLogChangeWorkerRequest(int recordId, int execuId,int receiverid,String remark,Map<String, File> map){
        this.recordId = recordId;
        this.excuteId = execuId;
        receiveUserId = receiverid;
        this.remark = remark;
        files = map;
    }

    public int getExcuteId() {
        return excuteId;
    }
    public void setExcuteId(int excute_id) {
        this.excuteId = excute_id;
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
    public int getRecordId() {
        return recordId;
    }
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void getResult(Handler handler){
        super.getresult();
        // recordId is sent twice, on the path and in the body; for recordId 220 the path ends in
        // /220 and the body starts recordId=220.
        RequestToolEx.PUT(Constants.RUNLOG_CHANGEWORK+"/"+getRecordId(),
                GETBizParams(),
                files,
                handler);
    }

    String GETBizParams() {
        // Values go through %s with no other handling, so a null remark is sent as the text null.
        String bizParam = String.format(
                "recordId=%s&excuteId=%s&receiveUserId=%s&remark=%s",
                recordId,excuteId,receiveUserId,remark);
        Log.e("RunLogWorkerRequest", bizParam);
        return bizParam;
    }


}
