/*
 * Sends a scanned QR code's text to the scan endpoint as a GET query, and the reply goes to the
 * caller's Handler. Both getResult overloads send the same query, which GETBizParams builds. The
 * second overload also passes an AskHttpInterface to RequestToolNewEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class MainScannRequest extends BaseRequestModel {

    private String qrcode;

    public MainScannRequest(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * 二维码扫描结果
     * @param handler
     */
    public void getResult(Handler handler){
        // Only the Handler receives this reply. For new MainScannRequest("ABC") the query is
        // "qrcode=ABC".
        RequestToolEx.GET(Constants.MIAN_SCANN,
                GETBizParams(),
                handler);
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.MIAN_SCANN,
                GETBizParams(), askHttpInterface, handler);
    }

    String GETBizParams(){
        // String.format writes a null qrcode as the text "null", so the query still has the qrcode
        // key.
        String bizString = String.format("qrcode=%s",this.qrcode);
        Log.e("MainScannRequest", bizString);
        return bizString;
    }
}
