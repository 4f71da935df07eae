/*
 * Fetches the detail for one warning id by a GET. warningsId is appended to the
 * CHECK_WARN_UNDO_DETAIL path and repeated as warningsId=value in the query, and the result is
 * delivered through the Handler and AskHttpInterface callbacks.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class WarnUnDoDetailRequest extends BaseRequestModel {
    private int warningsId;

    public WarnUnDoDetailRequest(int warningsId) {
        this.warningsId = warningsId;
    }


    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.CHECK_WARN_UNDO_DETAIL + warningsId, GETBizParams(), ahi, handler);
    }

    String GETBizParams() {
        String str = String.format("warningsId=%s", warningsId);
        Log.e("WarnUnDoDetailRequest", str);
        return str;
    }
}
