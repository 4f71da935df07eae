/*
 * Holds a response made of an int code, a message and a flat list of point records. Each record
 * has twenty-two string fields plus an int isCache flag that starts at 0. The string fields match
 * PollingInfoListUnlineResult.DataBean, but here data is one list instead of a list of lists, and
 * neither class here implements Serializable. Getters and setters only read or write single
 * fields; nothing is parsed, checked or copied, and unset string fields read back as null.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

public class PollingLogsResult {
    /**
     * Starts at 0 on a new object, so an unset code cannot be told apart from a real 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData runs; an empty list and a null list are distinct states, and both
     * can be stored.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so adding or removing records through either reference
     * changes the same list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Distinct from PollingInfoListUnlineResult.DataBean, so turning those records into these
     * means copying each string field and setting isCache by hand.
     */
    public static class DataBean {
        private String doPeople;
        private String allQrcode;
        private String branchId;
        /**
         * Check-in, completion and done times are unparsed strings, so ordering by them compares
         * text.
         */
        private String checkInTime;
        private String checkInType;
        /**
         * Completion is a string, so deciding whether a record is done means comparing text.
         */
        private String completed;
        private String completedTime;
        private String doneTime;
        private String executeDetails;
        private String executeId;
        private String executePeople;
        /**
         * The record id and the point ids are strings, so numeric comparison or sorting needs
         * parsing first.
         */
        private String id;
        private String installWhere;
        private String mp3Paths;
        private String patrolPointCode;
        private String patrolPointId;
        private String patrolType;
        private String picPaths;
        private String pointName;
        private String pointType;
        private String remark;
        /**
         * Standard items and execution details are single strings; nothing here splits or checks
         * them.
         */
        private String standardItems;

        /**
         * Every record starts with isCache 0, and only setIsCache changes it; this class does not
         * define what other values mean.
         */
        private int isCache=0;

        public int getIsCache() {
            return isCache;
        }

        public void setIsCache(int isCache) {
            // Accepts any int, including negatives; no range check is made.
            this.isCache = isCache;
        }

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

        public String getExecuteId() {
            return executeId;
        }

        public void setExecuteId(String executeId) {
            this.executeId = executeId;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public String getPatrolPointCode() {
            return patrolPointCode;
        }

        public void setPatrolPointCode(String patrolPointCode) {
            this.patrolPointCode = patrolPointCode;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getExecuteDetails() {
            return executeDetails;
        }

        public void setExecuteDetails(String executeDetails) {
            this.executeDetails = executeDetails;
        }

        public String getPatrolType() {
            return patrolType;
        }

        public void setPatrolType(String patrolType) {
            this.patrolType = patrolType;
        }

        public String getPatrolPointId() {
            return patrolPointId;
        }

        public void setPatrolPointId(String patrolPointId) {
            this.patrolPointId = patrolPointId;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public String getExecutePeople() {
            return executePeople;
        }

        public void setExecutePeople(String executePeople) {
            this.executePeople = executePeople;
        }

        public String getStandardItems() {
            return standardItems;
        }

        public void setStandardItems(String standardItems) {
            this.standardItems = standardItems;
        }

        public String getMp3Paths() {
            return mp3Paths;
        }

        public void setMp3Paths(String mp3Paths) {
            this.mp3Paths = mp3Paths;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPointType() {
            return pointType;
        }

        public void setPointType(String pointType) {
            this.pointType = pointType;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getPicPaths() {
            return picPaths;
        }

        public void setPicPaths(String picPaths) {
            this.picPaths = picPaths;
        }

        public String getInstallWhere() {
            return installWhere;
        }

        public void setInstallWhere(String installWhere) {
            this.installWhere = installWhere;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public String getCheckInType() {
            return checkInType;
        }

        public void setCheckInType(String checkInType) {
            this.checkInType = checkInType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
