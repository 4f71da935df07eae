/*
 * Fetches the to-be-repaired details of a task by joining the id straight onto the method
 * constant. It sends a GET with a null query and the reply goes to a Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Mission_ToFixDetail_Request {

    private String taskId;
    public Mission_ToFixDetail_Request(String taskId) {
        this.taskId = taskId;
    }

    public void getResult(Handler handler){
        // No separator is added here between the constant and the id, and no query is sent, so the
        // id in the path is the only parameter.
        RequestToolEx.GET(Constants.MISSION_TOFIXDETAIL_METHOD + this.taskId,
                null,
                handler);
    }

    String GETBizParams(){
        String bizString = String.format("taskId=%s",this.taskId);
        Log.e("Mission_Detail_Request", bizString);
        return bizString;
    }
}
