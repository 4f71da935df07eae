/*
 * Fetches the detail of one meter put-in record. The constructor stores the id, and getResult
 * appends it to the METERPUTIN_DETAIL path and also sends it as a query string through
 * RequestToolNewEx.GET; the reply reaches the caller through the Handler and AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class MeterPutInDetailRequest extends BaseResultModel {
    private int excuteId;

    public MeterPutInDetailRequest(int excuteId) {
        this.excuteId = excuteId;
    }


    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.METERPUTIN_DETAIL + excuteId, GETBizParams(), ahi, handler);
    }

    String GETBizParams() {
        // With excuteId 42 this builds excuteId=42 and logs it at error level before returning it.
        String str = String.format("excuteId=%s", excuteId);
        Log.e("MeterPutInDetailRequest", str);
        return str;
    }
}
