/*
 * Saves the user's choice of home screen modules by sending mainModuleNums in a PUT body with no
 * files. The string is passed through as given, so the caller sets its format.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 编辑首页模块
 */

public class HomeModuleEdit_Request extends BaseRequestModel {

    private String mainModuleNums;

    public HomeModuleEdit_Request(String mainModuleNums) {
        this.mainModuleNums = mainModuleNums;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        RequestToolNewEx.PUT(Constants.HOME_MODULE_EDIT_METHOD,
                GETBizParams(),
                null,
                callback,
                handler);
    }

    String GETBizParams() {
        // A null value is sent as an empty mainModuleNums= rather than as the text null.
        return String.format("mainModuleNums=%s",
                mainModuleNums == null ? "" : mainModuleNums);
    }
}
