/*
 * Queries one page of meter put-in tasks, filtered by status and a time range. getResult sends the
 * five constructor arguments as a query string to the fixed METERPUTIN_LIST endpoint through
 * RequestToolNewEx.GET, and results come back through the Handler and AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class MeterPutInRequest extends BaseResultModel {
    private String status;
    private String timeBegin;
    private String timeEnd;
    private int pageindex;
    private int pagesize;

    public MeterPutInRequest(String status, String timeBegin, String timeEnd, int pageindex, int pagesize) {
        this.status = status;
        this.timeBegin = timeBegin;
        this.timeEnd = timeEnd;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }


    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.METERPUTIN_LIST, GETBizParams(), ahi, handler);
    }


    String GETBizParams() {
        // Null strings are not replaced. For example, status "1" with both times null, page 1 and
        // size 20 gives status=1&timeBegin=null&timeEnd=null&pageindex=1&pagesize=20.
        String str = String.format("status=%s&timeBegin=%s&timeEnd=%s&pageindex=%s&pagesize=%s",
                status, timeBegin, timeEnd, pageindex, pagesize);
        Log.e("MeterPutInRequest", str);
        return str;
    }
}
