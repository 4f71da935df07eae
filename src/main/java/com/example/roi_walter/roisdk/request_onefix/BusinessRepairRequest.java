/*
 * Sends the repair analysis query as a GET to Constants.BUSINEES_REPAIRS_METHOD through
 * RequestToolNewEx. It carries the same four values, in the same key order, as
 * BusinessRepairCompareRequest but targets a different endpoint. getResult formats them with
 * GETBizParams and passes the handler and callback on.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 维修综合分析 (departmentIds, dateType, strDate, branchId)
 */
public class BusinessRepairRequest extends BaseRequestModel {

    private String departmentIds; //室或机构ID字符串
    private String dateType; // 日期类型
    private String strDate; // 时间
    private int branchId;   //机构

    public BusinessRepairRequest(String departmentIds, String dateType, String strDate, int branchId) {
        this.departmentIds = departmentIds;
        this.dateType = dateType;
        this.strDate = strDate;
        this.branchId = branchId;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_REPAIRS_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // branchId 7 with dateType "1" yields dateType=1 in the second pair and branchId=7 in the
        // last; null strings print as null.
        String bizParams = String.format("departmentIds=%s&dateType=%s&strDate=%s&branchId=%s",departmentIds,dateType,strDate,branchId);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
