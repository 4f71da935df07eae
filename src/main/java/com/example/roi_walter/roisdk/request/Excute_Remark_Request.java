/*
 * Updates the remind status of one task with a PUT that carries no files. The constructor or the
 * setters set taskId and remindStatus. getResult builds the path from the remark constant, "/" and
 * taskId, formats both fields into the body, and passes null as the file map to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Excute_Remark_Request extends BaseRequestModel
    {
        private int taskId;
        private String remindStatus;

        public Excute_Remark_Request(int taskId, String remindStatus)
        {
            this.taskId = taskId;
            this.remindStatus = remindStatus;
        }

        public void getResult(Handler handler)
        {
            super.getresult();
            RequestToolEx.PUT(Constants.EXCUT_REMARK_METHOD+"/"+getTaskId(), GETBizParams(), null, handler);

        }

        /**
         * Example: taskId 5 and status "0" give taskId=5&remindStatus=0.
         */
        String GETBizParams(){
            String paramssConfig = "taskId=%s&remindStatus=%s";
            String Params =String.format(paramssConfig, taskId,remindStatus);
            Log.e("Excute_Remark_Request", Params);
            return Params;
        }

        public int getTaskId()
        {
            return taskId;
        }

        public void setTaskId(int taskId)
        {
            this.taskId = taskId;
        }

        public String getRemindStatus()
        {
            return remindStatus;
        }

        public void setRemindStatus(String remindStatus)
        {
            this.remindStatus = remindStatus;
        }
    }
