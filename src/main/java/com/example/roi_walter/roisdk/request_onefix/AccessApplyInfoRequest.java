/*
 * Fetches one access-apply record by GET. The apply id is appended to the detail path and also
 * sent as the applyId query parameter, and the result goes to the callback and handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class AccessApplyInfoRequest extends BaseRequestModel {

    private String applyId;

    public AccessApplyInfoRequest(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.GET(Constants.ACCESS_APPLY_DETAIL_METHOD+applyId, GETBizParams(),askHttpInterface,handler);

    }

    String GETBizParams() {

        // A null id yields applyId= with an empty value. String concatenation in getResult still
        // puts the text "null" into the path.
        String bizParams = String.format(
                        "applyId=%s",
                applyId==null?"":applyId

        );
        Log.e("AccessApplyInfoRequest",bizParams);
        return bizParams;
    }
}
