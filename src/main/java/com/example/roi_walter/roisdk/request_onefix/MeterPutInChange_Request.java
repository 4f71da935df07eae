/*
 * Submits an electricity meter commissioning or replacement for an execution id, with the
 * receiving user, a remark and files, through a PUT whose path ends with the execution id. The two
 * getResult overloads send the same path, body and files. One goes through RequestToolNewEx with
 * an AskHttpInterface callback; the other goes through RequestToolEx and reports only to the
 * handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

/**
 * 电表投入更换
 */

public class MeterPutInChange_Request extends BaseRequestModel {

    private int excuteId;
    private int receiveUserId;
    private String remark;
    private Map<String, File> fileMap;

    public MeterPutInChange_Request(int excuteId, int receiveUserId, String remark, Map<String, File> fileMap) {
        this.excuteId = excuteId;
        this.receiveUserId = receiveUserId;
        this.remark = remark;
        this.fileMap = fileMap;
    }



    public void getResult(Handler handler, AskHttpInterface callback) {
        RequestToolNewEx.PUT(Constants.METERPUTIN_CHANGE + excuteId,
                GETBizParams(),
                fileMap,
                callback,
                handler);
    }

    public void getResult(Handler handler) {
        RequestToolEx.PUT(Constants.METERPUTIN_CHANGE + excuteId,
                GETBizParams(),
                fileMap,
                handler);
    }

    String GETBizParams() {
        // excuteId appears in both the path and the body, and a null remark becomes the text null,
        // e.g. excuteId=3&receiveUserId=8&remark=null.
        return String.format("excuteId=%s&receiveUserId=%s&remark=%s",
                excuteId,
                receiveUserId,
                remark);
    }
}
