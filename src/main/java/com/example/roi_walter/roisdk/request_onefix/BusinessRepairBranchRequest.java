/*
 * Fetches organization data for one selectType by sending a GET to
 * Constants.BUSINEES_REPAIR_BRANCH_METHOD; getResult builds the one-pair query through
 * GETBizParams.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 组织机构 (selectType)
 */
public class BusinessRepairBranchRequest extends BaseRequestModel {

    private String selectType;

    public BusinessRepairBranchRequest(String selectType) {
        this.selectType = selectType;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_REPAIR_BRANCH_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // The whole query is one pair: selectType "1" gives selectType=1, and null gives
        // selectType=null.
        String bizParams = String.format("selectType=%s",selectType);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
