/*
 * Requests the department list under a branch for a selectType by issuing a GET to
 * Constants.BUSINEES_REPAIR_DEPARTMENT_METHOD, with GETBizParams building the query when getResult
 * is called.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 维修综合分析, 机构 (branchId, selectType)
 */
public class BusinessRepairDepartmentRequest extends BaseRequestModel {

    private int branchId;//分支ID
    private String selectType;//查询条件

    public BusinessRepairDepartmentRequest(int branchId, String selectType) {
        this.branchId = branchId;
        this.selectType = selectType;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_REPAIR_DEPARTMENT_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // branchId 4 and selectType "2" give branchId=4&selectType=2; selectType is inserted
        // without any encoding.
        String bizParams = String.format("branchId=%s&selectType=%s",branchId,selectType);
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
