/*
 * Carries the six query values for the usage detail lookup and sends them as a GET to
 * Constants.AMMETER_DETAIL through RequestToolNewEx. The constructor sets every field once.
 * getResult builds the query through GETBizParams at the moment of the call and passes the
 * caller's handler and callback on unchanged.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 电量分析_用电详情
 */
public class AmmeterDetailRequest extends BaseRequestModel {

    private String strDate;
    private int meterId;
    private int meterType;
    private String rangeId;
    private String rangeType;
    private int meterClass;

    public AmmeterDetailRequest(String strDate,int meterId,int meterType,String rangeId,String rangeType,int meterClass) {
        this.strDate = strDate;
        this.meterId = meterId;
        this.meterType = meterType;
        this.rangeId = rangeId;
        this.rangeType = rangeType;
        this.meterClass = meterClass;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.AMMETER_DETAIL,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // Each value is put in with %s, so meterId 5 and meterClass 2 appear as meterId=5 and
        // meterClass=2, and a null String shows up as the text null.
        String bizParams = String.format("strDate=%s&meterId=%s&meterType=%s&rangeId=%s&rangeType=%s&meterClass=%s",strDate,meterId,meterType,rangeId,rangeType,meterClass);
        // Logs the finished query at error level on every call.
        Log.e("AmmeterDetailRequest",bizParams);
        return bizParams;
    }
}
