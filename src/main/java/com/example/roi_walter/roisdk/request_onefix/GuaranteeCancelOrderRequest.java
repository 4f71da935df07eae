/*
 * Cancels a repair order by POSTing the order id and cancel remark, plus any attached files, to an
 * endpoint whose path ends with the order id. getResult builds the body from GETBizParams and
 * hands the callback and handler to RequestToolNewEx.POST.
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
 * 取消订单
 */

public class GuaranteeCancelOrderRequest extends BaseRequestModel {

    private String repairId;
    private String cancelOrderRemark;
    private Map<String, File> files;


    public GuaranteeCancelOrderRequest(String repairId, String cancelOrderRemark, Map<String, File> files) {
        this.repairId = repairId;
        this.cancelOrderRemark = cancelOrderRemark;
        this.files = files;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        // POST declares IOException; it is caught here and its stack trace printed, so getResult
        // returns normally and the caller sees no exception of that kind.
        try {
            RequestToolNewEx.POST(Constants.GUARANTEE_CANCLEORDER_METHOD + repairId, GETBizParams(), files, callback, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        // A null id or remark is replaced by an empty string, so both keys are present in every
        // body, e.g. repairId=&cancelOrderRemark=.
        String str = String.format("repairId=%s&cancelOrderRemark=%s", repairId == null ? "" :repairId, cancelOrderRemark == null ? "" :cancelOrderRemark);
        Log.e("CancelOrderRequest", str);
        return str;
    }
}
