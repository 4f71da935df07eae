/*
 * Marks messages as read by POSTing messageIds and isAll, with no files, to the read endpoint.
 * Both are Strings passed through unchanged, so a null value is written as the text null.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.IOException;

/**
 *
 * 已读信息
 */

public class HF_MessageReadRequest extends BaseRequestModel {

    private String messageIds;
    private String isAll;



    public HF_MessageReadRequest(String messageIds, String isAll) {
        this.messageIds = messageIds;
        this.isAll = isAll;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        try {
            // The IOException from POST is caught and printed rather than rethrown, so getResult
            // returns normally to the caller.
            RequestToolNewEx.POST(Constants.MESSAGE_READ_METHOD,GETBizParams(), null, callback, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        String str = String.format("messageIds=%s&isAll=%s",messageIds,isAll);
        Log.e("HF_MessageDeleteRequest", str);
        return str;
    }
}
