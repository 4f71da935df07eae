/*
 * Models the execution log of one patrol run: an id string, a count, and a LogsBean wrapper whose
 * list holds one LogBean per recorded entry. Each LogBean carries point, user and flag fields plus
 * three nested wrappers for voice remarks, pictures and standard results. Every collection sits
 * one level down inside its own wrapper, so reaching it takes two getters, for example
 * getLogs().getLog(). Every class implements Serializable, so the whole tree can go through Java
 * serialization together. Getters return stored references with no null fallback.
 */
package com.example.roi_walter.roisdk.result;

import java.io.Serializable;
import java.util.List;

public class Excute_Logs_Result implements Serializable {

    /**
     * Kept as a String, whereas the ids inside LogBean are ints.
     */
    private String excuteId;

    public String getExcuteId() {
        return excuteId;
    }

    public void setExcuteId(String excuteId) {
        this.excuteId = excuteId;
    }

    /**
     * Nothing here ties count to the size of the log list; it holds whatever was set and is 0
     * otherwise.
     */
    private int count;
    /**
     * Null until set, so check it before calling getLog().
     */
    private LogsBean logs;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public LogsBean getLogs() {
        return logs;
    }

    public void setLogs(LogsBean logs) {
        this.logs = logs;
    }

    /**
     * Holds only the entry list; a caller may get null, an empty list, or entries.
     */
    public static class LogsBean implements Serializable{
        private List<LogBean> log;

        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
        public List<LogBean> getLog() {
            return log;
        }

        public void setLog(List<LogBean> log) {
            this.log = log;
        }

        /**
         * One recorded entry, grouping the point fields (pointId, patrolPointId, pointCode,
         * pointname), the user fields (assignUserId, userdisplayname, useravatar, branch fields)
         * and the outcome fields (flags, remark, pictures, standard results).
         */
        public static class LogBean implements Serializable{

            /**
             * A plain int with no range check; the class gives its values no meaning.
             */
            private int offline;
            private String remark;
            /**
             * Null until set; the list itself is read through
             * getRemarkMp3Logs().getRemarkMp3Log().
             */
            private RemarkMp3LogsBean remarkMp3Logs;
            private String donetime;
            private int assignUserId;
            /**
             * The wrapper's inner list is also named picResults, so the full path is
             * getPicResults().getPicResults(), and either level may be null.
             */
            private PicResultsBean picResults;
            private String standardExecuteDetail;
            private int branchId;
            private String branchName;
            private String buildingOrgName;
            /**
             * An int code kept alongside the String isChecked; the two are set separately and
             * nothing keeps them consistent.
             */
            private int checkInType;
            private int id;
            /**
             * Held as a String, so tests must compare with "1" and not with the int 1; the setter
             * does not enforce the codes listed.
             */
            private String isChecked;//0未设置 1已签到 2未签到
            /**
             * Uses the same String encoding as isChecked; any string can be stored.
             */
            private String isExcuted;//0未执行 1已执行 2无需执行
            private int patrolPointId;
            private int patrolType;
            private String pointCode;
            private int pointId;
            private String pointname;
            private StandardResultsBean standardResults;
            /**
             * Unlike the two flags above, status is an int and defaults to 0 when unset, which the
             * class does not distinguish from a set 0.
             */
            private int status;
            private String useravatar;
            private String userdisplayname;

            public int getOffline() {
                return offline;
            }

            public void setOffline(int offline) {
                this.offline = offline;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public RemarkMp3LogsBean getRemarkMp3Logs() {
                return remarkMp3Logs;
            }

            public void setRemarkMp3Logs(RemarkMp3LogsBean remarkMp3Logs) {
                this.remarkMp3Logs = remarkMp3Logs;
            }

            /**
             * Kept as raw text; no date parsing or format check happens here.
             */
            public String getDonetime() {
                return donetime;
            }

            public void setDonetime(String donetime) {
                this.donetime = donetime;
            }

            public int getAssignUserId() {
                return assignUserId;
            }

            public void setAssignUserId(int assignUserId) {
                this.assignUserId = assignUserId;
            }

            public PicResultsBean getPicResults() {
                return picResults;
            }

            public void setPicResults(PicResultsBean picResults) {
                this.picResults = picResults;
            }

            public String getStandardExecuteDetail() {
                return standardExecuteDetail;
            }

            public void setStandardExecuteDetail(String standardExecuteDetail) {
                this.standardExecuteDetail = standardExecuteDetail;
            }

            public int getBranchId() {
                return branchId;
            }

            public void setBranchId(int branchId) {
                this.branchId = branchId;
            }

            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public String getBuildingOrgName() {
                return buildingOrgName;
            }

            public void setBuildingOrgName(String buildingOrgName) {
                this.buildingOrgName = buildingOrgName;
            }

            public int getCheckInType() {
                return checkInType;
            }

            public void setCheckInType(int checkInType) {
                this.checkInType = checkInType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(String isChecked) {
                this.isChecked = isChecked;
            }

            public String getIsExcuted() {
                return isExcuted;
            }

            public void setIsExcuted(String isExcuted) {
                this.isExcuted = isExcuted;
            }

            public int getPatrolPointId() {
                return patrolPointId;
            }

            public void setPatrolPointId(int patrolPointId) {
                this.patrolPointId = patrolPointId;
            }

            public int getPatrolType() {
                return patrolType;
            }

            public void setPatrolType(int patrolType) {
                this.patrolType = patrolType;
            }

            public String getPointCode() {
                return pointCode;
            }

            public void setPointCode(String pointCode) {
                this.pointCode = pointCode;
            }

            public int getPointId() {
                return pointId;
            }

            public void setPointId(int pointId) {
                this.pointId = pointId;
            }

            public String getPointname() {
                return pointname;
            }

            public void setPointname(String pointname) {
                this.pointname = pointname;
            }

            public StandardResultsBean getStandardResults() {
                return standardResults;
            }

            public void setStandardResults(StandardResultsBean standardResults) {
                this.standardResults = standardResults;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUseravatar() {
                return useravatar;
            }

            public void setUseravatar(String useravatar) {
                this.useravatar = useravatar;
            }

            public String getUserdisplayname() {
                return userdisplayname;
            }

            public void setUserdisplayname(String userdisplayname) {
                this.userdisplayname = userdisplayname;
            }

            /**
             * Wraps the entry's list of voice-remark files; each element gives an id, a size and a
             * path.
             */
            public static class RemarkMp3LogsBean implements Serializable {
                private List<RemarkMp3LogBean> remarkMp3Log;

                public List<RemarkMp3LogBean> getRemarkMp3Log() {
                    return remarkMp3Log;
                }

                public void setRemarkMp3Log(List<RemarkMp3LogBean> remarkMp3Log) {
                    this.remarkMp3Log = remarkMp3Log;
                }

                public static class RemarkMp3LogBean implements Serializable {

                    private int id;
                    /**
                     * A double here, while the handover voice entries in the polling info result
                     * keep fileSize as a String, so code shared between the two must convert.
                     */
                    private double fileSize;
                    /**
                     * Stored and returned as given; this class does no path joining or checking.
                     */
                    private String pathName;

                    public String getPathName() {
                        return pathName;
                    }

                    public void setPathName(String pathName) {
                        this.pathName = pathName;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public double getFileSize() {
                        return fileSize;
                    }

                    public void setFileSize(double fileSize) {
                        this.fileSize = fileSize;
                    }
                }
            }

            /**
             * Wraps the entry's picture list; each element holds three size variants of one
             * picture.
             */
            public static class PicResultsBean implements Serializable {
                private List<PicResultsBeanTwo> picResults;

                public List<PicResultsBeanTwo> getPicResults() {
                    return picResults;
                }

                public void setPicResults(List<PicResultsBeanTwo> picResults) {
                    this.picResults = picResults;
                }

                /**
                 * big, middle and small are independent Strings; any of them may be null, and
                 * nothing falls back from one size to another.
                 */
                public static class PicResultsBeanTwo implements Serializable {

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
             * Wraps the list of standard results recorded for the entry.
             */
            public static class StandardResultsBean implements Serializable{
                private List<StandardResultBean> standardResult;

                public List<StandardResultBean> getStandardResult() {
                    return standardResult;
                }

                public void setStandardResult(List<StandardResultBean> standardResult) {
                    this.standardResult = standardResult;
                }

                /**
                 * One standard item: numeric limits, a chosen option, a name and a record type;
                 * the class derives none of these and checks none against another.
                 */
                public static class StandardResultBean implements Serializable{

                    /**
                     * Int limits with no check that lowerLimit <= upperLimit; both read 0 when
                     * unset, so a zero range and a missing range look the same.
                     */
                    private int lowerLimit;
                    private int upperLimit;
                    private String chooseItem;//选择中对应对应的选项

                    /**
                     * The standard item's own id, separate from the LogBean id.
                     */
                    private int id;
                    private String name;
                    /**
                     * Its values carry no meaning inside this class; it is stored and returned
                     * unchanged.
                     */
                    private int recordType;

                    public int getLowerLimit() {
                        return lowerLimit;
                    }

                    public void setLowerLimit(int lowerLimit) {
                        this.lowerLimit = lowerLimit;
                    }

                    public int getUpperLimit() {
                        return upperLimit;
                    }

                    public void setUpperLimit(int upperLimit) {
                        this.upperLimit = upperLimit;
                    }

                    public String getChooseItem() {
                        return chooseItem;
                    }

                    public void setChooseItem(String chooseItem) {
                        this.chooseItem = chooseItem;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getRecordType() {
                        return recordType;
                    }

                    public void setRecordType(int recordType) {
                        this.recordType = recordType;
                    }
                }
            }
        }
    }
}
