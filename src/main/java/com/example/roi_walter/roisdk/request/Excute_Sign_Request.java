/*
 * Sends a check-in for one point task as a PUT with attached files. The constructor stores the log
 * id, QR code, check-in type, time and file map, and logs the size of the map. getResult then puts
 * the log id in the path and a four-field form string in the body, and hands both to
 * RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.evnotor.LogUtil;

import java.io.File;
import java.util.Map;

public class Excute_Sign_Request extends BaseRequestModel {


    public Excute_Sign_Request(int logId,String qrcode, String checkInType,String checkInTime, Map<String, File> File1) {
        this.logId = logId;
        this.checkInTime = checkInTime;
        this.checkInType = checkInType;
        this.qrcode = qrcode;

        this.File1 = File1;
        // size() is called on File1 here, so the map passed in must not be null.
        LogUtil.logError("file",File1.size()+"");

    }

    private int logId;// 巡更点任务Id
    private String checkInTime;// 签到时间
    private String checkInType;// 签到类型
    private String qrcode;

    private Map<String, File> File1;

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.PUT(Constants.EXCUT_SIGN_METHOD+"/"+logId, GETBizParams(),  File1, handler);
    }



    /**
     * Null or empty strings become empty values, so logId 9 with no qrcode gives ...&qrcode=&...
     * in the middle of the string.
     */
    String GETBizParams() {
        String paramssConfig = "logId=%s&checkInType=%s&qrcode=%s&checkInTime=%s";
        String Params = String.format(paramssConfig, logId,
                TextUtils.isEmpty(checkInType) ? "" : checkInType,
                TextUtils.isEmpty(qrcode) ? "" : qrcode,
                TextUtils.isEmpty(checkInTime) ? "" : checkInTime);
        Log.e("Excute_Remark_Request", Params);
        return Params;
    }


}
