/*
 * Holds a response made of an int code, a message and a data payload. Unlike the other result
 * types in this package shown here, it does not extend BaseResultModel and declares these fields
 * itself. The payload pairs one BasicInfoBean with a list of ListBean rows, each row a flat set of
 * string properties. No member has logic: code stays 0 and every reference stays null until its
 * setter runs, so a reader should check data, then basicInfo or list, before going deeper. Nothing
 * here interprets code or ties it to whether data is present.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

public class ScanToViewResult {

    /**
     * Defaults to 0 when never set. Nothing in this class maps its values to success or failure.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private BasicInfoBean basicInfo;
        /**
         * DataBean holds the list directly, with no wrapper bean in between, so rows are reached
         * as getData().getList(). That call returns null if either level is unset.
         */
        private List<ListBean> list;

        public BasicInfoBean getBasicInfo() {
            return basicInfo;
        }

        public void setBasicInfo(BasicInfoBean basicInfo) {
            this.basicInfo = basicInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class BasicInfoBean {
            private String description;
            /**
             * Both BasicInfoBean and each ListBean carry description, installWhere and pointName.
             * No code copies values between them, so they can differ.
             */
            private String installWhere;
            private String pointName;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getInstallWhere() {
                return installWhere;
            }

            public void setInstallWhere(String installWhere) {
                this.installWhere = installWhere;
            }

            public String getPointName() {
                return pointName;
            }

            public void setPointName(String pointName) {
                this.pointName = pointName;
            }
        }

        public static class ListBean {
            /**
             * Every row field is a String, including ids, times and the completed flag, so numeric
             * or boolean use needs parsing by the caller. Integer.parseInt throws
             * NumberFormatException on null or non-numeric text, and Boolean.parseBoolean returns
             * false for any text other than "true", ignoring case.
             */
            private String allQrcode;
            /**
             * assignIds and names each hold one String. Nothing here splits them, so the caller
             * must work out how many entries they contain.
             */
            private String assignIds;
            private String assignType;
            private String branchId;
            private String checkInTime;
            private String checkInType;
            /**
             * completed, completedTime and doneTime are independent, and setting completed does
             * not fill either time field.
             */
            private String completed;
            private String completedTime;
            private String createTime;
            private String description;
            private String doPeople;
            private String doneTime;
            private String executeDetails;
            private String executeId;
            private String executePeople;
            /**
             * id, executeId and patrolPointId are separate identifiers stored as text. Because
             * they are Strings, rows must be compared with equals rather than ==.
             */
            private String id;
            private String installWhere;
            /**
             * mp3Paths and picPaths are single Strings rather than lists, unlike the Mp3 log beans
             * in the run-log results, so splitting them is left to the caller.
             */
            private String mp3Paths;
            private String names;
            private String patrolCycle;
            private String patrolName;
            private String patrolPointCode;
            private String patrolPointId;
            /**
             * patrolStatus, patrolType, pointType and typeFlag are free text. No set of allowed
             * values is enforced here.
             */
            private String patrolStatus;
            private String patrolTime;
            private String patrolType;
            private String picPaths;
            private String pointName;
            private String pointType;
            private String remark;
            private String standardItems;
            private String typeFlag;

            /**
             * The accessors start with patrolTime rather than following field order, which has no
             * effect on behaviour.
             */
            public String getPatrolTime() {
                return patrolTime;
            }

            public void setPatrolTime(String patrolTime) {
                this.patrolTime = patrolTime;
            }

            public String getAllQrcode() {
                return allQrcode;
            }

            public void setAllQrcode(String allQrcode) {
                this.allQrcode = allQrcode;
            }

            public String getAssignIds() {
                return assignIds;
            }

            public void setAssignIds(String assignIds) {
                this.assignIds = assignIds;
            }

            public String getAssignType() {
                return assignType;
            }

            public void setAssignType(String assignType) {
                this.assignType = assignType;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDoPeople() {
                return doPeople;
            }

            public void setDoPeople(String doPeople) {
                this.doPeople = doPeople;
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

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public String getPatrolCycle() {
                return patrolCycle;
            }

            public void setPatrolCycle(String patrolCycle) {
                this.patrolCycle = patrolCycle;
            }

            public String getPatrolName() {
                return patrolName;
            }

            public void setPatrolName(String patrolName) {
                this.patrolName = patrolName;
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

            public String getPatrolStatus() {
                return patrolStatus;
            }

            public void setPatrolStatus(String patrolStatus) {
                this.patrolStatus = patrolStatus;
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

            public String getTypeFlag() {
                return typeFlag;
            }

            public void setTypeFlag(String typeFlag) {
                this.typeFlag = typeFlag;
            }
        }
    }
}
