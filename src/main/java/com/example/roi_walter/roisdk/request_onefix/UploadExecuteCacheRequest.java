/*
 * Uploads one cached execution record with its attachments. The constructor stores the log id,
 * status, feedback, execution time, standard detail and file map. getResult sends them by
 * RequestToolNewEx.PUT_TIMROUT to POLLING_EXECUTE_UNLINE_METHOD with the log id on the path. The
 * form string repeats the log id and every text field unchanged.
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
 * 功能：上传执行记录
 */

public class UploadExecuteCacheRequest extends BaseRequestModel {
    private int logId;
    private String status;
    private String feedback;
    private String implementTime;//程序executetime
    /**
     * Sent as one form value exactly as passed, so any structured detail must already be
     * serialized into this string.
     */
    private String standardExecuteDetail;
    private Map<String, File> files;

    public UploadExecuteCacheRequest(int logId, String status, String feedback, String implementTime, String standardExecuteDetail, Map<String, File> files) {
        this.logId = logId;
        this.status = status;
        this.feedback = feedback;
        this.implementTime = implementTime;
        this.standardExecuteDetail = standardExecuteDetail;
        this.files = files;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.PUT_TIMROUT(Constants.POLLING_EXECUTE_UNLINE_METHOD + logId, GETBizParams(), files, ahi, handler);
    }

    String GETBizParams() {
        // Nulls are not replaced here, unlike in the meter reading upload. For example, logId 8
        // with status "2" and null feedback gives logId=8&status=2&feedback=null&... followed by
        // the time and detail.
        String str = String.format("logId=%s&status=%s&feedback=%s&implementTime=%s&standardExecuteDetail=%s",
                logId, status, feedback, implementTime, standardExecuteDetail);
        Log.e("UploadExecute", str);
        return str;
    }
}
