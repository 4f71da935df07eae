/*
 * Plain data tree with no logic: a top-level record of strings and ints plus two wrapper objects,
 * each holding a list of nested entries. Every getter returns its field and every setter replaces
 * it, so lists and nested objects are shared by reference with callers. The nested classes are
 * static, so each can be built on its own without an outer instance. Reaching a single log entry
 * or file entry takes two getter calls, and either step is null when it was never set.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

public class test {

    private String assignByUserDisplayname;
    private String description;
    /**
     * Times are kept as plain strings; nothing here parses or checks their format.
     */
    private String effectiveTime;
    private String excuteHours;
    /**
     * A wrapper object, not the list itself: the entries sit one level down, in
     * getExcuteLogs().getExcuteLogs().
     */
    private ExcuteLogsBeanX excuteLogs;
    /**
     * Int fields start at 0 and are never null, so an unset status or id reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int excuteStatus;
    private String expireTime;
    private String frequence;
    private int id;
    /**
     * The meter ids, names and types are each one string with no splitting done here; any matching
     * between them is up to the caller.
     */
    private String meterIds;
    private String meterNames;
    private String meterTypes;
    /**
     * Another wrapper, whose list is reached through getReceiveMp3s().getReceiveMp3().
     */
    private ReceiveMp3sBean receiveMp3s;
    private String receiveRemarks;
    private String receiveUserName;
    /**
     * recordId and id are separate ints; nothing here links one to the other.
     */
    private int recordId;
    private String recordName;
    private String userDisplayName;

    public String getAssignByUserDisplayname() {
        return assignByUserDisplayname;
    }

    public void setAssignByUserDisplayname(String assignByUserDisplayname) {
        this.assignByUserDisplayname = assignByUserDisplayname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getExcuteHours() {
        return excuteHours;
    }

    public void setExcuteHours(String excuteHours) {
        this.excuteHours = excuteHours;
    }

    public int getExcuteStatus() {
        return excuteStatus;
    }

    public void setExcuteStatus(int excuteStatus) {
        this.excuteStatus = excuteStatus;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ExcuteLogsBeanX getExcuteLogs() {
        return excuteLogs;
    }

    public void setExcuteLogs(ExcuteLogsBeanX excuteLogs) {
        this.excuteLogs = excuteLogs;
    }

    public String getMeterIds() {
        return meterIds;
    }

    public void setMeterIds(String meterIds) {
        this.meterIds = meterIds;
    }

    public String getMeterNames() {
        return meterNames;
    }

    public void setMeterNames(String meterNames) {
        this.meterNames = meterNames;
    }

    public String getMeterTypes() {
        return meterTypes;
    }

    public void setMeterTypes(String meterTypes) {
        this.meterTypes = meterTypes;
    }

    public ReceiveMp3sBean getReceiveMp3s() {
        return receiveMp3s;
    }

    public void setReceiveMp3s(ReceiveMp3sBean receiveMp3s) {
        this.receiveMp3s = receiveMp3s;
    }

    public String getReceiveRemarks() {
        return receiveRemarks;
    }

    public void setReceiveRemarks(String receiveRemarks) {
        this.receiveRemarks = receiveRemarks;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    /**
     * Wrapper holding only the list of log entries; the list is null until setExcuteLogs is
     * called.
     */
    public static class ExcuteLogsBeanX {
        private List<ExcuteLogsBean> excuteLogs;

        public List<ExcuteLogsBean> getExcuteLogs() {
            return excuteLogs;
        }

        public void setExcuteLogs(List<ExcuteLogsBean> excuteLogs) {
            this.excuteLogs = excuteLogs;
        }

        /**
         * One entry of the log list: text fields about the meter plus five numeric readings and a
         * record time.
         */
        public static class ExcuteLogsBean {

            private String feedback;
            /**
             * Readings are doubles that default to 0.0; the total is stored as given and is not
             * computed from the flat, peak, sharp and valley values anywhere in this class.
             */
            private double flatValue;
            private int id;
            private String meterCode;
            private String meterLocation;
            private String meterName;
            /**
             * An int, whereas the top-level meterTypes is a string; no conversion between the two
             * exists here.
             */
            private int meterType;
            private double peakValue;
            private String recordTime;
            private double sharpValue;
            private double totalValue;
            private double valleyValue;

            public String getFeedback() {
                return feedback;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            public double getFlatValue() {
                return flatValue;
            }

            public void setFlatValue(double flatValue) {
                this.flatValue = flatValue;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMeterCode() {
                return meterCode;
            }

            public void setMeterCode(String meterCode) {
                this.meterCode = meterCode;
            }

            public String getMeterLocation() {
                return meterLocation;
            }

            public void setMeterLocation(String meterLocation) {
                this.meterLocation = meterLocation;
            }

            public String getMeterName() {
                return meterName;
            }

            public void setMeterName(String meterName) {
                this.meterName = meterName;
            }

            public int getMeterType() {
                return meterType;
            }

            public void setMeterType(int meterType) {
                this.meterType = meterType;
            }

            public double getPeakValue() {
                return peakValue;
            }

            public void setPeakValue(double peakValue) {
                this.peakValue = peakValue;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public double getSharpValue() {
                return sharpValue;
            }

            public void setSharpValue(double sharpValue) {
                this.sharpValue = sharpValue;
            }

            public double getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(double totalValue) {
                this.totalValue = totalValue;
            }

            public double getValleyValue() {
                return valleyValue;
            }

            public void setValleyValue(double valleyValue) {
                this.valleyValue = valleyValue;
            }
        }
    }

    /**
     * Wrapper holding only the list of file entries; the list is null until setReceiveMp3 is
     * called.
     */
    public static class ReceiveMp3sBean {
        private List<ReceiveMp3Bean> receiveMp3;

        public List<ReceiveMp3Bean> getReceiveMp3() {
            return receiveMp3;
        }

        public void setReceiveMp3(List<ReceiveMp3Bean> receiveMp3) {
            this.receiveMp3 = receiveMp3;
        }

        /**
         * One file entry: a path, a size string, its own id, and the id and type of the item it
         * relates to.
         */
        public static class ReceiveMp3Bean {

            /**
             * Stored as an int rather than a boolean; no values are defined or checked here, so
             * callers decide what each number means.
             */
            private int deleted;
            /**
             * The size is a string, so no arithmetic or unit handling happens in this class.
             */
            private String fileSize;
            private int id;
            private String pathName;
            /**
             * Plain ints; nothing here checks that relatingId matches any record's id.
             */
            private int relatingId;
            private int relatingType;

            public int getDeleted() {
                return deleted;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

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

            public int getRelatingId() {
                return relatingId;
            }

            public void setRelatingId(int relatingId) {
                this.relatingId = relatingId;
            }

            public int getRelatingType() {
                return relatingType;
            }

            public void setRelatingType(int relatingType) {
                this.relatingType = relatingType;
            }
        }
    }
}
