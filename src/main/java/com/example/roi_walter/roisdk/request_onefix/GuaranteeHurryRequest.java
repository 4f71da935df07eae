/*
 * Sends a hurry-up on a repair order: getResult POSTs the int repairId and the remark, with the
 * optional file map, to a fixed endpoint and reports through the callback on the given handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 催单
 */

public class GuaranteeHurryRequest extends BaseRequestModel {

    private int repairId;
    private String remark;
    private Map<String, File> fileMap;


    public GuaranteeHurryRequest(int repairId, String remark, Map<String, File> fileMap) {
        this.repairId = repairId;
        this.remark = remark;
        this.fileMap = fileMap;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        // An IOException from POST is only printed, so nothing of that kind is thrown back to the
        // caller.
        try {
            RequestToolNewEx.POST(Constants.GUARANTEE_HURRY_METHOD,GETBizParams(), fileMap, callback, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        // repairId is an int and always appears as a number; a null remark is written as the text
        // null, e.g. repairId=7&remark=null.
        String str = String.format("repairId=%s&remark=%s",repairId,remark);
        Log.e("GuaranteeHurryRequest", str);
        return str;
    }
}
