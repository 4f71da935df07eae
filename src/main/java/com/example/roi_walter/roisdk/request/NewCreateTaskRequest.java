/*
 * Creates a task by POSTing fourteen form fields together with a file map. Both getResult
 * overloads send the same body and files; the second goes through RequestToolNewEx and also passes
 * an AskHttpInterface. Every String field that is null is replaced by an empty string, so the body
 * never holds the text "null". Int fields always print as numbers, 0 included. There are no
 * setters, so the values are fixed once constructed.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class NewCreateTaskRequest extends BaseRequestModel{

    private String equipmentName;
    private String taskName;
    private String description;
    private String priorityCode;//        string	否	优先级：JFE-01 JFE-02 JFE-03
    private String userCodes;
    //        string	是	执行人列表,多人以英文逗号分隔
    private int taskType;// 类型(0指派任务、1设备维护、2设备维修)
    private int equipmentId;//  equipmentId	int	是	设备id
    private String beginTime;// 开始时间
    private String endTime;// 结束时间
    private int objectType;
    //        int	是	标准作业类型，0：通用标准作业、1：机台标准作业
    private int standardId;// int	否	标准作业ID,执行机台标准作业时需要传入
    private int checkInType;//        int	否	签到方式，0：无需签到、1：拍照签到、2：扫码签到、3：定位签到
    private int sendType; //        int	否	推送方式，0：立即推送、1：定时推送
    private String sendTime;//        string	否	推送时间
    /**
     * The map is stored as given and passed to both POST calls. This class never checks it for
     * null.
     */
    private Map<String, File> files;

    public NewCreateTaskRequest(String equipmentName, String taskName, String description,
                                String priorityCode, String userCodes, int taskType, int equipmentId,
                                String beginTime, String endTime, int objectType, int standardId,
                                int checkInType, int sendType, String sendTime, Map<String, File> files) {
        this.equipmentName = equipmentName;
        this.taskName = taskName;
        this.description = description;
        this.priorityCode = priorityCode;
        this.userCodes = userCodes;
        this.taskType = taskType;
        this.equipmentId = equipmentId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.objectType = objectType;
        this.standardId = standardId;
        this.checkInType = checkInType;
        this.sendType = sendType;
        this.sendTime = sendTime;
        this.files = files;
    }

    public void getResult(Handler handler){
        try {
            // Any IOException is caught and printed, so this overload returns normally and reports
            // nothing on failure.
            RequestToolEx.POST(Constants.TASK_NEWTASK_METHOD,
                    GETBizParams(),
                    files,
                    handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface){
        try {
            // This sends the same body and files as the Handler-only overload and adds the
            // callback. A thrown IOException is handled the same way, by printing it.
            RequestToolNewEx.POST(Constants.TASK_NEWTASK_METHOD,
                    GETBizParams(),files, askHttpInterface, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams(){
        // Each null String becomes "" before formatting, so for example sendType 0 with a null
        // sendTime ends the body with "&sendType=0&sendTime=". A standardId of 0 is still sent, as
        // "standardId=0".
        String bizString = String.format("equipmentName=%s&taskName=%s&description=%s&priorityCode=%s" +
                        "&userCodes=%s&taskType=%s&equipmentId=%s&beginTime=%s&endTime=%s&objectType=%s" +
                        "&standardId=%s&checkInType=%s&sendType=%s&sendTime=%s",
                this.equipmentName==null?"":this.equipmentName,this.taskName==null?"":this.taskName,
                this.description==null?"":this.description,this.priorityCode==null?"":this.priorityCode,
                this.userCodes==null?"":this.userCodes,this.taskType,this.equipmentId,
                this.beginTime==null?"":this.beginTime,this.endTime==null?"":this.endTime,this.objectType,
                this.standardId,this.checkInType,this.sendType,this.sendTime==null?"":this.sendTime);
        Log.e("MissionList_Request", bizString);
        return bizString;
    }
}
