/*
 * Deletes messages by POSTing the messageIds string, with no files, to the delete endpoint. The id
 * string is passed through exactly as given, so the caller must already have put any list of ids
 * into the expected format.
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
 * 消息删除
 */

public class HF_MessageDeleteRequest extends BaseRequestModel {

    private String messageIds;


    public HF_MessageDeleteRequest( String messageIds) {
        this.messageIds = messageIds;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        // An IOException from POST is printed and swallowed, so the caller gets no exception of
        // that kind.
        try {
            RequestToolNewEx.POST(Constants.MESSAGE_DELETE_METHOD,GETBizParams(), null, callback, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        String str = String.format("messageIds=%s",messageIds);
        Log.e("HF_MessageDeleteRequest", str);
        return str;
    }
}
