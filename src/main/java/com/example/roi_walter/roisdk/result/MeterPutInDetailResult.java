/*
 * Holds the detail of one meter-reading assignment as a tree of plain value objects. The top level
 * carries the assignment's own fields, a wrapper around the list of execution log entries, and a
 * wrapper around the list of received audio files. Each log entry in turn wraps a list of picture
 * records and a list of audio remarks. Every class only stores what its setters receive and
 * returns it unchanged from its getters, with no validation, defaults or derived values. A reader
 * reaches a list through two calls, such as getExcuteLogs().getExcuteLog(), and must handle null
 * at either step, because no object field is initialised.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

/**
 * Extends BaseResultModel, so whatever that base holds travels with these fields. This class adds
 * only accessors.
 */
public class MeterPutInDetailResult extends BaseResultModel {

    private String assignByUserAvatar;
    private String assignByUserDisplayname;
    /**
     * A primitive int, so an unset id reads 0 rather than null. Read alone, this field cannot tell
     * a missing id from a real id of 0.
     */
    private int assignByUserId;
    private String description;
    /**
     * Kept as a raw string, like expireTime below. No parsing is done and no check that the
     * effective time comes before the expiry, so any comparison must parse both first.
     */
    private String effectiveTime;
    /**
     * A String rather than a number, so any arithmetic on hours needs an explicit parse that can
     * fail on blank or malformed text.
     */
    private String excuteHours;
    /**
     * Points to a wrapper, not directly to the list. It stays null until setExcuteLogs is called.
     */
    private ExcuteLogsBeanX excuteLogs;
    /**
     * An int status code whose meanings are not defined in this class. It reads 0 until set.
     */
    private int excuteStatus;
    private String expireTime;
    private String frequence;//频次
    private String handoverUserName;
    private int id;
    /**
     * The meter ids, names and types are each a single string, not lists. Splitting several meters
     * into items is left to the caller, and nothing here keeps the three strings in step with each
     * other.
     */
    private String meterIds;
    private String meterNames;
    private String meterTypes;
    private String recordName;
    /**
     * Wrapper around the received audio list, null until set, in the same way as excuteLogs.
     */
    private ReceiveMp3sBean receiveMp3s;
    private String receiveRemarks;
    private String receiveUserName;
    private String userDisplayName;

    public String getHandoverUserName() {
        return handoverUserName;
    }

    public void setHandoverUserName(String handoverUserName) {
        this.handoverUserName = handoverUserName;
    }

    public int getAssignByUserId() {
        return assignByUserId;
    }

    public void setAssignByUserId(int assignByUserId) {
        this.assignByUserId = assignByUserId;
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

    public String getAssignByUserAvatar() {
        return assignByUserAvatar;
    }

    public void setAssignByUserAvatar(String assignByUserAvatar) {
        this.assignByUserAvatar = assignByUserAvatar;
    }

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
     * Single-field wrapper around the log list. The getter returns the very list reference it was
     * given, so changes made by a caller through one reference show through the other.
     */
    public static class ExcuteLogsBeanX {
        private List<ExcuteLogsBean> excuteLog;

        public List<ExcuteLogsBean> getExcuteLog() {
            return excuteLog;
        }

        public void setExcuteLog(List<ExcuteLogsBean> excuteLog) {
            this.excuteLog = excuteLog;
        }

        /**
         * One log entry for one meter. It holds identification strings, int codes, five double
         * readings, and wrappers for pictures and audio remarks. All numeric fields read 0 until
         * set.
         */
        public static class ExcuteLogsBean {

            private String uploadTime;
            /**
             * feeType, meterClass and meterType are int codes with no meaning attached in this
             * class.
             */
            private int feeType;
            private String feedback;
            /**
             * This class neither computes nor checks any relation between totalValue and the other
             * four readings. Each value is only what was last set.
             */
            private double flatValue;
            private int id;
            private int meterClass;
            private String meterCode;
            private String meterLocation;
            private String meterName;
            private int meterType;
            private double peakValue;
            /**
             * Wrapper for this entry's picture list. It is null until set, so callers check it
             * before calling getPicResult.
             */
            private PicResultsBean picResults;
            /**
             * recordTime and uploadTime are separate raw strings, and no ordering between them is
             * enforced here.
             */
            private String recordTime;
            /**
             * Wrapper for this entry's audio remark list. Like picResults, it is null until set.
             */
            private RemarkMp3LogsBean remarkMp3Logs;
            private double sharpValue;
            private double totalValue;
            private double valleyValue;

            public String getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(String uploadTime) {
                this.uploadTime = uploadTime;
            }

            public int getMeterClass() {
                return meterClass;
            }

            public void setMeterClass(int meterClass) {
                this.meterClass = meterClass;
            }

            public int getFeeType() {
                return feeType;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            public String getFeedback() {
                return feedback;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            public double getFlatValue() {
                return flatValue;
            }

            public void setFlatValue(int flatValue) {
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

            public void setPeakValue(int peakValue) {
                this.peakValue = peakValue;
            }

            public PicResultsBean getPicResults() {
                return picResults;
            }

            public void setPicResults(PicResultsBean picResults) {
                this.picResults = picResults;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public RemarkMp3LogsBean getRemarkMp3Logs() {
                return remarkMp3Logs;
            }

            public void setRemarkMp3Logs(RemarkMp3LogsBean remarkMp3Logs) {
                this.remarkMp3Logs = remarkMp3Logs;
            }

            public double getSharpValue() {
                return sharpValue;
            }

            public void setSharpValue(int sharpValue) {
                this.sharpValue = sharpValue;
            }

            public double getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(int totalValue) {
                this.totalValue = totalValue;
            }

            public double getValleyValue() {
                return valleyValue;
            }

            public void setValleyValue(int valleyValue) {
                this.valleyValue = valleyValue;
            }

            /**
             * Single-field wrapper around the picture list, following the same wrapper-then-list
             * nesting used at every level of this file.
             */
            public static class PicResultsBean {
                private List<PicResultBean> picResult;

                public List<PicResultBean> getPicResult() {
                    return picResult;
                }

                public void setPicResult(List<PicResultBean> picResult) {
                    this.picResult = picResult;
                }

                /**
                 * Three strings named by size. Any of them may be null if never set, so a caller
                 * choosing one should fall back to another.
                 */
                public static class PicResultBean {

                    private String big;
                    private String middle;
                    private String small;

                    public String getBig() {
                        return big;
                    }

                    public void setBig(String big) {
                        this.big = big;
                    }

                    public String getMiddle() {
                        return middle;
                    }

                    public void setMiddle(String middle) {
                        this.middle = middle;
                    }

                    public String getSmall() {
                        return small;
                    }

                    public void setSmall(String small) {
                        this.small = small;
                    }
                }
            }

            /**
             * Single-field wrapper around the audio remark list for one log entry.
             */
            public static class RemarkMp3LogsBean {
                private List<RemarkMp3LogBean> remarkMp3Log;

                public List<RemarkMp3LogBean> getRemarkMp3Log() {
                    return remarkMp3Log;
                }

                public void setRemarkMp3Log(List<RemarkMp3LogBean> remarkMp3Log) {
                    this.remarkMp3Log = remarkMp3Log;
                }

                /**
                 * One audio remark. fileSize is a String, so it must be parsed before any size
                 * comparison.
                 */
                public static class RemarkMp3LogBean {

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
    }

    /**
     * Single-field wrapper around the list of received audio files for the whole assignment,
     * separate from the per-entry remarks above.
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
         * One received audio file, tied to another record by relatingId and relatingType.
         */
        public static class ReceiveMp3Bean {

            /**
             * An int flag rather than a boolean. Entries are kept whatever its value, because no
             * filtering on deleted happens in this class.
             */
            private int deleted;
            private String fileSize;
            private int id;
            private String pathName;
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
