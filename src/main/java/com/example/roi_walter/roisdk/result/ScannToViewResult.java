/*
 * Holds a scan-to-view result as a tree of plain mutable beans with no logic beyond getters and
 * setters. The root carries name, position and remark text plus one ScanWorkTasksBean, whose list
 * holds ScanWorkTaskBean entries. Each entry has a creation time, a workType string and three
 * payload slots: normalTask, operationRecord and patrol. A patrol nests a LogBean whose standard
 * results hold PollingStandardBean items, while a normalTask's standard results hold
 * Excute_Logs_Result StandardResultBean items. No getter substitutes a default, so unset objects
 * and strings read as null and unset numbers as 0.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.bean.PollingStandardBean;

import java.util.List;

/**
 * Root of the tree. Everything beyond the three text fields is reached through scanWorkTasks.
 * Unlike SlidingButton_Result, no getter here creates missing children, so each step down the tree
 * needs its own null check.
 */
public class ScannToViewResult extends BaseResultModel {
    /**
     * The three text fields at the root are stored and returned exactly as set; nothing trims,
     * validates or replaces null.
     */
    private String name;
    private String position;
    private String remark;
    /**
     * Entry point to the task list, reached as getScanWorkTasks().getScanWorkTask(). It is null
     * until set, and the root class does not wrap it in anything else.
     */
    private ScanWorkTasksBean scanWorkTasks;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the held reference or null. Calling getScanWorkTask() on the result without checking
     * it first throws NullPointerException when no wrapper was set.
     */
    public ScanWorkTasksBean getScanWorkTasks() {
        return scanWorkTasks;
    }

    public void setScanWorkTasks(ScanWorkTasksBean scanWorkTasks) {
        this.scanWorkTasks = scanWorkTasks;
    }

    /**
     * Wrapper whose only content is one list. It adds a level between the root and the entries, so
     * code walking the tree must go through it even when the list is empty.
     */
    public static class ScanWorkTasksBean {
        /**
         * The list keeps whatever order, duplicates and size it was given. It may be null, which
         * is distinct from an empty list, and callers must handle both.
         */
        private List<ScanWorkTaskBean> scanWorkTask;

        /**
         * Hands back the stored list itself, not a copy, so adding to or removing from it changes
         * this bean's content.
         */
        public List<ScanWorkTaskBean> getScanWorkTask() {
            return scanWorkTask;
        }

        public void setScanWorkTask(List<ScanWorkTaskBean> scanWorkTask) {
            this.scanWorkTask = scanWorkTask;
        }

        /**
         * One scanned entry. normalTask, operationRecord and patrol are independent fields.
         * Nothing in this class relates workType to which of them is filled, or prevents several
         * or none being set, so readers should null-check each slot they use.
         */
        public static class ScanWorkTaskBean {
            /**
             * The creation time is kept as raw text and is never parsed here, so any format or
             * ordering rule is up to the caller.
             */
            private String createTime;
            /**
             * Each of the three payload fields is null until its setter is called; the getters
             * below return them unchanged.
             */
            private NormalTaskBean normalTask;
            private OperationRecordBean operationRecord;//作业记录
            private PatrolBean patrol;
            /**
             * The work type is free text with no check against a fixed set. A comparison against
             * it is an exact string match, including case.
             */
            private String workType;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public NormalTaskBean getNormalTask() {
                return normalTask;
            }

            public void setNormalTask(NormalTaskBean normalTask) {
                this.normalTask = normalTask;
            }

            public OperationRecordBean getOperationRecord() {
                return operationRecord;
            }

            public void setOperationRecord(OperationRecordBean operationRecord) {
                this.operationRecord = operationRecord;
            }

            public PatrolBean getPatrol() {
                return patrol;
            }

            public void setPatrol(PatrolBean patrol) {
                this.patrol = patrol;
            }

            public String getWorkType() {
                return workType;
            }

            public void setWorkType(String workType) {
                this.workType = workType;
            }

            /**
             * 巡检
             */
            public static class PatrolBean {
                /**
                 * First field of the patrol payload. The int fields here, such as assignToUserId,
                 * id, logId and taskid, read 0 when never set, so a real 0 cannot be told apart
                 * from an absent value.
                 */
                private int assignToUserId;
                /**
                 * beginat and endat are separate strings with no check that one precedes the other
                 * or that either is parseable.
                 */
                private String beginat;
                private String createbyuseravatar;
                private String createbyuserbranchName;
                private String createbyuserdisplayname;
                private String createtime;
                private String description;
                /**
                 * The snake_case names are used as they stand; the matching accessors are
                 * getEffective_end_time and getEffective_start_time, so renaming a field means
                 * renaming its getter and setter too.
                 */
                private String effective_end_time;
                private String effective_start_time;
                private String endat;
                private String excuteDate;
                /**
                 * excuteStatus is an int, while status further down is a String. They are two
                 * unrelated fields and setting one leaves the other untouched.
                 */
                private int excuteStatus;
                private String frequence;
                private int id;
                /**
                 * The nested log object and the numeric logId are stored independently. Nothing
                 * checks that logId equals log.getId(), and log may be null while logId is
                 * non-zero.
                 */
                private LogBean log;
                private int logId;
                private String name;
                /**
                 * patrolType (int) and strPatrolType (String) sit side by side with no code
                 * keeping them in agreement; each is only what its setter was given.
                 */
                private int patrolType;
                /**
                 * Defaults to false when unset. Its getter is named isRemindEnable, following the
                 * JavaBean form for boolean properties rather than get.
                 */
                private boolean remindEnable;
                /**
                 * remindStatus is a String and is independent of the remindEnable flag above; a
                 * true flag does not imply any particular status text.
                 */
                private String remindStatus;
                private String status;
                private String strPatrolType;
                /**
                 * The field is spelled taskid here but taskId in the normalTask payload. Code that
                 * copies between the two must use each class's own accessor.
                 */
                private int taskid;
                private String userPhone;
                private String userTitle;
                private String useravatar;
                private String userbranchName;
                private String userdisplayname;

                public int getAssignToUserId() {
                    return assignToUserId;
                }

                public void setAssignToUserId(int assignToUserId) {
                    this.assignToUserId = assignToUserId;
                }

                public String getBeginat() {
                    return beginat;
                }

                public void setBeginat(String beginat) {
                    this.beginat = beginat;
                }

                public String getCreatebyuseravatar() {
                    return createbyuseravatar;
                }

                public void setCreatebyuseravatar(String createbyuseravatar) {
                    this.createbyuseravatar = createbyuseravatar;
                }

                public String getCreatebyuserbranchName() {
                    return createbyuserbranchName;
                }

                public void setCreatebyuserbranchName(String createbyuserbranchName) {
                    this.createbyuserbranchName = createbyuserbranchName;
                }

                public String getCreatebyuserdisplayname() {
                    return createbyuserdisplayname;
                }

                public void setCreatebyuserdisplayname(String createbyuserdisplayname) {
                    this.createbyuserdisplayname = createbyuserdisplayname;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getEffective_end_time() {
                    return effective_end_time;
                }

                public void setEffective_end_time(String effective_end_time) {
                    this.effective_end_time = effective_end_time;
                }

                public String getEffective_start_time() {
                    return effective_start_time;
                }

                public void setEffective_start_time(String effective_start_time) {
                    this.effective_start_time = effective_start_time;
                }

                public String getEndat() {
                    return endat;
                }

                public void setEndat(String endat) {
                    this.endat = endat;
                }

                public String getExcuteDate() {
                    return excuteDate;
                }

                public void setExcuteDate(String excuteDate) {
                    this.excuteDate = excuteDate;
                }

                public int getExcuteStatus() {
                    return excuteStatus;
                }

                public void setExcuteStatus(int excuteStatus) {
                    this.excuteStatus = excuteStatus;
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

                /**
                 * Returns null when no log was set; the nested standard results are reachable only
                 * through a non-null log.
                 */
                public LogBean getLog() {
                    return log;
                }

                public void setLog(LogBean log) {
                    this.log = log;
                }

                public int getLogId() {
                    return logId;
                }

                public void setLogId(int logId) {
                    this.logId = logId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPatrolType() {
                    return patrolType;
                }

                public void setPatrolType(int patrolType) {
                    this.patrolType = patrolType;
                }

                public boolean isRemindEnable() {
                    return remindEnable;
                }

                public void setRemindEnable(boolean remindEnable) {
                    this.remindEnable = remindEnable;
                }

                public String getRemindStatus() {
                    return remindStatus;
                }

                public void setRemindStatus(String remindStatus) {
                    this.remindStatus = remindStatus;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getStrPatrolType() {
                    return strPatrolType;
                }

                public void setStrPatrolType(String strPatrolType) {
                    this.strPatrolType = strPatrolType;
                }

                public int getTaskid() {
                    return taskid;
                }

                public void setTaskid(int taskid) {
                    this.taskid = taskid;
                }

                public String getUserPhone() {
                    return userPhone;
                }

                public void setUserPhone(String userPhone) {
                    this.userPhone = userPhone;
                }

                public String getUserTitle() {
                    return userTitle;
                }

                public void setUserTitle(String userTitle) {
                    this.userTitle = userTitle;
                }

                public String getUseravatar() {
                    return useravatar;
                }

                public void setUseravatar(String useravatar) {
                    this.useravatar = useravatar;
                }

                public String getUserbranchName() {
                    return userbranchName;
                }

                public void setUserbranchName(String userbranchName) {
                    this.userbranchName = userbranchName;
                }

                public String getUserdisplayname() {
                    return userdisplayname;
                }

                public void setUserdisplayname(String userdisplayname) {
                    this.userdisplayname = userdisplayname;
                }

                /**
                 * Check-in log of one patrol point. Its identifiers are ints except executeId,
                 * which is a String here, whereas the normalTask payload stores executeId as an
                 * int.
                 */
                public static class LogBean {
                    private int branchId;
                    private String checkInTime;
                    private int checkInType;
                    /**
                     * Because this executeId is text, matching it against the int executeId of a
                     * normalTask needs an explicit conversion. A String of digits compared with
                     * equals to an Integer is never equal.
                     */
                    private String executeId;
                    private int id;
                    /**
                     * isChecked and isExcuted are Strings, not booleans, so their truth is decided
                     * by the text the caller compares against, and both are null when unset.
                     */
                    private String isChecked;
                    private String isExcuted;
                    /**
                     * patrolPointId and pointId are stored separately and both read 0 when unset;
                     * nothing here relates one to the other.
                     */
                    private int patrolPointId;
                    private int patrolType;
                    private String pointCode;
                    private int pointId;
                    private String pointType;
                    private String pointname;
                    /**
                     * standardId and standardResults are independent: a non-zero standardId does
                     * not guarantee that standardResults is set.
                     */
                    private int standardId;
                    private StandardResultsBean standardResults;
                    /**
                     * This status is an int, unlike PatrolBean's String status, so the two cannot
                     * be compared directly.
                     */
                    private int status;
                    private String useravatar;
                    private String userdisplayname;

                    public String getCheckInTime() {
                        return checkInTime;
                    }

                    public void setCheckInTime(String checkInTime) {
                        this.checkInTime = checkInTime;
                    }

                    public String getExecuteId() {
                        return executeId;
                    }

                    public void setExecuteId(String executeId) {
                        this.executeId = executeId;
                    }

                    public int getBranchId() {
                        return branchId;
                    }

                    public void setBranchId(int branchId) {
                        this.branchId = branchId;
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

                    public String getPointType() {
                        return pointType;
                    }

                    public void setPointType(String pointType) {
                        this.pointType = pointType;
                    }

                    public String getPointname() {
                        return pointname;
                    }

                    public void setPointname(String pointname) {
                        this.pointname = pointname;
                    }

                    public int getStandardId() {
                        return standardId;
                    }

                    public void setStandardId(int standardId) {
                        this.standardId = standardId;
                    }

                    /**
                     * Returns the wrapper or null. Callers need a null check here and another on
                     * getStandardResult() before iterating.
                     */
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
                     * Shares its simple name with the StandardResultsBean nested in
                     * NormalTaskBean, but this one holds PollingStandardBean items. The two
                     * wrappers are different types and cannot be assigned to each other, so
                     * imports and qualified names must pick the right one.
                     */
                    public static class StandardResultsBean {
                        /**
                         * The list is stored and returned by reference, in the given order, and
                         * may be null or empty.
                         */
                        private List<PollingStandardBean> standardResult;

                        public List<PollingStandardBean> getStandardResult() {
                            return standardResult;
                        }

                        public void setStandardResult(List<PollingStandardBean> standardResult) {
                            this.standardResult = standardResult;
                        }
                    }
                }
            }

            /**
             * 作业记录
             */
            public static class OperationRecordBean {

                /**
                 * First field of the operation record payload. As elsewhere, the ints read 0 and
                 * the Strings null when never set, and this class does no validation.
                 */
                private int assignToUserId;
                private String createTime;
                private String displayName;
                private String equipmentName;
                /**
                 * excuteId is an int here, matching NormalTaskBean's executeId in type but not in
                 * spelling, and differing in type from LogBean's String executeId.
                 */
                private int excuteId;
                private int id;
                /**
                 * interval (int) and intervalTime (String) are kept separately and nothing derives
                 * one from the other.
                 */
                private int interval;
                private String intervalTime;
                /**
                 * isValid is an int flag, not a boolean. Any meaning of its values is left to
                 * callers, and unset reads as 0.
                 */
                private int isValid;
                private String name;
                private String pic;
                /**
                 * recordStartTime and recordEndTime are unparsed strings, with no check of order
                 * or format.
                 */
                private String recordEndTime;
                private String recordStartTime;
                /**
                 * recordStatus and its text recordStatusDes are set independently and can
                 * disagree.
                 */
                private int recordStatus;
                private String recordStatusDes;
                /**
                 * recordTime holds one string, recordTimes a list of strings and recordTimeIndex a
                 * number, all stored as given. A caller using the index to read recordTimes must
                 * check it against the list size first, since an out-of-range index throws
                 * IndexOutOfBoundsException.
                 */
                private String recordTime;
                private int recordTimeIndex;
                private RecordTimesBean recordTimes;

                public int getAssignToUserId() {
                    return assignToUserId;
                }

                public void setAssignToUserId(int assignToUserId) {
                    this.assignToUserId = assignToUserId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDisplayName() {
                    return displayName;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getInterval() {
                    return interval;
                }

                public void setInterval(int interval) {
                    this.interval = interval;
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

                public RecordTimesBean getRecordTimes() {
                    return recordTimes;
                }

                public void setRecordTimes(RecordTimesBean recordTimes) {
                    this.recordTimes = recordTimes;
                }

                /**
                 * Wrapper whose only content is the list of time strings. The list may be null,
                 * and the getter returns the stored reference, so changes made through it persist
                 * in the bean.
                 */
                public static class RecordTimesBean {
                    private List<String> recordTime;

                    public List<String> getRecordTime() {
                        return recordTime;
                    }

                    public void setRecordTime(List<String> recordTime) {
                        this.recordTime = recordTime;
                    }
                }
            }

            /**
             * 工单
             */
            public static class NormalTaskBean {
                /**
                 * First field of the normalTask payload. Numeric codes here, such as checkInType,
                 * objectType, taskStatus and taskType, each have a parallel name String, and
                 * nothing keeps a code and its name consistent.
                 */
                private int assignToUserId;
                private String assignUserName;
                private String beginTime;
                /**
                 * checkInTime is raw text, with no parsing or range check.
                 */
                private String checkInTime;
                private int checkInType;
                private String checkInTypeName;
                private String createTime;
                private String createUserName;
                private String description;
                private String endTime;
                /**
                 * equipmentId reads 0 when unset, so a 0 may mean either no equipment or an
                 * equipment whose id is 0.
                 */
                private int equipmentId;
                private int executeId;
                private int objectType;
                private String objectTypeName;
                /**
                 * priorityCode is free text, compared as an exact string by any caller.
                 */
                private String priorityCode;
                private int standardId;
                private StandardResultsBean standardResults;
                /**
                 * Holds two status fields: status as a String and taskStatus as an int, along with
                 * taskStatusName. Updating one does not change the others.
                 */
                private String status;
                private int taskId;
                private String taskName;
                private int taskStatus;
                private String taskStatusName;
                private int taskType;
                private String taskTypeName;
                private String useravatar;

                public int getAssignToUserId() {
                    return assignToUserId;
                }

                public void setAssignToUserId(int assignToUserId) {
                    this.assignToUserId = assignToUserId;
                }

                public String getCheckInTime() {
                    return checkInTime;
                }

                public void setCheckInTime(String checkInTime) {
                    this.checkInTime = checkInTime;
                }

                public String getAssignUserName() {
                    return assignUserName;
                }

                public void setAssignUserName(String assignUserName) {
                    this.assignUserName = assignUserName;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public int getCheckInType() {
                    return checkInType;
                }

                public void setCheckInType(int checkInType) {
                    this.checkInType = checkInType;
                }

                public String getCheckInTypeName() {
                    return checkInTypeName;
                }

                public void setCheckInTypeName(String checkInTypeName) {
                    this.checkInTypeName = checkInTypeName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getCreateUserName() {
                    return createUserName;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public int getEquipmentId() {
                    return equipmentId;
                }

                public void setEquipmentId(int equipmentId) {
                    this.equipmentId = equipmentId;
                }

                public int getExecuteId() {
                    return executeId;
                }

                public void setExecuteId(int executeId) {
                    this.executeId = executeId;
                }

                public int getObjectType() {
                    return objectType;
                }

                public void setObjectType(int objectType) {
                    this.objectType = objectType;
                }

                public String getObjectTypeName() {
                    return objectTypeName;
                }

                public void setObjectTypeName(String objectTypeName) {
                    this.objectTypeName = objectTypeName;
                }

                public String getPriorityCode() {
                    return priorityCode;
                }

                public void setPriorityCode(String priorityCode) {
                    this.priorityCode = priorityCode;
                }

                public int getStandardId() {
                    return standardId;
                }

                public void setStandardId(int standardId) {
                    this.standardId = standardId;
                }

                public StandardResultsBean getStandardResults() {
                    return standardResults;
                }

                public void setStandardResults(StandardResultsBean standardResults) {
                    this.standardResults = standardResults;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public int getTaskId() {
                    return taskId;
                }

                public void setTaskId(int taskId) {
                    this.taskId = taskId;
                }

                public String getTaskName() {
                    return taskName;
                }

                public void setTaskName(String taskName) {
                    this.taskName = taskName;
                }

                public int getTaskStatus() {
                    return taskStatus;
                }

                public void setTaskStatus(int taskStatus) {
                    this.taskStatus = taskStatus;
                }

                public String getTaskStatusName() {
                    return taskStatusName;
                }

                public void setTaskStatusName(String taskStatusName) {
                    this.taskStatusName = taskStatusName;
                }

                public int getTaskType() {
                    return taskType;
                }

                public void setTaskType(int taskType) {
                    this.taskType = taskType;
                }

                public String getTaskTypeName() {
                    return taskTypeName;
                }

                public void setTaskTypeName(String taskTypeName) {
                    this.taskTypeName = taskTypeName;
                }

                public String getUseravatar() {
                    return useravatar;
                }

                public void setUseravatar(String useravatar) {
                    this.useravatar = useravatar;
                }

                /**
                 * Shares its simple name with LogBean's StandardResultsBean but holds
                 * Excute_Logs_Result StandardResultBean items, not PollingStandardBean. Code
                 * processing both patrol and normalTask results needs separate handling for each
                 * element type.
                 */
                public static class StandardResultsBean {
                    /**
                     * The list is referenced through four levels of nesting in Excute_Logs_Result,
                     * so moving or renaming any of those nested classes breaks this field's type.
                     */
                    private List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResult;

                    public List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> getStandardResult() {
                        return standardResult;
                    }

                    public void setStandardResult(List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResult) {
                        this.standardResult = standardResult;
                    }
                }
            }
        }
    }
}
