/*
 * Requests organizations for the power-share screen with a GET whose path is
 * Constants.POWER_PERCENT_ORGANIZATION_METHOD followed by selectType, while the query repeats
 * selectType next to branchId.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**组织机构 (selectType, branchId)
 * selectType 同时拼接在接口地址后面
 */
public class ChooseShopFromPowerpercentRequest extends BaseRequestModel {

    private int selectType;
    private int branchId;

    public ChooseShopFromPowerpercentRequest(int selectType, int branchId) {
        this.selectType = selectType;
        this.branchId = branchId;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        // selectType 2 is appended as the character 2, and this line adds no separator before it.
        RequestToolNewEx.GET(Constants.POWER_PERCENT_ORGANIZATION_METHOD+selectType,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // The same selectType field goes in here as well, so the path and the query always carry
        // the same number.
        String bizParams = String.format("selectType=%s&branchId=%s",selectType,branchId);
        Log.e("DayStatisRequest",bizParams);
        return bizParams;
    }
}
