/*
 * Fetches the merchant information used when reassigning a repair, through a GET with an empty
 * query string, and passes the reply to the callback on the given handler. Either constructor may
 * be used, because getResult reads no fields.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.content.Context;
import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 转派时获取商户相关信息
 */

public class HF_ChangeShopFromRepairRequest extends BaseRequestModel {


    private Context context;

    public HF_ChangeShopFromRepairRequest(Context context) {
        this.context = context;
    }

    public HF_ChangeShopFromRepairRequest() {
    }


    public void getResult(Handler handler, AskHttpInterface callback) {
        RequestToolNewEx.GET(Constants.BUSINEES_POLLING_BRANCH_METHOD_NEW,"", callback, handler);
    }
}
