/*
 * Sends the repair comparison query as a GET to Constants.BUSINEES_REPAIR_COMPARE_METHOD through
 * RequestToolNewEx. The three string values and the integer branchId are fixed at construction.
 * getResult formats them through GETBizParams and passes the caller's handler and callback along.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 维修综合对比分析 (departmentIds, dateType, strDate, branchId)
 */
public class BusinessRepairCompareRequest extends BaseRequestModel {

    private String departmentIds; //(室ID字符串)
    private String dateType; // 日期类型
    private String strDate; // 时间
    private int branchId;   //机构

    public BusinessRepairCompareRequest(String departmentIds, String dateType, String strDate, int branchId) {
        this.departmentIds = departmentIds;
        this.dateType = dateType;
        this.strDate = strDate;
        this.branchId = branchId;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_REPAIR_COMPARE_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // departmentIds is sent as one string exactly as given; branchId 7 becomes branchId=7, and
        // a null String appears as null.
        String bizParams = String.format("departmentIds=%s&dateType=%s&strDate=%s&branchId=%s",departmentIds,dateType,strDate,branchId);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
