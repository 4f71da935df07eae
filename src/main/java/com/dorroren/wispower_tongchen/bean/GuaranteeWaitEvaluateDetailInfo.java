/*
 * Carries a detail record as a mutable bean: each getter returns its field unchanged and each
 * setter stores its argument as given, with no checks and no derived values. Single values such as
 * times, names, codes and flags sit on the outer class. Repeatable data is reached in two steps, a
 * wrapper bean that holds one list, as in
 * getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute(). Each execute entry nests its
 * own part, picture and log wrappers, so data can sit three levels deep. Two field types come from
 * GuaranteeEvaluateResultDetailInfo and GuaranteeSendordersInfo, so this bean shares their shape.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A fresh instance has
 * every int field at 0 and every String and wrapper field, including each nested list holder, at
 * null until a setter runs.
 */
public class GuaranteeWaitEvaluateDetailInfo {

    /**
     * Time values in this class, such as endTime, beginTime, sendTime and doneTime, are kept as
     * String and never parsed here. Their format, and whether one comes before another, depend
     * entirely on what the caller stored.
     */
    private String endTime;

    private String equipmentName;

    /**
     * Numeric status code whose text form lives separately in strEquipmentStatus. Nothing here
     * keeps the two in step: setting one leaves the other as it was, so a caller that changes the
     * code must also set the text if both are shown.
     */
    private int equipmentStatus;
    private String strEquipmentStatus;

    /**
     * Same pairing as equipmentStatus. faultLevel and strFaultLevel are set independently, and an
     * unset instance reports 0 and null.
     */
    private int faultLevel;
    private String strFaultLevel;

    private String beginTime;
    /**
     * Flag held as an int rather than a boolean. Any value set is returned unchanged, and an
     * instance where it was never set reports 0.
     */
    private int isCanReplenish;

    private int id;

    private String priorityCode;

    private String remark;

    private String repairCode;

    /**
     * repairStatus and strRepairStatus form another code and text pair that is not synchronised.
     * Reading one says nothing about whether the other was filled in.
     */
    private int repairStatus;
    private String strRepairStatus;

    private String sendTime;

    private String standardName;

    private String createTime;

    private String createUserName;

    private String createUserNumber;

    /**
     * Int flag like isCanReplenish. It is not range-checked, so values other than the ones a
     * caller expects pass through as stored.
     */
    private int isCanCheck;

    /**
     * repairType is an int code and repairTypeDes a separate String. Neither setter touches the
     * other.
     */
    private int repairType;


    private String repairTypeDes;


    /**
     * Wrapper whose single list holds entries with fileSize, id and pathName. A reader must
     * null-check both this field and the list inside it before iterating.
     */
    private AssignMp3LogsBean assignMp3Logs;

    private String checkUserName;

    private String deliverTime;

    private String deliverUserName;

    private String description;

    private String doneTime;

    private String equipmentPosition;

    /**
     * Wrapper around a list of picture entries, each holding three strings named big, middle and
     * small.
     */
    private EquipRepairPicsBean equipRepairPics;

    /**
     * Wrapper around the list of execute entries. Each entry carries its own parts, pictures and
     * log wrappers, so every level along that path may be null.
     */
    private EquipmentRepairTaskExecutesBean equipmentRepairTaskExecutes;

    /**
     * Wrapper for a third log list whose entries have the same three fields as the assign log
     * entries but a different class.
     */
    private HandoverMp3LogsBean handoverMp3Logs;

    private String maintainUserName;

    /**
     * Typed with a nested class of GuaranteeEvaluateResultDetailInfo. Changing that class changes
     * what this field can hold and what its getter returns.
     */
    private GuaranteeEvaluateResultDetailInfo.ReplenishsBean replenishs;

    private String feedbackRemarks;

    public String getFeedbackRemarks() {
        return feedbackRemarks;
    }

    public void setFeedbackRemarks(String feedbackRemarks) {
        this.feedbackRemarks = feedbackRemarks;
    }

    public GuaranteeEvaluateResultDetailInfo.ReplenishsBean getReplenishs() {
        return replenishs;
    }

    public void setReplenishs(GuaranteeEvaluateResultDetailInfo.ReplenishsBean replenishs) {
        this.replenishs = replenishs;
    }

    /**
     * Reads checkRepairDepartment, whose field is declared further down. Field order in the class
     * body does not affect these accessors.
     */
    public int getCheckRepairDepartment() {
        return checkRepairDepartment;
    }

    public void setCheckRepairDepartment(int checkRepairDepartment) {
        this.checkRepairDepartment = checkRepairDepartment;
    }

    private int checkRepairDepartment;
    public int getIsCanReplenish() {
        return isCanReplenish;
    }

    public void setIsCanReplenish(int isCanReplenish) {
        this.isCanReplenish = isCanReplenish;
    }

    /**
     * Uses GuaranteeSendordersInfo.HurrysBean, the same nested type that class uses, so both
     * classes accept an instance of it directly.
     */
    public GuaranteeSendordersInfo.HurrysBean getHurrys() {
        return hurrys;
    }

    public void setHurrys(GuaranteeSendordersInfo.HurrysBean hurrys) {
        this.hurrys = hurrys;
    }

    public String getDepartmentCreator() {
        return departmentCreator;
    }

    public void setDepartmentCreator(String departmentCreator) {
        this.departmentCreator = departmentCreator;
    }

    private GuaranteeSendordersInfo.HurrysBean hurrys;

    private String departmentCreator;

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

    public int getIsCanCheck() {
        return isCanCheck;
    }

    public void setIsCanCheck(int isCanCheck) {
        this.isCanCheck = isCanCheck;
    }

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

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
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
     * Static nested class, so it can be created without an outer instance. It holds nothing but
     * the list.
     */
    public static class AssignMp3LogsBean {
        /**
         * The list is stored and returned by reference. Any later add or remove a caller makes
         * through either getter or the original reference is seen by every holder of this bean.
         */
        private List<AssignMp3LogBean> assignMp3Log;

        public List<AssignMp3LogBean> getAssignMp3Log() {
            return assignMp3Log;
        }

        public void setAssignMp3Log(List<AssignMp3LogBean> assignMp3Log) {
            this.assignMp3Log = assignMp3Log;
        }

        /**
         * AssignMp3LogBean, DealMp3LogBean and HandoverMp3LogBean have identical fields but are
         * distinct classes. An entry of one cannot go into another's list without copying its
         * fileSize, id and pathName across.
         */
        public static class AssignMp3LogBean {
            /**
             * fileSize is a String, not a number, so sizes cannot be summed or compared
             * numerically without parsing first.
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
     * Picture wrapper shaped like TaskExecutePicsBean further down, but the two are separate types
     * and not interchangeable.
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
         * big, middle and small are stored independently. Nothing here requires all three to be
         * present, so a reader wanting one size must handle null for it on its own.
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
     * Holds the execute list. An empty list and a null list are both possible, and they are
     * distinct states to a caller.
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
         * One execute entry. Fields and accessors are interleaved, but each field still has
         * exactly one getter and one setter.
         */
        public static class EquipmentRepairTaskExecuteBean {
            private int assigntoUserId;
            private String assigntoUserName;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            private String content;
            public String getMaintainTimeConsume() {
                return maintainTimeConsume;
            }

            public void setMaintainTimeConsume(String maintainTimeConsume) {
                this.maintainTimeConsume = maintainTimeConsume;
            }

            private String maintainTimeConsume;
            private DealMp3LogsBean dealMp3Logs;
            /**
             * This equipmentStatus is a String, unlike the outer class's int field of the same
             * name. Copying a value between them needs an explicit conversion.
             */
            private String equipmentStatus;
            private String feedbackContent;
            private String feedbackTime;

            /**
             * typePrice is a String, while price below is a double. The two are stored separately
             * and neither is computed from the other.
             */
            public String getTypePrice() {
                return typePrice;
            }

            public void setTypePrice(String typePrice) {
                this.typePrice = typePrice;
            }

            private String typePrice;
            /**
             * Wrapper for the parts used by this entry, reached as getEquipParts().getEquipPart().
             */
            public EquipPartsBean getEquipParts() {
                return equipParts;
            }

            public void setEquipParts(EquipPartsBean equipParts) {
                this.equipParts = equipParts;
            }

            private EquipPartsBean equipParts;

            /**
             * Pictures attached to this entry, separate from the record-level equipRepairPics on
             * the outer class.
             */
            private TaskExecutePicsBean taskExecutePics;


            public TaskExecutePicsBean getTaskExecutePics() {
                return taskExecutePics;
            }

            public void setTaskExecutePics(TaskExecutePicsBean taskExecutePics) {
                this.taskExecutePics = taskExecutePics;
            }


            private String maintainUserPhone;
            /**
             * Stored as a double. An unset entry reports 0.0, and decimal amounts are subject to
             * binary floating-point rounding; for example, 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double price;
            private String standardExecuteDetail;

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

            public DealMp3LogsBean getDealMp3Logs() {
                return dealMp3Logs;
            }

            public void setDealMp3Logs(DealMp3LogsBean dealMp3Logs) {
                this.dealMp3Logs = dealMp3Logs;
            }

            public String getEquipmentStatus() {
                return equipmentStatus;
            }

            public void setEquipmentStatus(String equipmentStatus) {
                this.equipmentStatus = equipmentStatus;
            }

            public String getFeedbackContent() {
                return feedbackContent;
            }

            public void setFeedbackContent(String feedbackContent) {
                this.feedbackContent = feedbackContent;
            }

            public String getFeedbackTime() {
                return feedbackTime;
            }

            public void setFeedbackTime(String feedbackTime) {
                this.feedbackTime = feedbackTime;
            }

            public String getMaintainUserPhone() {
                return maintainUserPhone;
            }

            public void setMaintainUserPhone(String maintainUserPhone) {
                this.maintainUserPhone = maintainUserPhone;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getStandardExecuteDetail() {
                return standardExecuteDetail;
            }

            public void setStandardExecuteDetail(String standardExecuteDetail) {
                this.standardExecuteDetail = standardExecuteDetail;
            }


            /**
             * Parts wrapper nested three levels down: outer record, then execute entry, then this
             * list.
             */
            public static class EquipPartsBean {
                private List<EquipPartBean> equipPart;

                public List<EquipPartBean> getEquipPart() {
                    return equipPart;
                }

                public void setEquipPart(List<EquipPartBean> equipPart) {
                    this.equipPart = equipPart;
                }

                /**
                 * One part line. partNum and both ids are ints that default to 0 when not set.
                 */
                public static class EquipPartBean {
                    private int equipmentPartId;
                    private String equipmentPartName;
                    /**
                     * Count of this part as stored. It is not checked for zero or negative values.
                     */
                    private int partNum;
                    /**
                     * taskId is kept on each part rather than taken from the surrounding entry, so
                     * parts in one list may carry different task ids.
                     */
                    private int taskId;

                    public int getEquipmentPartId() {
                        return equipmentPartId;
                    }

                    public void setEquipmentPartId(int equipmentPartId) {
                        this.equipmentPartId = equipmentPartId;
                    }

                    public String getEquipmentPartName() {
                        return equipmentPartName;
                    }

                    public void setEquipmentPartName(String equipmentPartName) {
                        this.equipmentPartName = equipmentPartName;
                    }

                    public int getPartNum() {
                        return partNum;
                    }

                    public void setPartNum(int partNum) {
                        this.partNum = partNum;
                    }

                    public int getTaskId() {
                        return taskId;
                    }

                    public void setTaskId(int taskId) {
                        this.taskId = taskId;
                    }
                }
            }
            /**
             * Picture wrapper for an execute entry, with the same big, middle and small layout as
             * EquipRepairPicsBean.
             */
            public static class TaskExecutePicsBean {
                private List<TaskExecutePicBean> taskExecutePic;

                public List<TaskExecutePicBean> getTaskExecutePic() {
                    return taskExecutePic;
                }

                public void setTaskExecutePic(List<TaskExecutePicBean> taskExecutePic) {
                    this.taskExecutePic = taskExecutePic;
                }

                /**
                 * Picture entry whose three strings are set one at a time; any of them may be
                 * null.
                 */
                public static class TaskExecutePicBean {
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
             * Log wrapper attached to a single execute entry, not to the whole record.
             */
            public static class DealMp3LogsBean {
                private List<DealMp3LogBean> dealMp3Log;

                public List<DealMp3LogBean> getDealMp3Log() {
                    return dealMp3Log;
                }

                public void setDealMp3Log(List<DealMp3LogBean> dealMp3Log) {
                    this.dealMp3Log = dealMp3Log;
                }

                /**
                 * Same fields as the assign and handover log entries, kept as its own type.
                 */
                public static class DealMp3LogBean {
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
     * Record-level log wrapper. Its entries match the other two log types field for field.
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
         * Handover log entry. The id is an int defaulting to 0, and pathName is returned exactly
         * as stored.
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

}
