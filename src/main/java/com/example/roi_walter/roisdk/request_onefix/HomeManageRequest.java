/*
 * Requests management data for the home screen with a GET and an empty query string to the home
 * section endpoint, passing the callback and handler to RequestToolNewEx.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class HomeManageRequest extends BaseResultModel {


    public HomeManageRequest() {
    }

    public void getResult(Handler handler, AskHttpInterface callback) {
        RequestToolNewEx.GET(Constants.HOMEFRAGMNET2_METHOD,"", callback, handler);
    }

}
