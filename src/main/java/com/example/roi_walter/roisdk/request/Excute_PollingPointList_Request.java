/*
 * Requests the point list for one task. getResult builds the path from the list constant, a "/"
 * and the current taskId, sends taskId=... as parameters, and hands the Handler to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Excute_PollingPointList_Request extends BaseRequestModel
{

    public Excute_PollingPointList_Request(int taskId)
    {
        this.taskId = taskId;
    }

    private int taskId;

    public int getTaskId()
    {
        return taskId;
    }

    /**
     * Changing taskId after construction changes both the path and the parameter of the next
     * getResult.
     */
    public void setTaskId(int taskId)
    {
        this.taskId = taskId;
    }

    public void getResult(Handler handler)
    {
        super.getresult();
        RequestToolEx.GET(Constants.EXCUT_UNLIST_METHOD+"/"+getTaskId(),GETBizParams(),handler);

    }

    String GETBizParams(){
        String paramssConfig = "taskId=%s";
        String Params =String.format(paramssConfig, taskId);
        Log.e("Excute_PollingPointList", Params);
        return Params;
    }
}
