/*
 * Rejects a repair order. getResult sends a PUT to the cancel-work endpoint with the order id
 * appended to the path, a body of repairId and remark, and the caller's file map as attachments.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

/**
 * 拒单
 */
public class GuaranteeWorkCancleRequest extends BaseRequestModel {


    private int repairId;
    private String remark;

    private Map<String , File> map;


    public GuaranteeWorkCancleRequest(int repairId, String remark,Map<String , File> map) {
        super();
        this.repairId = repairId;
        this.remark = remark;
        this.map = map;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        // This PUT call compiles without a try/catch, so it throws no checked IOException here,
        // unlike the POST-based requests.
        RequestToolNewEx.PUT(Constants.GUARANTEE_CANCLEWORK_METHOD + repairId,GETBizParams(),map,callback, handler);
    }

    String GETBizParams() {
        // A null remark is written as the text null; repairId always appears as a number.
        String str = String.format("repairId=%s&remark=%s",repairId,remark);
        Log.e("123666666666666", str);
        return str;
    }
}
