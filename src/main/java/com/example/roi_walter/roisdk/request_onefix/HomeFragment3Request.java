/*
 * Requests the data for a home screen section with a GET to its endpoint. The only parameter is
 * days, which GETBizParams sets to -1 on every run.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class HomeFragment3Request extends BaseResultModel {
    private int days;

    public HomeFragment3Request() {
    }

    public void getResult(Handler handler, AskHttpInterface callback) {
        RequestToolNewEx.GET(Constants.HOMEFRAGMNET3_METHOD, GETBizParams(), callback, handler);
    }


    String GETBizParams() {
        // This overwrites whatever days held before, so the query is always days=-1.
        days = -1;
        String str = String.format("days=%s", days);
        Log.e("AccessApplyInfoRequest", str);
        return str;
    }
}
