/*
 * Requests the data at OPERATION_POLLINGPIE_METHOD for one month by a GET with strYearMonth as the
 * only query parameter, passed straight to RequestToolEx with the caller's Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class OperationPollingPie_Request {
    private String strYearMonth;
    public OperationPollingPie_Request(String strYearMonth) {

        this.strYearMonth=strYearMonth;

    }
    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.OPERATION_POLLINGPIE_METHOD, GETBizParams(), handler);
    }
    /**
     * No format check is done: whatever text the constructor or setter stored is sent as is, and
     * null is sent as the text null.
     */
    String GETBizParams() {
        String params = String.format(
                "strYearMonth=%s",
                strYearMonth
        );
        Log.e("123", params);
        return params;
    }

    public String getStrYearMonth() {
        return strYearMonth;
    }

    public void setStrYearMonth(String strYearMonth) {
        this.strYearMonth = strYearMonth;
    }
}
