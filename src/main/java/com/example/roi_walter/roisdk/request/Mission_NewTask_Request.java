/*
 * Creates a task by POSTing eight form fields with no files, and the reply goes to a Handler.
 * Values come from the constructor and can be replaced through the setters until getResult reads
 * them. getResult runs the base class's getresult, then the POST. An IOException from the POST is
 * caught and printed, so getResult always returns normally and the caller gets no error from it.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.IOException;

public class Mission_NewTask_Request extends BaseRequestModel{

    private String taskName;// 任务名称
    /**
     * This is sent last in the body as priorityCode. It has no default, so a null value becomes
     * "null".
     */
    private String priorityCode;
    private String description;// 任务描述
    private String userCodes;// 执行人id
    private int taskType;// 类型(0指派任务、1设备维护、2设备维修)
    private int equipmentId;// 关联的设备
    private String beginTime;// 开始时间
    private String endTime;// 结束时间


    public String getPriorityCode() {
        return priorityCode;
    }

    public void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    /**
     * The parameter order differs from the field order: priorityCode comes last, after endTime.
     * Take care when adding arguments.
     */
    public Mission_NewTask_Request(String taskName, String description, String userCodes,
                                   int taskType, int equipmentId, String beginTime,
                                   String endTime,String priorityCode) {
        this.taskName = taskName;
        this.description = description;
        this.userCodes = userCodes;
        this.taskType = taskType;
        this.equipmentId = equipmentId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.priorityCode = priorityCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserCodes() {
        return userCodes;
    }

    public void setUserCodes(String userCodes) {
        this.userCodes = userCodes;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void getResult(Handler handler){
        super.getresult();
        try {
            // The file map argument is null, so only the form string carries data.
            RequestToolEx.POST(Constants.TASK_NEWTASK_METHOD,
                    GETBizParams(),
                    null,
                    handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams(){
        // Fields are written in this fixed order. The ints print in decimal, and a null String
        // prints as "null". For taskType 2 and equipmentId 15 the body contains
        // "&taskType=2&equipmentId=15&".
        String bizString = String.format("taskName=%s&description=%s&userCodes=%s&taskType=%s" +
                        "&equipmentId=%s&beginTime=%s&endTime=%s&priorityCode=%s",
                this.taskName,this.description,this.userCodes,this.taskType,this.equipmentId,
                this.beginTime,this.endTime,this.priorityCode);
        Log.e("Mission_NewTask_Request", bizString);
        return bizString;
    }
}
