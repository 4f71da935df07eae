/*
 * Holds one run-log record as flat properties plus two wrappers, each holding one list:
 * recordTimes holds time strings and handoverMp3Logs holds audio log entries. Every member is a
 * plain field with a getter and setter and no logic, so no call order is needed and no field
 * depends on another. Times are kept as strings and statuses as ints, so parsing and
 * interpretation are left to the caller. Getters return the stored references themselves, so
 * changing a returned list changes this object's state.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

/**
 * Adds only its own fields to BaseResultModel and does not read or override any inherited member.
 */
public class RunLogInfoResurt extends BaseResultModel {

    /**
     * Int fields default to 0 and object fields to null until set, so a 0 read here cannot be told
     * apart from a 0 stored through the setter.
     */
    private int assignToUserId;
    /**
     * interval (int) and intervalTime (String) are separate fields, and setting one does not
     * update the other.
     */
    private int interval;
    private String userTitle;
    private String userPhone;
    private String userBranch;
    private String displayName;
    /**
     * effectiveTime and expireTime are raw strings. Nothing here parses them or checks that expiry
     * comes after the effective time.
     */
    private String effectiveTime;
    private String equipmentName;
    private int excuteId;
    private String expireTime;
    private String frequence;
    /**
     * This is a wrapper, not a list. Reaching an entry takes
     * getHandoverMp3Logs().getHandoverMp3Log(), and either call may return null.
     */
    private HandoverMp3LogsBean handoverMp3Logs;
    private String handoverRemark;
    private String handoverUserName;
    private int id;
    private String intervalTime;
    private int isValid;
    private String name;
    private String pic;
    private String recordEndTime;
    private String recordStartTime;
    /**
     * recordStatus (int) and recordStatusDes (String) are independent, and no code keeps the text
     * in step with the number.
     */
    private int recordStatus;
    private String recordStatusDes;
    /**
     * recordTime holds a single string, separate from the list inside recordTimes. Neither setter
     * touches the other field.
     */
    private String recordTime;
    /**
     * Accepts any int. Nothing here checks it against the size of the recordTimes list, so a
     * caller that indexes that list with it must check bounds itself.
     */
    private int recordTimeIndex;
    private RecordTimesBean recordTimes;
    private String remarks;
    private String standardName;

    public int getAssignToUserId() {
        return assignToUserId;
    }

    public void setAssignToUserId(int assignToUserId) {
        this.assignToUserId = assignToUserId;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserBranch() {
        return userBranch;
    }

    public void setUserBranch(String userBranch) {
        this.userBranch = userBranch;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public int getExcuteId() {
        return excuteId;
    }

    public void setExcuteId(int excuteId) {
        this.excuteId = excuteId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getFrequence() {
        return frequence;
    }

    public void setFrequence(String frequence) {
        this.frequence = frequence;
    }

    public HandoverMp3LogsBean getHandoverMp3Logs() {
        return handoverMp3Logs;
    }

    public void setHandoverMp3Logs(HandoverMp3LogsBean handoverMp3Logs) {
        this.handoverMp3Logs = handoverMp3Logs;
    }

    public String getHandoverRemark() {
        return handoverRemark;
    }

    public void setHandoverRemark(String handoverRemark) {
        this.handoverRemark = handoverRemark;
    }

    public String getHandoverUserName() {
        return handoverUserName;
    }

    public void setHandoverUserName(String handoverUserName) {
        this.handoverUserName = handoverUserName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public RecordTimesBean getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(RecordTimesBean recordTimes) {
        this.recordTimes = recordTimes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getRecordStatusDes() {
        return recordStatusDes;
    }

    public void setRecordStatusDes(String recordStatusDes) {
        this.recordStatusDes = recordStatusDes;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public int getRecordTimeIndex() {
        return recordTimeIndex;
    }

    public void setRecordTimeIndex(int recordTimeIndex) {
        this.recordTimeIndex = recordTimeIndex;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    /**
     * This type is distinct from RunLogWorkResult.RecordTimesBean despite having the same shape,
     * so one cannot be assigned to the other.
     */
    public static class RecordTimesBean {
        private List<String> recordTime;

        /**
         * Returns the stored list itself, not a copy, and returns null until setRecordTime is
         * called.
         */
        public List<String> getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(List<String> recordTime) {
            this.recordTime = recordTime;
        }
    }

    public static class HandoverMp3LogsBean {
        private List<HandoverMp3LogBean> handoverMp3Log;

        public List<HandoverMp3LogBean> getHandoverMp3Log() {
            return handoverMp3Log;
        }

        public void setHandoverMp3Log(List<HandoverMp3LogBean> handoverMp3Log) {
            this.handoverMp3Log = handoverMp3Log;
        }

        public static class HandoverMp3LogBean {
            /**
             * fileSize is a String, so a caller that needs a number must parse it. Long.parseLong
             * throws NumberFormatException on null or non-numeric text.
             */
            private String fileSize;
            private int id;
            private String pathName;

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPathName() {
                return pathName;
            }

            public void setPathName(String pathName) {
                this.pathName = pathName;
            }
        }
    }
}
