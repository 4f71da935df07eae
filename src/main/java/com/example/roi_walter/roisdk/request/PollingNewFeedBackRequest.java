/*
 * Submits feedback for one inspection log with a PUT: getResult runs the base class's getresult,
 * then sends a path of EXCUT_FANKUI_METHOD with logid appended and form text carrying status,
 * execution detail, feedback and implementation time. The files map is passed to RequestToolEx
 * alongside it.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

/**
 * 巡检反馈
 */
public class PollingNewFeedBackRequest extends  BaseRequestModel {
    private int logid;
    private String status;
    private Map<String, File> files;

    private  String standardExecuteDetail;
    private  String feedback;
    private  String implementTime;


    /**
     * The execTime argument is stored as implementTime, the name it is sent under.
     */
    public PollingNewFeedBackRequest(int logid, String status,Map<String, File> files, String standardExecuteDetail, String feedback, String execTime) {
        this.logid = logid;
        this.status = status;
        this.files = files;
        this.standardExecuteDetail = standardExecuteDetail;
        this.feedback = feedback;
        this.implementTime = execTime;
    }


    public  void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.PUT(Constants. EXCUT_FANKUI_METHOD +logid, GETBizParams(), files, handler);
    }


    String GETBizParams() {
        // files must not be null, since its size is read here before the query is built.
        Log.e("Mission_FanKui_Request", "File1.size()" + files.size());

        String params = String.format(
                "logid=%s&status=%s&standardExecuteDetail=%s&feedback=%s&implementTime=%s",
                logid,status,standardExecuteDetail,feedback,implementTime
        );
        Log.e("Mission_FanKui_Request", params);
        return params;
    }
}
