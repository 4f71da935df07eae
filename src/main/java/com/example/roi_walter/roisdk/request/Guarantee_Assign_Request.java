/*
 * Sends a repair assignment, with optional attached files, as a multipart POST. All values are set
 * in the constructor and can be changed through setters. getresult runs the base class step, then
 * picks one of two endpoints from askType and posts the same form string and file map to it.
 * GETBizParams turns the ten scalar fields into that string, while the files travel separately.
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

public class
Guarantee_Assign_Request
extends BaseRequestModel
{

    /**
     * Sent as the repairId value; being an int it is never empty, so an unset value is 0.
     */
    private int repairId;//id
    private String userIds;//执行人id
    private String description;//描述
    private String beginTime;//开始时间
    private String endTime;//结束时间
    /**
     * Kept as an Integer so the constructor can accept a boxed value; it is written into the form
     * string with %s.
     */
    private Integer checkUserId;//验收人id
    private int sendType;//发送类型
    private String sendTime;//定时发送时间
    private int standardId;//验收标准
    private int priorityCode;//级别
    /**
     * Passed to RequestToolEx.POST as the attachment map, keyed by name; it is not part of the
     * form string.
     */
    private Map<String, File> files;
    
    /**
     * Only the value 1 selects the send-again endpoint; 0 or any other value selects the normal
     * assign endpoint.
     */
    private int askType; //0--Not sendorders_again_method; 1--sendorders_again_method

    public int getRepairId() {
        return repairId;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
    
    /**
     * Stores every argument unchanged, including the file map reference; null strings are replaced
     * only later, when the form string is built.
     */
    public Guarantee_Assign_Request(int repairId, String userIds, String description,
            String beginTime, String endTime, Integer checkUserId, int sendType, String sendTime,
            int standardId, int priorityCode, Map<String, File> files, int askType) {
        this.repairId = repairId;
        this.userIds = userIds;
        this.description = description;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.checkUserId = checkUserId;
        this.sendType = sendType;
        this.sendTime = sendTime;
        this.standardId = standardId;
        this.priorityCode = priorityCode;
        this.files = files;
        this.askType = askType;
    }

    /**
     * Runs the base class step before posting. An IOException from either POST is printed and not
     * rethrown, so the caller sees no error from this method.
     */
    public void getresult(Handler handler){
        super.getresult();
        try {
            // Both branches send the same parameters and files; only the endpoint constant
            // differs. For example, askType 1 posts to GUARANTEE_SENDORDERS_AGAIN_METHOD, and
            // askType 0 or 2 posts to GUARANTEE_ASSIGN.
            if(this.askType == 1)
            {// sendorders_again_method
                RequestToolEx.POST(Constants.GUARANTEE_SENDORDERS_AGAIN_METHOD, GETBizParams(), files,
                        handler);

            }else
            {// Not sendorders_again_method
                RequestToolEx.POST(Constants.GUARANTEE_ASSIGN, GETBizParams(), files,
                        handler);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null strings become empty and the numbers are written as they are; repairId 7, sendType 1
     * and all strings null give description=, beginTime=, endTime= and sendTime= with no value.
     * The string is logged before it is returned.
     */
    String GETBizParams(){
        String str= String.format("repairId=%s&userIds=%s&description=%s&beginTime=%s&endTime=%s&checkUserId=%s&sendType=%s&sendTime=%s&standardId=%s&priorityCode=%s",
                repairId,
                userIds==null?"":userIds,
                description==null?"":description,
                beginTime==null?"":beginTime,
                endTime==null?"":endTime,
                checkUserId,
                sendType,
                sendTime==null?"":sendTime,
                standardId,
                priorityCode
                );
        Log.e("123",str);
        return str;
    }

    /**
     * The getter returns an int and the setter takes an int, while the field itself is an Integer.
     */
    public int getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(int checkUserId) {
        this.checkUserId = checkUserId;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getStandardId() {
        return standardId;
    }

    public void setStandardId(int standardId) {
        this.standardId = standardId;
    }

    public int getPriorityCode() {
        return priorityCode;
    }

    public void setPriorityCode(int priorityCode) {
        this.priorityCode = priorityCode;
    }

    /**
     * Returns the map the constructor or setter received, not a copy, so changing it changes what
     * getresult uploads.
     */
    public Map<String, File> getFiles() {
        return files;
    }

    public void setFiles(Map<String, File> files) {
        this.files = files;
    }
}
