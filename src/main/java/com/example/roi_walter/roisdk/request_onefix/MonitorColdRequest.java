/*
 * Sends a GET with an empty query string to the MONITORCODE_METHOD endpoint; the class holds no
 * fields, so every call sends the same request and the result arrives only through the Handler and
 * AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class MonitorColdRequest extends BaseRequestModel {


    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {

        RequestToolNewEx.GET(Constants.MONITORCODE_METHOD, "", ahi, handler);

    }
}
