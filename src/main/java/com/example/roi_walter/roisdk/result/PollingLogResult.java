/*
 * Holds a count and a wrapped list of log entries. Each entry has branch, building and point
 * details, execution text, a status, a remark and two nested wrappers. One wrapper holds picture
 * results in big, middle and small string variants; the other holds remark audio entries with a
 * file size, an id and a path name. Entries are reached through getLogs().getLog(), pictures
 * through getPicResults().getPicResults(), and audio through getRemarkMp3Logs().getRemarkMp3Log().
 * Each wrapper level is null until its setter runs, so each step needs a null check.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

public class PollingLogResult {
    /**
     * Stored apart from the list and not checked against getLog().size(), so the two can differ.
     */
    private int count;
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

    /**
     * Stays null until set, so getLogs().getLog() fails with NullPointerException on a fresh
     * result.
     */
    public void setLogs(LogsBean logs) {
        this.logs = logs;
    }

    public static class LogsBean {
        private List<LogBean> log;

        public List<LogBean> getLog() {
            return log;
        }

        /**
         * Keeps the caller's list reference, so the caller and this object share one list.
         */
        public void setLog(List<LogBean> log) {
            this.log = log;
        }

        public static class LogBean {
            /**
             * Unlike the string ids in PollingLogsResult.DataBean, the ids here are ints that
             * default to 0, so a missing id reads back as 0.
             */
            private int branchId;
            private String branchName;
            private String buildingOrgName;
            private int checkInType;
            /**
             * Done time is a plain string with no parsing, so ordering entries by it compares text
             * unless the caller parses it first.
             */
            private String donetime;
            private int id;
            /**
             * The checked and executed flags are strings rather than booleans, so tests on them
             * must compare text.
             */
            private String isChecked;
            private String isExcuted;
            /**
             * patrolPointId and pointId are separate ints; nothing here ties one to the other or
             * fills one from the other.
             */
            private int patrolPointId;
            private int patrolType;
            /**
             * This field is a wrapper whose own list is also named picResults, hence the doubled
             * getPicResults().getPicResults() call.
             */
            private PicResultsBeans picResults;
            private String pointCode;
            private int pointId;
            private String pointname;
            private String remark;
            private RemarkMp3LogsBean remarkMp3Logs;
            private String standardExecuteDetail;
            /**
             * Defaults to 0, as do checkInType and patrolType; this class does not define what
             * each value means.
             */
            private int status;
            private String userdisplayname;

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

            public String getDonetime() {
                return donetime;
            }

            public void setDonetime(String donetime) {
                this.donetime = donetime;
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

            public PicResultsBeans getPicResults() {
                return picResults;
            }

            public void setPicResults(PicResultsBeans picResults) {
                this.picResults = picResults;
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

            public String getStandardExecuteDetail() {
                return standardExecuteDetail;
            }

            public void setStandardExecuteDetail(String standardExecuteDetail) {
                this.standardExecuteDetail = standardExecuteDetail;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUserdisplayname() {
                return userdisplayname;
            }

            public void setUserdisplayname(String userdisplayname) {
                this.userdisplayname = userdisplayname;
            }

            /**
             * Wraps the picture list one level down. An empty list and a null list are different
             * states, and either can be stored.
             */
            public static class PicResultsBeans {
                private List<PicResultsBean> picResults;

                public List<PicResultsBean> getPicResults() {
                    return picResults;
                }

                /**
                 * Stores the given list itself, not a copy.
                 */
                public void setPicResults(List<PicResultsBean> picResults) {
                    this.picResults = picResults;
                }

                /**
                 * Holds three size variants of one picture as strings; any of them may be null if
                 * never set.
                 */
                public static class PicResultsBean {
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
             * Wraps the audio list the same way PicResultsBeans wraps pictures.
             */
            public static class RemarkMp3LogsBean {
                private List<RemarkMp3LogBean> remarkMp3Log;

                public List<RemarkMp3LogBean> getRemarkMp3Log() {
                    return remarkMp3Log;
                }

                /**
                 * Stores the given audio list by reference, so later edits by the caller show
                 * through here.
                 */
                public void setRemarkMp3Log(List<RemarkMp3LogBean> remarkMp3Log) {
                    this.remarkMp3Log = remarkMp3Log;
                }

                public static class RemarkMp3LogBean {
                    /**
                     * File size is a string, so arithmetic on it needs parsing; the id is an int
                     * that defaults to 0.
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
    }
}
