/*
 * Sends a refusal reason for one repair order. The constructor stores the two ids, the remark and
 * the file map. getResult builds a form-style parameter string from them and hands it to
 * RequestToolEx.POST, together with the files and the caller's Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 工单反馈 (退回原因), with the recorded audio files.
 */
public class Guarant_RefuseReason_Request extends BaseRequestModel {

    private int repairId;
    private int userId;
    private String remark;
    private Map<String, File> files;

    public Guarant_RefuseReason_Request(int repairId, int userId, String remark, Map<String, File> files) {
        this.repairId = repairId;
        this.userId = userId;
        this.remark = remark;
        this.files = files;
    }

    public void getResult(Handler handler) {
        super.getresult();
        try {
            RequestToolEx.POST(Constants.GUARANTEE_TOREFUSESUBMIT_METHOD, GETBizParams(), files, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        // A null remark becomes an empty value: repairId 12, userId 3 and remark null give
        // repairId=12&userId=3&remark=.
        String str = String.format("repairId=%s&userId=%s&remark=%s",
                repairId, userId, remark == null ? "" : remark);
        Log.e("123", str);
        return str;
    }
}
