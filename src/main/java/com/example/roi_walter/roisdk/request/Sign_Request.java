/*
 * Sends a log id and a File1 number as a PUT to the sign endpoint, with no files, after the base
 * getresult step.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Sign_Request extends BaseRequestModel{

    private int logid;
    private int File1;

    public Sign_Request(int logid, int file1) {
        this.logid = logid;
        File1 = file1;
    }

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public int getFile1() {
        return File1;
    }

    public void setFile1(int file1) {
        File1 = file1;
    }

    public void getResult(Handler handler) {
        super.getresult();
        // The path ends in a bare slash with no id after it. null is passed where the other
        // requests give a file map; for logid 3 and File1 1 the body is logid=3&File1=1.
        RequestToolEx.PUT(Constants.SIGN_METHOD+"/", GETBizParams(), null, handler);
    }

    String GETBizParams() {
        String bizParam = String.format("logid=%s&File1=%s",
                logid,File1);
        Log.e("Sign_Request",bizParam);
        return bizParam;
    }
}
