/*
 * A mutable data holder for one repair work order: who created, dispatched and took it, its timing
 * strings, equipment and fault details, voice clips, pictures, urge ("hurry") records and
 * inspection standards. Fields are set and read only through plain getters and setters, with no
 * checks, conversions or derived values, so whatever a setter receives is returned unchanged. Each
 * repeated group is held as a wrapper object around a single list. Code reading it must check for
 * null at every level, because nothing here creates the nested objects. Numeric codes and their
 * text labels are stored side by side and never kept in step.
 */
package com.dorroren.wispower_tongchen.bean;

import com.example.roi_walter.roisdk.result.Excute_Logs_Result;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor and no field initialiser, so a new instance has every int at 0 and every
 * object, string and list field at null until a setter fills it. Unlike ExcuteStandardSelectsBean,
 * this outer type does not implement Serializable.
 */
public class GuaranteeSendordersInfo {
    /**
     * 保修检修
     * 保修种类
     */
    private int checkRepairDepartment;

    /**
     * Stored exactly as set; nothing in this class counts it down or compares it with a clock, so
     * it stays at whatever value was last assigned.
     */
    private int hurryLeftSec;
    /**
     * Kept as an int rather than a boolean; its codes are not interpreted anywhere in this class.
     */
    private int hurryisCan;
    /**
     * Wrapper around the list of urge records; null until setHurrys is called, so callers must
     * check both this and the inner list.
     */
    private HurrysBean hurrys;

    /**
     * Returns the stored wrapper itself, not a copy, so changes made through it are seen by every
     * other holder of this instance.
     */
    public HurrysBean getHurrys() {
        return hurrys;
    }

    public void setHurrys(HurrysBean hurrys) {
        this.hurrys = hurrys;
    }

    public int getCheckRepairDepartment() {
        return checkRepairDepartment;
    }

    public void setCheckRepairDepartment(int checkRepairDepartment) {
        this.checkRepairDepartment = checkRepairDepartment;
    }

    public int getHurryLeftSec() {
        return hurryLeftSec;
    }

    public void setHurryLeftSec(int hurryLeftSec) {
        this.hurryLeftSec = hurryLeftSec;
    }

    public int getHurryisCan() {
        return hurryisCan;
    }

    public void setHurryisCan(int hurryisCan) {
        this.hurryisCan = hurryisCan;
    }

    /**
     * 任务状态
     */
    private int isManipulate;
    /**
     * Time values in this class, such as this one, beginTime, deliverTime, endTime, sendTime and
     * taskCheckInTime, are plain strings with no parsing or format check, so any text a setter
     * receives is kept.
     */
    private String createTime;
    private String createUserName;
    private String createUserNumber;
    /**
     * The numeric type and its description in repairTypeDes are separate fields; setting one never
     * changes the other.
     */
    private int repairType;
    private String repairTypeDes;
    private String feedbackRemarks;
    /**
     * 改派语音
     */
    private AssignMp3LogsBean assignMp3Logs;
    /**
     * 创建故障时间
     */
    private String beginTime;
    /**
     * 保修这名字
     */
    private String checkUserName;
    /**
     * 派单时间（处理时间）
     */
    private String deliverTime;
    /**
     * Its javadoc-style accessors below behave the same as the uncommented ones: direct read and
     * write.
     */
    private String departmentCreator;

    /**
     * @return the departmentCreator
     */
    public String getDepartmentCreator() {
        return departmentCreator;
    }

    /**
     * @param departmentCreator the departmentCreator to set
     */
    public void setDepartmentCreator(String departmentCreator) {
        this.departmentCreator = departmentCreator;
    }

    /**
     * 派单人
     */
    private String deliverUserName;
    /**
     * 故障描述
     */
    private String description;
    /**
     * 接单时间（修好所需时间）
     */
    private String endTime;
    /**
     * 故障名称
     */
    private String equipmentName;
    /**
     * One of three separate integer ids here, alongside taskId and the order's own id; none is
     * derived from another.
     */
    private int taskExecuteId;

    /**
     * Its codes are not interpreted anywhere in this class.
     */
    private int taskObjectType;
    private int taskId;
    public int getTaskExecuteId() {
        return taskExecuteId;
    }

    public void setTaskExecuteId(int taskExecuteId) {
        this.taskExecuteId = taskExecuteId;
    }

    /**
     * Integer user id, distinct from the name strings such as createUserName, which are not looked
     * up from it.
     */
    private int taskCreateByUserId;
    private String taskCheckInTime;
    /**
     * An int code paired with the time string above; no rule here ties the two together.
     */
    private int taskCheckInType;
    /**
     * @return the taskObjectType
     */
    public int getTaskObjectType() {
        return taskObjectType;
    }

    /**
     * @param taskObjectType the taskObjectType to set
     */
    public void setTaskObjectType(int taskObjectType) {
        this.taskObjectType = taskObjectType;
    }

    /**
     * @return the taskId
     */
    public int getTaskId() {
        return taskId;
    }

    /**
     * @param taskId the taskId to set
     */
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskCheckInType() {
        return taskCheckInType;
    }

    public void setTaskCheckInType(int taskCheckInType) {
        this.taskCheckInType = taskCheckInType;
    }

    public String getTaskCheckInTime() {
        return taskCheckInTime;
    }

    public void setTaskCheckInTime(String taskCheckInTime) {
        this.taskCheckInTime = taskCheckInTime;
    }

    public int getTaskCreateByUserId() {
        return taskCreateByUserId;
    }

    public void setTaskCreateByUserId(int taskCreateByUserId) {
        this.taskCreateByUserId = taskCreateByUserId;
    }

    /**
     * 检修位置
     */
    private String equipmentPosition;
    /**
     * 设备状态
     */
    private int equipmentStatus;
    /**
     * Only a getter is declared for this field, so within this class it can be read but not
     * assigned through a setter.
     */
    private ExcuteStandardSelectsBean excuteStandardSelects;

    /**
     * Declared above its field, which Java permits because member order inside a class does not
     * matter.
     */
    public TaskStandardResultsBean getTaskStandardResults() {
        return taskStandardResults;
    }

    public void setTaskStandardResults(TaskStandardResultsBean taskStandardResults) {
        this.taskStandardResults = taskStandardResults;
    }

    /**
     * Holds results typed by the SDK's Excute_Logs_Result nested bean, so this class depends on
     * that library type.
     */
    private TaskStandardResultsBean taskStandardResults;

    /**
     * Returns null unless the field was filled by some means other than a setter, since none
     * exists for it.
     */
    public ExcuteStandardSelectsBean getExcuteStandardSelects() {
        return excuteStandardSelects;
    }

    /**
     * Like excuteStandardSelects, this value has a getter but no matching setter in this class.
     */
    public int getTaskAssigntoUserId() {
        return taskAssigntoUserId;
    }

    private int taskAssigntoUserId;

    /**
     * 故障等级
     */
    private int faultLevel;
    /**
     * Wrapper around handover voice-clip entries; the same shape as assignMp3Logs but a distinct
     * type, so the two cannot be swapped.
     */
    private HandoverMp3LogsBean handoverMp3Logs;
    /**
     * The order's own id; each voice-clip entry carries a separate id of its own.
     */
    private int id;
    /**
     * 图片
     */
    private EquipRepairPicsBean equipRepairPics;
    /**
     * Wrapper whose list holds one entry per assignee record, each with its own picture wrapper.
     */
    private EquipmentRepairTaskExecutesBean equipmentRepairTaskExecutes;
    /**
     * 接单人 姓名
     */
    private String maintainUserName;

    /**
     * Read-only from outside: there is no setIsManipulate, so the value stays 0 unless set another
     * way.
     */
    public int getIsManipulate() {
        return isManipulate;
    }

    /**
     * 优先级
     */
    private String priorityCode;
    /**
     * 备注 维修人反馈
     */
    private String remark;
    /**
     * 编码
     */
    private String repairCode;
    /**
     * 保修状态
     */
    private int repairStatus;
    /**
     * 派单时间
     */
    private String sendTime;
    /**
     * Independent of the standardName held in each ExcuteStandardSelectBean; neither is copied
     * from the other.
     */
    private String standardName;
    /**
     * Text forms that sit beside equipmentStatus, faultLevel and repairStatus; the setters never
     * convert between a code and its string, so a caller updating one must update its partner too.
     */
    private String strEquipmentStatus;
    private String strFaultLevel;
    private String strRepairStatus;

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

    public String getCreateUserNumber() {
        return createUserNumber;
    }

    public void setCreateUserNumber(String createUserNumber) {
        this.createUserNumber = createUserNumber;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public String getRepairTypeDes() {
        return repairTypeDes;
    }

    public void setRepairTypeDes(String repairTypeDes) {
        this.repairTypeDes = repairTypeDes;
    }

    public String getFeedbackRemarks() {
        return feedbackRemarks;
    }

    public void setFeedbackRemarks(String feedbackRemarks) {
        this.feedbackRemarks = feedbackRemarks;
    }

    /**
     * Voice-clip wrapper for reassignment; an empty list and a null list are distinct states that
     * callers may need to treat alike.
     */
    public static class AssignMp3LogsBean {
        /**
         * Stored and returned as the same List instance, so adding to the returned list changes
         * this bean.
         */
        private List<AssignMp3LogBean> assignMp3Log;

        public List<AssignMp3LogBean> getAssignMp3Log() {
            return assignMp3Log;
        }

        public void setAssignMp3Log(List<AssignMp3LogBean> assignMp3Log) {
            this.assignMp3Log = assignMp3Log;
        }

        /**
         * Static nested type, so it can be created without an enclosing instance, as
         * GuaranteeSendordersInfo.AssignMp3LogsBean.AssignMp3LogBean.
         */
        public static class AssignMp3LogBean {

            /**
             * Size kept as a string, so any numeric use requires the caller to parse it and handle
             * text that is not a number.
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


    /**
     * Returns null until setAssignMp3Logs has been called.
     */
    public AssignMp3LogsBean getAssignMp3Logs() {
        return assignMp3Logs;
    }

    public void setAssignMp3Logs(AssignMp3LogsBean assignMp3Logs) {
        this.assignMp3Logs = assignMp3Logs;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getDeliverUserName() {
        return deliverUserName;
    }

    public void setDeliverUserName(String deliverUserName) {
        this.deliverUserName = deliverUserName;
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

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentPosition() {
        return equipmentPosition;
    }

    public void setEquipmentPosition(String equipmentPosition) {
        this.equipmentPosition = equipmentPosition;
    }

    public int getEquipmentStatus() {
        return equipmentStatus;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public int getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }

    public HandoverMp3LogsBean getHandoverMp3Logs() {
        return handoverMp3Logs;
    }

    public void setHandoverMp3Logs(HandoverMp3LogsBean handoverMp3Logs) {
        this.handoverMp3Logs = handoverMp3Logs;
    }

    /**
     * Returns 0 for a fresh instance, which cannot be told apart from an id set to 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EquipRepairPicsBean getEquipRepairPics() {
        return equipRepairPics;
    }

    public void setEquipRepairPics(EquipRepairPicsBean equipRepairPics) {
        this.equipRepairPics = equipRepairPics;
    }

    /**
     * Callers walk wrapper, list and then each entry's taskExecutePics; every step can be null.
     */
    public EquipmentRepairTaskExecutesBean getEquipmentRepairTaskExecutes() {
        return equipmentRepairTaskExecutes;
    }

    public void setEquipmentRepairTaskExecutes(EquipmentRepairTaskExecutesBean equipmentRepairTaskExecutes) {
        this.equipmentRepairTaskExecutes = equipmentRepairTaskExecutes;
    }

    public String getMaintainUserName() {
        return maintainUserName;
    }

    public void setMaintainUserName(String maintainUserName) {
        this.maintainUserName = maintainUserName;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public int getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(int repairStatus) {
        this.repairStatus = repairStatus;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStrEquipmentStatus() {
        return strEquipmentStatus;
    }

    public void setStrEquipmentStatus(String strEquipmentStatus) {
        this.strEquipmentStatus = strEquipmentStatus;
    }

    public String getStrFaultLevel() {
        return strFaultLevel;
    }

    public void setStrFaultLevel(String strFaultLevel) {
        this.strFaultLevel = strFaultLevel;
    }

    public String getStrRepairStatus() {
        return strRepairStatus;
    }

    public void setStrRepairStatus(String strRepairStatus) {
        this.strRepairStatus = strRepairStatus;
    }

    /**
     * Same one-list wrapper pattern used by all repeated groups in this class.
     */
    public static class EquipmentRepairTaskExecutesBean {
        private List<EquipmentRepairTaskExecuteBean> equipmentRepairTaskExecute;

        public List<EquipmentRepairTaskExecuteBean> getEquipmentRepairTaskExecute() {
            return equipmentRepairTaskExecute;
        }

        public void setEquipmentRepairTaskExecute(List<EquipmentRepairTaskExecuteBean> equipmentRepairTaskExecute) {
            this.equipmentRepairTaskExecute = equipmentRepairTaskExecute;
        }

        /**
         * The sample in its existing comment shows a zero id, an empty name and an empty picture
         * list, which are also the state a caller may have to handle.
         */
        public static class EquipmentRepairTaskExecuteBean {
            /**
             * assigntoUserId : 0
             * assigntoUserName :
             * taskExecutePics : {"taskExecutePic":[]}
             */
            /**
             * 接单人 id
             */
            private int assigntoUserId;
            /**
             * 接单人 姓名
             */
            private String assigntoUserName;
            /**
             * 图片
             */
            private TaskExecutePicsBean taskExecutePics;

            public int getAssigntoUserId() {
                return assigntoUserId;
            }

            public void setAssigntoUserId(int assigntoUserId) {
                this.assigntoUserId = assigntoUserId;
            }

            public String getAssigntoUserName() {
                return assigntoUserName;
            }

            public void setAssigntoUserName(String assigntoUserName) {
                this.assigntoUserName = assigntoUserName;
            }

            public TaskExecutePicsBean getTaskExecutePics() {
                return taskExecutePics;
            }

            public void setTaskExecutePics(TaskExecutePicsBean taskExecutePics) {
                this.taskExecutePics = taskExecutePics;
            }

            /**
             * Its list is declared as List<?>, so elements come back as Object and must be cast by
             * the caller.
             */
            public static class TaskExecutePicsBean {
                /**
                 * Wildcard element type: nothing can be added through this reference except null.
                 */
                private List<?> taskExecutePic;

                public List<?> getTaskExecutePic() {
                    return taskExecutePic;
                }

                public void setTaskExecutePic(List<?> taskExecutePic) {
                    this.taskExecutePic = taskExecutePic;
                }
            }
        }
    }

    /**
     * Wrapper for order pictures; each entry offers three sizes.
     */
    public static class EquipRepairPicsBean {
        private List<EquipRepairPicBean> equipRepairPic;

        public List<EquipRepairPicBean> getEquipRepairPic() {
            return equipRepairPic;
        }

        public void setEquipRepairPic(List<EquipRepairPicBean> equipRepairPic) {
            this.equipRepairPic = equipRepairPic;
        }

        /**
         * The big, middle and small strings are independent; any of them may be null while others
         * are set.
         */
        public static class EquipRepairPicBean {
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
     * Its element type HurryBean is declared beside it in the outer class rather than inside it,
     * so it is named GuaranteeSendordersInfo.HurryBean.
     */
    public static class HurrysBean{
        private List<HurryBean> hurry;

        public List<HurryBean> getHurry() {
            return hurry;
        }

        public void setHurry(List<HurryBean> hurry) {
            this.hurry = hurry;
        }
    }
    /**
     * One urge record: who urged, the text, a time string and optional voice clips.
     */
    public static class HurryBean {
        private String hurryUser;
        private String hurryDes;
        private String hurryTime;
        /**
         * Null unless set, even when the other three fields are filled.
         */
        private HurryMp3LogsBean hurryMp3Logs;

        public String getHurryUser() {
            return hurryUser;
        }

        public void setHurryUser(String hurryUser) {
            this.hurryUser = hurryUser;
        }

        public String getHurryDes() {
            return hurryDes;
        }

        public void setHurryDes(String hurryDes) {
            this.hurryDes = hurryDes;
        }

        public String getHurryTime() {
            return hurryTime;
        }

        public void setHurryTime(String hurryTime) {
            this.hurryTime = hurryTime;
        }

        public HurryMp3LogsBean getHurryMp3Logs() {
            return hurryMp3Logs;
        }

        public void setHurryMp3Logs(HurryMp3LogsBean hurryMp3Logs) {
            this.hurryMp3Logs = hurryMp3Logs;
        }

        /**
         * Nested inside HurryBean, so its full name is
         * GuaranteeSendordersInfo.HurryBean.HurryMp3LogsBean.
         */
        public static class HurryMp3LogsBean {
            private List<HurryMp3LogBean> hurryMp3Log;

            public List<HurryMp3LogBean> getHurryMp3Log() {
                return hurryMp3Log;
            }

            public void setHurryMp3Log(List<HurryMp3LogBean> hurryMp3Log) {
                this.hurryMp3Log = hurryMp3Log;
            }

            /**
             * Fields match AssignMp3LogBean and HandoverMp3LogBean, but the types are unrelated,
             * so code handling all three must deal with each separately.
             */
            public static class HurryMp3LogBean {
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

    /**
     * Holds handover voice clips in one list, returned by reference.
     */
    public static class HandoverMp3LogsBean {
        private List<HandoverMp3LogBean> handoverMp3Log;

        public List<HandoverMp3LogBean> getHandoverMp3Log() {
            return handoverMp3Log;
        }

        public void setHandoverMp3Log(List<HandoverMp3LogBean> handoverMp3Log) {
            this.handoverMp3Log = handoverMp3Log;
        }

        /**
         * Same three fields as the other voice-clip entries; fileSize is text and id defaults to
         * 0.
         */
        public static class HandoverMp3LogBean {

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
    /**
     * Thin wrapper that only reuses the SDK bean type for its list elements; it adds no fields of
     * its own.
     */
    public static class TaskStandardResultsBean {

        /**
         * Element type comes from Excute_Logs_Result, the only use of that import in this class.
         */
        private List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResult;

        public List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> getStandardResult() {
            return standardResult;
        }

        public void setStandardResult(List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResult) {
            this.standardResult = standardResult;
        }
    }
    /**
     * Together with its nested entry type, one of only two types here that implement Serializable,
     * so these two can be passed on their own where Java serialization is required.
     */
    public static class ExcuteStandardSelectsBean implements Serializable {
        private List<ExcuteStandardSelectBean> excuteStandardSelect;

        public List<ExcuteStandardSelectBean> getExcuteStandardSelect() {
            return excuteStandardSelect;
        }

        public void setExcuteStandardSelect(List<ExcuteStandardSelectBean> excuteStandardSelect) {
            this.excuteStandardSelect = excuteStandardSelect;
        }

        /**
         * Implements Serializable as well, which the outer wrapper needs for its list elements to
         * be serialised with it.
         */
        public static class ExcuteStandardSelectBean implements Serializable {
            /**
             * standardName : 维修前
             * standardId : 1
             */
            private int standardId;
            /**
             * The existing comment pairs a sample name with standardId 1; the class itself does
             * not enforce any link between an id and a name.
             */
            private String standardName;

            public int getStandardId() {
                return standardId;
            }

            public void setStandardId(int standardId) {
                this.standardId = standardId;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }
        }
    }


}
