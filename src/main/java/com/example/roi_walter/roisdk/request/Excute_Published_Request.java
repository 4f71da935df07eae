/*
 * Queries a paged list of published executions, filtered by status and a time range. There is no
 * constructor with arguments, so every filter is set through setters. getResult then formats all
 * five fields into one parameter string and sends a GET to a fixed path through RequestToolEx with
 * the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Excute_Published_Request extends BaseRequestModel
{
    /**
     * All five fields start unset (strings null, page index and size 0) and are sent that way
     * unless a setter is called.
     */
    private String Status;
    private String TimeBegin;
    private String TimeEnd;
    private int PageIndex;
    private int PageSize;

    public String getStatus()
    {
        return Status;
    }

    public void setStatus(String status)
    {
        Status = status;
    }

    public String getTimeBegin()
    {
        return TimeBegin;
    }

    public void setTimeBegin(String timeBegin)
    {
        TimeBegin = timeBegin;
    }

    public String getTimeEnd()
    {
        return TimeEnd;
    }

    public void setTimeEnd(String timeEnd)
    {
        TimeEnd = timeEnd;
    }

    public int getPageIndex()
    {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex)
    {
        PageIndex = pageIndex;
    }

    public int getPageSize()
    {
        return PageSize;
    }

    public void setPageSize(int pageSize)
    {
        PageSize = pageSize;
    }

    public void getResult(Handler handler)
    {
        super.getresult();
        RequestToolEx.GET(Constants.EXCUT_PUBLISHED_METHOD,GETBizParams(),handler);
    }

    /**
     * Example: status "1", no times, page 2 of size 10 gives
     * Status=1&TimeBegin=null&TimeEnd=null&PageIndex=2&PageSize=10.
     */
    String GETBizParams(){
        String paramssConfig = "Status=%s&TimeBegin=%s&TimeEnd=%s&PageIndex=%s&PageSize=%s";
        String Params =String.format(paramssConfig, Status, TimeBegin,TimeEnd,PageIndex,PageSize);
        Log.e("Excute_Published_Reques", Params);
        return Params;
    }
}
