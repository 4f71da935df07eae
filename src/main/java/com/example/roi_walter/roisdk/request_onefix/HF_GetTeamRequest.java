/*
 * Lists the teams a job can be reassigned to. getResult GETs the team endpoint with branchId,
 * assignType and departmentId as a query string and reports through the callback on the given
 * handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 *
 * 获取可转派团队
 * branchId 不大于0时不设置
 */

public class HF_GetTeamRequest extends BaseRequestModel {

    /**
     * Boxed so that it can stay null when the constructor receives a value of 0 or less.
     */
    private Integer branchId;
    //派工方式
    private String assignType;
    private String departmentId;


    public HF_GetTeamRequest(int branchId, String assignType, String departmentId) {
        if (branchId > 0) this.branchId = branchId;
        this.assignType = assignType;
        this.departmentId = departmentId;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        RequestToolNewEx.GET(Constants.POLLING_TEAM_METHOD, GETBizParams(), callback, handler);
    }

    String GETBizParams() {
        // A null branchId is formatted by %s as the text null, e.g.
        // branchId=null&assignType=&departmentId=. Null or empty strings become empty values.
        String str = String.format("branchId=%s&assignType=%s&departmentId=%s",
                branchId,
                TextUtils.isEmpty(assignType) ? "" : assignType,
                TextUtils.isEmpty(departmentId) ? "" : departmentId);
        Log.e("HF_GetTeamRequest", str);
        return str;
    }
}
