/*
 * Sends a GET whose path is EXCUT_REMARK_METHOD, a slash and the task id, after first calling the
 * base getresult(); the Handler is passed to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

//请求任务的备注信息
public class Excute_GetRemark_Request extends BaseRequestModel {
    private int taskId;

    public Excute_GetRemark_Request(int taskId ) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void getResult(Handler handler) {
        super.getresult();
        // The id is also sent in the query under the lower-case key taskid, so task 42 gives path
        // .../42 and query taskid=42.
        RequestToolEx.GET(Constants.EXCUT_REMARK_METHOD +"/"+ getTaskId(),GETBizParams(), handler);
    }
    String GETBizParams() {
        String params = String.format("taskid=%s", taskId);
        Log.e("Excute_Remark_Request", params);
        return params;
    }

}
