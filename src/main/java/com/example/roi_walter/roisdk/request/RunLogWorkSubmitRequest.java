/*
 * Submits the result of one run-log execution: the execute id, a remark, the standard execute
 * detail text and a map of files. They go by POST to the run-log submit endpoint, with the execute
 * id on the path. getResult runs the base getresult step, builds the parameter string and gives
 * it, the files and the Handler to RequestToolEx.POST.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 *
 * {executeId:任务ID,
standardExecuteDetail:"",
remark:""}
 * 这个后面有图像
 */
public class RunLogWorkSubmitRequest extends BaseRequestModel {

    private int executeId;
    private String standardExecuteDetail;
    private String remark;
    /**
     * Files sent with the form fields; the map is held by reference and passed to POST unchanged.
     */
    private Map<String, File> files;

    public RunLogWorkSubmitRequest(int exceuteid,String DetailList,String remark,Map<String, File> filelist){
        executeId = exceuteid;
        standardExecuteDetail = DetailList;
        this.remark = remark;
        this.files = filelist;
    }

    public String getRemark() {
        return remark;
    }
    public void setRemark(String excuteremark) {
        this.remark = excuteremark;
    }
    public Map<String, File> getFiles() {
        return files;
    }
    public void setFiles(Map<String, File> files) {
        this.files = files;
    }
    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }
    public void setStandardExecuteDetail(String standardExecuteDetail) {
        this.standardExecuteDetail = standardExecuteDetail;
    }
    public int getExecuteId() {
        return executeId;
    }
    public void setExecuteId(int executeId) {
        this.executeId = executeId;
    }


    public void getResult(Handler handler) {
        super.getresult();
        try {
            RequestToolEx.POST(Constants.RUNLOG_SUBMIT+"/"+getExecuteId(),
                    GETBizParams(),
                    files,
                    handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        String bizParam = String.format(
                "executeId=%s&remark=%s&standardExecuteDetail=%s",
                executeId,remark,standardExecuteDetail);
        // For executeId 5 the string starts executeId=5&remark=, and a null remark or detail is
        // sent as the text null.
        Log.e("RunLogWorkerRequest", bizParam);
        return  bizParam;
    }

}
