/*
 * Assigns an executor to a polling log by a POST to POLLING_ASSIGN_EXECUTE_METHOD, with logId and
 * userId as form fields and no files. An IOException from the send is printed and not rethrown.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.IOException;

/**
 * 功能：指定执行人
 */

public class PollingAssignExecuteRequest extends BaseRequestModel {

    private String logId;
    private String userId;

    public PollingAssignExecuteRequest(String logId, String userId) {
        // Each id must parse as an int, since a non-numeric value makes the constructor throw
        // NumberFormatException. An id of zero or less leaves the field null, and the form then
        // carries the text null, as in logId=null&userId=5.
        if (!TextUtils.isEmpty(logId) && Integer.parseInt(logId) > 0)
            this.logId = logId;
        if (!TextUtils.isEmpty(userId) && Integer.parseInt(userId) > 0)
            this.userId = userId;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        try {
            RequestToolNewEx.POST(Constants.POLLING_ASSIGN_EXECUTE_METHOD, GETBizParams(), null, ahi, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        String str = String.format("logId=%s&userId=%s",
                logId, userId);
        Log.e("PollingAssignExecute", str);
        return str;
    }

}
