/*
 * Sends the patrol analysis query (ids, date range, type) as a GET to
 * Constants.BUSINEES_POLLING_METHOD through RequestToolNewEx. Unlike the neighbouring requests,
 * GETBizParams maps null or empty strings to an empty value. The server therefore receives all
 * four keys, and none of them carries the text null.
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
 * 巡更综合分析 (ids , dateStart , dateEnd , type)
 */
public class BusinessPollingRequest extends BaseRequestModel {

    private String ids;
    private String dateStart;
    private String dateEnd;
    private String type;

    public BusinessPollingRequest(String ids, String dateStart, String dateEnd, String type) {
        this.ids = ids;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.type = type;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.BUSINEES_POLLING_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // TextUtils.isEmpty is true for both null and "", so a null type yields type= at the end
        // instead of type=null.
        String bizParams = String.format("ids=%s&dateStart=%s&dateEnd=%s&type=%s",(TextUtils.isEmpty(ids)?"":ids),
                (TextUtils.isEmpty(dateStart)?"":dateStart),
                (TextUtils.isEmpty(dateEnd)?"":dateEnd),
                (TextUtils.isEmpty(type)?"":type));
        Log.e("BusinessPollingRequest",bizParams);
        return bizParams;
    }
}
