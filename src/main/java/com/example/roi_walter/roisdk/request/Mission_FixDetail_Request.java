/*
 * Fetches the details of a completed repair for a task. It joins the id straight onto the method
 * constant and sends a GET that also carries taskId as a query, with the reply going to a Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Mission_FixDetail_Request {

    private String taskId;
    public Mission_FixDetail_Request(String taskId) {
        this.taskId = taskId;
    }

    public void getResult(Handler handler){
        RequestToolEx.GET(Constants.TASK_FINISH_DONE_METHOD + this.taskId,
                GETBizParams(),
                handler);
    }

    String GETBizParams(){
        // taskId is a String, so it is inserted unchanged; a null id becomes "taskId=null".
        String bizString = String.format("taskId=%s",this.taskId);
        Log.e("Mission_Detail_Request", bizString);
        return bizString;
    }
}
