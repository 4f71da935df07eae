/*
 * Submits work done on a task: the task id, a remark, the standard execute detail text, an integer
 * equipment status and a map of files. They go by PUT to the task-submit endpoint, with the task
 * id on the path. The constructor fills the object, and the setters may adjust it before getResult
 * is called. getResult runs the base getresult step and gives the parameter string, the files and
 * the caller's Handler to RequestToolEx.PUT.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

/**
 * {
 "taskId": 任务ID,
 "remark": "",
 "standardExecuteDetail": "",
 "equipmentStatus":1
 }
 * 含图像
 */
public class TaskWorkSubmitRequest extends BaseRequestModel {
    private int taskId;
    private String standardExecuteDetail;
    private String remark;
    private Map<String, File> files;
    private int equipmentStatus;

    /**
     * Watch the argument order: remark comes before standardExecuteDetail, and files comes before
     * equipmentStatus.
     */
    public TaskWorkSubmitRequest(int taskId, String remark, String standardExecuteDetail, Map<String, File> files, int equipmentStatus){
        this.taskId = taskId;
        this.remark = remark;
        this.equipmentStatus = equipmentStatus;
        this.standardExecuteDetail = standardExecuteDetail;
        this.files = files;
    }

    public void getResult(Handler handler){
        super.getresult();
        RequestToolEx.PUT(Constants.TASK_SUBMIT_METHOD+"/"+taskId,GETBizParams(),files,handler);
    }

    String GETBizParams(){
        // For taskId 4 and equipmentStatus 1 the string reads
        // taskId=4&remark=…&standardExecuteDetail=…&equipmentStatus=1.
        String bizParam = String.format("taskId=%s&remark=%s&standardExecuteDetail=%s&equipmentStatus=%s",
                taskId,remark,standardExecuteDetail,equipmentStatus);
        Log.e("Excute_Logs_Request",bizParam);
        return bizParam;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public void setStandardExecuteDetail(String standardExecuteDetail) {
        this.standardExecuteDetail = standardExecuteDetail;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getEquipmentStatus() {
        return equipmentStatus;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }
}
