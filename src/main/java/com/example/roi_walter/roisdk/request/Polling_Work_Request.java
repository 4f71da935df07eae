/*
 * Starts or stops an inspection by a PUT whose path is EXCUT_WORK_METHOD with logid appended,
 * whose form text holds logid, remarkType and status, and whose files map is passed through to
 * RequestToolEx. getResult does not call the base class's getresult. The map is kept by reference,
 * so changes to it, or a swap through setFiles, affect the next call.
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
 * 开启、停止巡检
 */
public class Polling_Work_Request extends BaseRequestModel {
    private int logid;
    private String remarkType;
    private String status;
    private Map<String, File> files;

    public Polling_Work_Request(int logid, String remarkType, String status,Map<String, File> files) {
        this.logid = logid;
        this.remarkType = remarkType;
        this.status = status;
        this.files = files;
    }
    public  void getResult(Handler handler) {
        RequestToolEx.PUT(Constants.EXCUT_WORK_METHOD + getLogid() , GETBizParams(), files, handler);
    }

    /**
     * Unlike the feedback and hand-over requests, this method does not read the files map, so a
     * null map reaches RequestToolEx untouched.
     */
    String GETBizParams() {
        String params = String.format(
                "logid=%s&remarkType=%s&status=%s",
                logid,remarkType, status
        );
        Log.e("Polling_Work_Request", params);
        return params;
    }
    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public void setFiles(Map<String, File> files) {
        this.files = files;
    }

}
