/*
 * Requests the data at OPERATION_MISSIONPIE_METHOD for one month by a GET whose single query
 * parameter is strYearMonth; unlike the detail requests it has no base class and calls no
 * getresult hook first.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class OperationMissionPie_Request {
    private String strYearMonth;
    public OperationMissionPie_Request(String strYearMonth) {

       this.strYearMonth=strYearMonth;

    }
    public void getResult(Handler handler) {
            RequestToolEx.GET(Constants.OPERATION_MISSIONPIE_METHOD, GETBizParams(), handler);
    }
    /**
     * The value is inserted unchanged, so a null month is sent as strYearMonth=null.
     */
    String GETBizParams() {
        String params = String.format(
                "strYearMonth=%s",
                strYearMonth
        );
        Log.e("333", params);
        return params;
    }

    public String getStrYearMonth() {
        return strYearMonth;
    }

    public void setStrYearMonth(String strYearMonth) {
        this.strYearMonth = strYearMonth;
    }
}
