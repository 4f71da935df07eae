/*
 * Uploads one cached check-in by RequestToolNewEx.PUT_TIMROUT to POLLING_SIGN_UNLINE_METHOD plus
 * logid. It sends the check-in type and time as form fields along with the given files, following
 * the same path-plus-form pattern as the execution upload.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

/**
 * 功能：上传签到信息
 */

public class UploadSignCacheRequest extends BaseRequestModel {
    private int logid;
    private String checkInType;
    private String checkedTime;
    private Map<String, File> files;

    public UploadSignCacheRequest(int logid, String checkInType, String checkedTime, Map<String, File> files) {
        this.logid = logid;
        this.checkInType = checkInType;
        this.checkedTime = checkedTime;
        this.files = files;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.PUT_TIMROUT(Constants.POLLING_SIGN_UNLINE_METHOD + logid, GETBizParams(), files, ahi, handler);
    }


    String GETBizParams() {
        // The form field is spelled logid in lower case. For example, logid 7 with type "2" and a
        // null time gives logid=7&checkInType=2&checkedTime=null.
        String str = String.format("logid=%s&checkInType=%s&checkedTime=%s",
                logid, checkInType, checkedTime);
        Log.e("UploadSign", str);
        return str;
    }
}
