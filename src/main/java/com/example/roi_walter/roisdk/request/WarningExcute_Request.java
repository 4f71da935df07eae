/*
 * Sets a warning's status with a PUT through the Handler-only RequestToolEx. The path is the
 * warning constant plus "/" and the warning id, the body carries only excuteStatus, and no files
 * are sent.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class WarningExcute_Request {
    private String excute;
    private String warningId;

    public WarningExcute_Request(String warningId, String excute) {
        this.warningId = warningId;
        this.excute = excute;
    }

    public String getWarningId() {
        return warningId;
    }

    public void setWarningId(String warningId) {
        this.warningId = warningId;
    }

    public String getExcute() {
        return excute;
    }

    public void setExcute(String excute) {
        this.excute = excute;
    }

    public void getResult(Handler handler) {
        RequestToolEx.PUT(Constants.WORNING_EXCUTE_METHOD+"/"+warningId, GETBizParams(),null,handler);
    }

    String GETBizParams() {
        // A null or empty excute falls back to the literal konw, so the status key never carries
        // an empty value. For example, "" gives excuteStatus=konw.
        String bizParams = String.format(
                "excuteStatus=%s",
                excute==null||excute.isEmpty()?"konw":excute);
        Log.e("123",bizParams);
        return bizParams;

    }
}
