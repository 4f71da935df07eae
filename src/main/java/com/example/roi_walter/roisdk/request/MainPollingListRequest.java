/*
 * Requests one page of patrol records filtered by status, patrol type and a time range from the
 * received endpoint. The constructor turns the numeric status into text, with 0 meaning no filter.
 * Either getResult overload runs the base class step, then sends the query from GETBizParams
 * through the old or the new request helper.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class
MainPollingListRequest extends BaseRequestModel
{
    /**
     * Stored as text so that 0 can become empty; any other status is kept as its number.
     */
    private String     status;   //ALL=0,
    private int patrolType;
    private String timeBegin;
    private String timeEnd;
    private int pageindex;
    private int pagesize;
    
    public MainPollingListRequest(int status, int patrolType, String timeBegin, String timeEnd,
            int pageindex, int pagesize) {
        // Status 0 is stored as empty, so no status filter is sent; status 2, for example, is
        // stored as "2".
        if(status == 0 )
        {
            this.status = "";
        }else
        {
            this.status = status + "";
        }
        this.patrolType = patrolType;
        this.timeBegin = timeBegin;
        this.timeEnd = timeEnd;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }
    
    /**
     * Uses the older RequestToolEx and only the handler; the query is the same as in the other
     * overload.
     */
    public void getResult(Handler handler){
        super.getresult();
        RequestToolEx.GET(Constants.EXCUT_RECEIVED_METHOD, GETBizParams(), handler);
    }
    
    /**
     * Same endpoint and query as the handler-only overload, but it goes through RequestToolNewEx
     * with the callback interface.
     */
    public void getResult(Handler handler, AskHttpInterface ahi){
        super.getresult();
        RequestToolNewEx.GET(Constants.EXCUT_RECEIVED_METHOD, GETBizParams(), ahi, handler);
    }
    
    
    /**
     * TextUtils.isEmpty turns null or empty strings into empty values; status "" with patrolType
     * 1, no times, page 1 and size 10 gives
     * status=&patrolType=1&timeBegin=&timeEnd=&pageindex=1&pagesize=10. The string is logged.
     */
    String GETBizParams(){
        String str= String.format("status=%s&patrolType=%s&timeBegin=%s&timeEnd=%s&pageindex=%s&pagesize=%s",
                TextUtils.isEmpty(status)?"":status,
                patrolType,
                TextUtils.isEmpty(timeBegin)?"":timeBegin,
                TextUtils.isEmpty(timeEnd)?"":timeEnd,
                pageindex,
                pagesize);
        Log.e("Mission_FanKui_Request",str);
        return str;
    }
}
