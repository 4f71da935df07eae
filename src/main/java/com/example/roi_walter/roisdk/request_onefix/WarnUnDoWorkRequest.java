/*
 * Updates the execution status of one warning by a PUT to the same CHECK_WARN_UNDO_DETAIL path
 * that the detail request reads with a GET, so the two calls differ only in HTTP method and body.
 * Null is passed as the file map, so nothing is attached.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class WarnUnDoWorkRequest extends BaseRequestModel {
    private int warningsId;
    private String excuteStatus;

    public WarnUnDoWorkRequest(int warningsId,String excuteStatus) {
        this.warningsId = warningsId;
        this.excuteStatus = excuteStatus;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.PUT(Constants.CHECK_WARN_UNDO_DETAIL + warningsId, GETBizParams(), null, ahi, handler);
    }

    String GETBizParams() {
        // excuteStatus goes in verbatim. For example, warningsId 12 with status "1" gives
        // warningsId=12&excuteStatus=1, and a null status is sent as excuteStatus=null.
        String str = String.format("warningsId=%s&excuteStatus=%s", warningsId,excuteStatus);
        Log.e("WarnUnDoWorkRequest", str);
        return str;
    }
}
