/*
 * Hands an execution over to another user with a PUT: the path is EXCUT_CHANGEWORKER_METHOD with
 * excuteId appended, the form string names the receiving user and a remark, and the recordFiles
 * map is passed to RequestToolEx with it. getResult goes straight to RequestToolEx without calling
 * the base class's getresult. Setters change what the next getResult sends, because the string is
 * rebuilt from the fields on each call.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class Polling_ChangePoeple_Request extends BaseRequestModel {
    private int excuteId;
    private int receiveUserId;
    private String remark;
    private Map<String, File> recordFiles;

    public Polling_ChangePoeple_Request(int excuteId, int receiveUserId, String remark, Map<String, File> recordFiles) {
        this.excuteId = excuteId;
        this.receiveUserId = receiveUserId;
        this.remark = remark;
        this.recordFiles = recordFiles;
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

    public void getResult(Handler handler) {
        RequestToolEx.PUT( Constants.EXCUT_CHANGEWORKER_METHOD + getExcuteId(), GETBizParams(), recordFiles, handler);
    }

    String GETBizParams() {
        // recordFiles must be non-null, because its size is read before the params are formatted.
        Log.e("Polling_Work_Request", "" + recordFiles.size());

        String params = String.format(
                "excuteId=%s&receiveUserId=%s&remark=%s",
                excuteId, receiveUserId, remark
        );
        Log.e("Polling_Work_Request", params);
        return params;
    }

}
