/*
 * Submits a finished execution with a PUT: getResult runs the base class's getresult, then sends
 * EXCUT_SUBMIT_METHOD with excuteId appended, a form string of excuteId and feedback, and null in
 * place of a files map.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class PollingSubmitRequest extends BaseRequestModel {

    private int excuteId;
    private String feedback;



    public PollingSubmitRequest(int excuteId, String feedback) {
        this.excuteId = excuteId;
        this.feedback = feedback;
    }

    public int getExcuteId() {
        return excuteId;
    }

    public void setExcuteId(int excuteId) {
        this.excuteId = excuteId;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void getResult(Handler handler) {
        super.getresult();
        RequestToolEx.PUT(Constants.EXCUT_SUBMIT_METHOD + excuteId, GETBizParams(), null, handler);

    }


    /**
     * excuteId 15 with feedback done gives the path EXCUT_SUBMIT_METHOD followed by 15 and the
     * params excuteId=15&feedback=done.
     */
    String GETBizParams() {
        String params = String.format(
                "excuteId=%s&feedback=%s",
                excuteId, feedback
        );
        Log.e("PollingSubmitRequest", params);
        return params;
    }

}
