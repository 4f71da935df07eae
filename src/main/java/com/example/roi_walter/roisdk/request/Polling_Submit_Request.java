/*
 * Submits an execution with a PUT to EXCUT_SUBMIT_METHOD plus excuteId, carrying excuteId and
 * feedback as form text and null for files; it sends the same data as PollingSubmitRequest but
 * does not call the base class's getresult first.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Polling_Submit_Request extends BaseRequestModel {
    private int excuteId;
    private String feedback;



    public Polling_Submit_Request(int excuteId, String feedback) {
        this.excuteId = excuteId;
        this.feedback = feedback;
    }

    public  void getResult(Handler handler) {
        RequestToolEx.PUT(Constants.EXCUT_SUBMIT_METHOD + getExcuteId(), GETBizParams(), null, handler);

    }


    /**
     * A null feedback is sent as feedback=null; excuteId 3 and feedback ok give
     * excuteId=3&feedback=ok.
     */
    String GETBizParams() {
        String params = String.format(
                "excuteId=%s&feedback=%s",
                excuteId, feedback
        );
        Log.e("Polling_Submit_Request", params);
        return params;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public int getExcuteId() {
        return excuteId;
    }

    public void setExcuteId(int excuteId) {
        this.excuteId = excuteId;
    }
}
