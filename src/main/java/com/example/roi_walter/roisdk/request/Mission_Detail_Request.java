/*
 * Fetches a single task by adding "/" and the task id to the list endpoint's path. It sends a GET
 * with no query and delivers the reply to a Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Mission_Detail_Request {

    private String taskId;

    public Mission_Detail_Request(String taskId) {
        this.taskId = taskId;
    }

    public void getResult(Handler handler){
        // The query argument is null because the id already travels in the path.
        RequestToolEx.GET(Constants.MISSION_LIST_METHOD + "/" + this.taskId,
                null,
                handler);
    }

    String GETBizParams(){
        String bizString = String.format("taskId=%s",this.taskId);
        Log.e("Mission_Detail_Request", bizString);
        return bizString;
    }
}
