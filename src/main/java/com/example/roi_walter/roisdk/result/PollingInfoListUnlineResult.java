/*
 * Holds a response made of an int code, a message and a list of lists of point records. Each
 * record carries twenty-two string fields covering ids, times, people, paths, remarks and standard
 * items. Both the outer class and DataBean implement Serializable, so a whole result can go
 * through Java object serialization as long as the lists put into data are serializable too.
 * Getters and setters only read or write one field each; nothing is parsed, checked or copied, and
 * unset fields read back as null, or 0 for code.
 */
package com.example.roi_walter.roisdk.result;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it and makes previously serialized objects fail to load.
 */
public class PollingInfoListUnlineResult implements Serializable {

    private int code;
    private String message;
    /**
     * Holds two levels of lists: each inner list is one group of records, and the outer list holds
     * the groups in order. An empty inner list is allowed, and nothing here flattens or merges
     * groups.
     */
    private List<List<DataBean>> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<List<DataBean>> getData() {
        return data;
    }

    /**
     * Stores the passed list of lists by reference, so the inner lists stay shared with the
     * caller.
     */
    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    /**
     * A separate type from PollingLogsResult.DataBean despite having the same string fields. It
     * lacks isCache, so moving data between the two means copying each field by hand.
     */
    public static class DataBean implements Serializable {
        private String doPeople;
        private String allQrcode;
        private String branchId;
        /**
         * Times are plain strings with no parsing or format check.
         */
        private String checkInTime;
        private String checkInType;
        /**
         * Completion is held as a string, not a boolean, so its meaning depends on the text stored
         * in it.
         */
        private String completed;
        private String completedTime;
        private String doneTime;
        private String executeDetails;
        private String executeId;
        private String executePeople;
        /**
         * Ids, branch ids and point ids are strings here, so comparing them numerically requires
         * parsing them first.
         */
        private String id;
        private String installWhere;
        /**
         * Media path fields hold one string each; nothing here splits or checks them.
         */
        private String mp3Paths;
        private String patrolPointCode;
        private String patrolPointId;
        private String patrolType;
        private String picPaths;
        private String pointName;
        private String pointType;
        private String remark;
        private String standardItems;

        public String getDoPeople() {
            return doPeople;
        }

        public void setDoPeople(String doPeople) {
            this.doPeople = doPeople;
        }

        public String getAllQrcode() {
            return allQrcode;
        }

        public void setAllQrcode(String allQrcode) {
            this.allQrcode = allQrcode;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public String getCheckInType() {
            return checkInType;
        }

        public void setCheckInType(String checkInType) {
            this.checkInType = checkInType;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public String getExecuteDetails() {
            return executeDetails;
        }

        public void setExecuteDetails(String executeDetails) {
            this.executeDetails = executeDetails;
        }

        public String getExecuteId() {
            return executeId;
        }

        public void setExecuteId(String executeId) {
            this.executeId = executeId;
        }

        public String getExecutePeople() {
            return executePeople;
        }

        public void setExecutePeople(String executePeople) {
            this.executePeople = executePeople;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInstallWhere() {
            return installWhere;
        }

        public void setInstallWhere(String installWhere) {
            this.installWhere = installWhere;
        }

        public String getMp3Paths() {
            return mp3Paths;
        }

        public void setMp3Paths(String mp3Paths) {
            this.mp3Paths = mp3Paths;
        }

        public String getPatrolPointCode() {
            return patrolPointCode;
        }

        public void setPatrolPointCode(String patrolPointCode) {
            this.patrolPointCode = patrolPointCode;
        }

        public String getPatrolPointId() {
            return patrolPointId;
        }

        public void setPatrolPointId(String patrolPointId) {
            this.patrolPointId = patrolPointId;
        }

        public String getPatrolType() {
            return patrolType;
        }

        public void setPatrolType(String patrolType) {
            this.patrolType = patrolType;
        }

        public String getPicPaths() {
            return picPaths;
        }

        public void setPicPaths(String picPaths) {
            this.picPaths = picPaths;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPointType() {
            return pointType;
        }

        public void setPointType(String pointType) {
            this.pointType = pointType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStandardItems() {
            return standardItems;
        }

        public void setStandardItems(String standardItems) {
            this.standardItems = standardItems;
        }
    }
}
