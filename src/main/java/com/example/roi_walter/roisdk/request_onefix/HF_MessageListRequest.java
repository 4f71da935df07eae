/*
 * Loads one page of messages filtered by time range, search text and message type. The constructor
 * stores the filters, and getResult sends them as a GET query to the message list endpoint, with
 * the reply delivered through the callback on the given handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 消息列表
 */

public class HF_MessageListRequest extends BaseRequestModel {

    private int pageindex;
    private int pagesize;
    private String startTime;
    private String endTime;
    private String searchName;
    private int messageType;

    public HF_MessageListRequest(int pageindex,
                                 int pagesize,
                                 String startTime,
                                 String endTime,
                                 String searchName,
                                 int messageType) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.searchName = searchName;
        this.messageType = messageType;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        RequestToolNewEx.GET(Constants.MESSAGE_LIST_METHOD,GETBizParams(), callback, handler);
    }

    String GETBizParams() {
        // messageType is placed third in the query although it is the constructor's last
        // parameter. Null or empty time and search strings become empty values, while the ints
        // always appear as numbers, e.g. page 1, size 10, type 0 with no filters gives
        // pageindex=1&pagesize=10&messageType=0&startTime=&endTime=&searchName=.
        String str = String.format("pageindex=%s&pagesize=%s&messageType=%s&startTime=%s&endTime=%s&searchName=%s",
                pageindex,pagesize,messageType,
                TextUtils.isEmpty(startTime) ? "" : startTime,
                TextUtils.isEmpty(endTime) ? "" : endTime,
                TextUtils.isEmpty(searchName) ? "" : searchName,
                TextUtils.isEmpty(searchName) ? "" : searchName);
        Log.e("HF_MessageListRequest", str);
        return str;
    }
}
