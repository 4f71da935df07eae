/*
 * Fetches departments for a branch by appending branchId to the Constants.DEPARTMENT_METHOD_NEW
 * path and sending a GET with an empty query string.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.text.TextUtils;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 维修综合分析, 室 (branchId)
 */
public class BusinessRepairDepartmentRequestNew extends BaseRequestModel {

    private String branchId;//分支ID

    public BusinessRepairDepartmentRequestNew(String branchId) {
        this.branchId = branchId;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        // Replaces null with "" in the field itself, so the concatenation does not append the text
        // null; the request then goes to the bare constant path.
        if(TextUtils.isEmpty(branchId)) branchId = "";
        RequestToolNewEx.GET(Constants.DEPARTMENT_METHOD_NEW+branchId,"", askHttpInterface,mHandler);
    }
}
