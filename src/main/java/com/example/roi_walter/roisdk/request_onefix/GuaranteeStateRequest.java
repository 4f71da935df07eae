/*
 * Changes a repair order's state with a PUT whose path is the state endpoint followed by the order
 * id. The id is repeated in the body, and no files are attached because the map argument is null.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class GuaranteeStateRequest extends BaseRequestModel {

    private int repairId;


    public GuaranteeStateRequest(int repairId) {
        super();
        this.repairId = repairId;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {


        RequestToolNewEx.PUT(Constants.GUARANTEE_STATE_METHOD + repairId,GETBizParams(),null,callback, handler);
    }

    String GETBizParams() {
        // repairId is an int, so the body is always a single number, e.g. repairId=42.
        String str = String.format("repairId=%s",repairId);
        Log.e("123666666666666", str);
        return str;
    }
}
