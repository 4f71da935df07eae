/*
 * Sends a check-in for one log entry as a PUT with file attachments. The constructor fills logid,
 * checkInType, qrcode and the file map, and setters can change the first three before getResult.
 * getResult builds the path from the current logid and a form string from the same three fields,
 * then passes both and the files to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class Excute_Point_Sign_Request extends BaseRequestModel {
    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public String getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Attachments keyed by name, passed as given to the PUT; it has no setter, so only the
     * constructor sets it.
     */
    private Map<String, File> Files;
    private int logid;
    private String checkInType;// 签到类型
    private String qrcode;

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.PUT(Constants.EXCUT_SIGN_METHOD+"/"+getLogid(), GETBizParams(), Files, handler);
    }

    /**
     * Example: logid 7, type "QR", qrcode "abc" gives logid=7&checkInType=QR&qrcode=abc; a null
     * string field is formatted as the text null.
     */
    String GETBizParams() {
        String paramssConfig = "logid=%s&checkInType=%s&qrcode=%s";
        String Params = String.format(paramssConfig, logid, checkInType,qrcode);
        Log.e("Excute_Logs_Request", Params);
        return Params;
    }

    public Excute_Point_Sign_Request(int logid, String checkInType,String qrcode, Map<String, File> Files)
    {
        this.logid = logid;
        this.checkInType = checkInType;
        this.qrcode = qrcode;

        this.Files = Files;
    }

}
