/*
 * Fetches one plan: getResult calls the base class's getresult, then sends a GET whose path is
 * PLANINFO_METHOD with planId appended and whose query carries planId again.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class PlanInfo_Request extends BaseRequestModel {
    private int planId;

    public PlanInfo_Request( int planId) {
        this.planId = planId;
    }

    public void getResult(Handler handler) {
        super.getresult();
        // No "/" is inserted here, so planId 7 makes the path PLANINFO_METHOD immediately followed
        // by 7.
        RequestToolEx.GET(Constants.PLANINFO_METHOD  + getPlanId(), GETBizParams(), handler);
    }


    String GETBizParams() {
        String params = String.format(
                "planId=%s",
                planId
        );
        Log.e("Excute_PollingInfo", params);
        return params;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }
}
