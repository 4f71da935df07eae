/*
 * Requests offline execution records by a GET. excuteIds is appended unchanged to
 * POLLING_INFO_UNLINE_METHOD and no query string is sent; results arrive through the Handler and
 * AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 功能：离线执行记录请求
 */

public class PollingInfoUnlinRequest extends BaseRequestModel {

    /**
     * Concatenated straight into the URL path, so a null value makes the path end in the text
     * null.
     */
    private String excuteIds;

    public PollingInfoUnlinRequest(String excuteIds) {
        this.excuteIds = excuteIds;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.POLLING_INFO_UNLINE_METHOD + excuteIds, "", ahi, handler);
    }
}
