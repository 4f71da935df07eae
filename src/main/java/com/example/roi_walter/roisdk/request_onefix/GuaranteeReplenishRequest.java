/*
 * Adds supplementary remarks and files to a repair order. getResult POSTs repairId and remark,
 * together with the file map, to a fixed endpoint; the id travels only in the body, not in the
 * path.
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
 * 补充
 */

public class GuaranteeReplenishRequest extends BaseRequestModel {

    private int repairId;
    private String remark;
    private Map<String, File> fileMap;


    public GuaranteeReplenishRequest(int repairId, String remark, Map<String, File> fileMap) {
        this.repairId = repairId;
        this.remark = remark;
        this.fileMap = fileMap;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        // An IOException from POST is caught and printed, so failures of that kind never reach the
        // caller as exceptions.
        try {
            RequestToolNewEx.POST(Constants.GUARANTEE_REPLENISH_METHOD,GETBizParams(), fileMap, callback, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        // Same two-key body as the hurry request; a null remark becomes the text null.
        String str = String.format("repairId=%s&remark=%s",repairId,remark);
        Log.e("ReplenishRequest", str);
        return str;
    }
}
