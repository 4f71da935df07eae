/*
 * Holds the detail record of one spare-part guarantee order that is waiting to be received, as a
 * serializable tree of plain fields. The outer object carries scalar order data and five wrapper
 * objects, and each wrapper holds one list of small nested beans for cancel voice logs, cancel
 * requests, handover voice logs, fault pictures and acceptance standards. No method validates,
 * converts or links values. Whatever a setter receives comes back unchanged from the matching
 * getter, and fields never set stay null or 0. Because the whole tree implements Serializable it
 * can be written out in one piece, but only if every list element is serializable too.
 */
package com.dorroren.wispower_tongchen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 备件保障-待领取 详情
 */

public class GuaranteeWaitDetailInfo implements Serializable {
    /**
     * This is null until set, and the getter does not create an empty wrapper. Callers must check
     * both this object and the list inside it before reading log entries.
     */
    private CancelMp3LogsBean cancelMp3Logs;        //作废申请语音记录
    private int checkRepairDepartment;              //维修厂家检测结果
    /**
     * As an int it is 0 when never set, so by the meaning given here an unset order reads as not
     * cancelled. Values other than 0 and 1 are accepted without any check.
     */
    private int isCancelOrder;                      //是否是已作废的订单:0:不是；1：是
    private String departmentCreator;               //任务拟定人部门
    /**
     * Cancel requests are kept in this separate list as well as in the single set of cancel fields
     * below. Each request in the list carries its own remarks, time, operator and voice logs.
     */
    private EquipmentRepairCancelsBean equipmentRepairCancels;      //作废申请列表
    private String cancelRemarks;                   //作废原因
    private String cancelTime;                      //作废申请处理时间
    private String cancelOperator;                  //作废申请处理人
    /**
     * Only a getter is declared for this field, so none of the methods here change it and it reads
     * as 0 until the field itself is written.
     */
    private int TaskAssigntoUserId;                 //任务指派用户ID
    private String createTime;                      //创建订单时间
    private String createUserName;                  //创建人姓名
    private String createUserNumber;                //创建人工号
    private int isHaveRoleRepairCenterFlag;         //当前用户维修中心角色权限标志
    private int repairType;                         //维修方式
    private String repairTypeDes;                   //维修方式描述
    /**
     * An unset value is 0, which by the stated meaning is the not-operable case. A caller that
     * checks for 1 therefore treats missing data as not operable.
     */
    private int isManipulate;                       //1:可操作;0:不可操作
    private String equipmentName;                   //设备名称
    private String equipmentPosition;               //设备位置
    /**
     * The numeric code and strEquipmentStatus are stored separately, and setting one never updates
     * the other, so a writer must set both to keep them in step. The same holds for faultLevel
     * with strFaultLevel and repairStatus with strRepairStatus.
     */
    private int equipmentStatus;                    //设备状态码
    private int faultLevel;                         //故障等级码
    private HandoverMp3LogsBean handoverMp3Logs;        //语音记录
    /**
     * This is the order's identifier as a plain int, and it reads as 0 when never set.
     */
    private int id;
    private EquipRepairPicsBean equipRepairPics;    //记录故障图片
    private ExcuteStandardSelectsBean excuteStandardSelects;        //执行验收标准
    private String remark;                          //备注
    private String repairCode;                      //订单编号
    private int repairStatus;                       //当前状态码
    private String strEquipmentStatus;              //设备状态
    private String strFaultLevel;                   //故障等级
    private String strRepairStatus;                 //维修状态

    /**
     * The stored reference itself is returned, so changes made through the returned wrapper or its
     * list show up in this object.
     */
    public CancelMp3LogsBean getCancelMp3Logs() {
        return cancelMp3Logs;
    }

    public void setCancelMp3Logs(CancelMp3LogsBean cancelMp3Logs) {
        this.cancelMp3Logs = cancelMp3Logs;
    }

    public int getCheckRepairDepartment() {
        return checkRepairDepartment;
    }

    public void setCheckRepairDepartment(int checkRepairDepartment) {
        this.checkRepairDepartment = checkRepairDepartment;
    }

    public int getIsCancelOrder() {
        return isCancelOrder;
    }

    public void setIsCancelOrder(int isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }

    public String getDepartmentCreator() {
        return departmentCreator;
    }

    public void setDepartmentCreator(String departmentCreator) {
        this.departmentCreator = departmentCreator;
    }

    public EquipmentRepairCancelsBean getEquipmentRepairCancels() {
        return equipmentRepairCancels;
    }

    public void setEquipmentRepairCancels(EquipmentRepairCancelsBean equipmentRepairCancels) {
        this.equipmentRepairCancels = equipmentRepairCancels;
    }

    public String getCancelRemarks() {
        return cancelRemarks;
    }

    public void setCancelRemarks(String cancelRemarks) {
        this.cancelRemarks = cancelRemarks;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelOperator() {
        return cancelOperator;
    }

    public void setCancelOperator(String cancelOperator) {
        this.cancelOperator = cancelOperator;
    }

    public int getTaskAssigntoUserId() {
        return TaskAssigntoUserId;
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

    public String getCreateUserNumber() {
        return createUserNumber;
    }

    public void setCreateUserNumber(String createUserNumber) {
        this.createUserNumber = createUserNumber;
    }

    public int getIsHaveRoleRepairCenterFlag() {
        return isHaveRoleRepairCenterFlag;
    }

    public void setIsHaveRoleRepairCenterFlag(int isHaveRoleRepairCenterFlag) {
        this.isHaveRoleRepairCenterFlag = isHaveRoleRepairCenterFlag;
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

    public int getIsManipulate() {
        return isManipulate;
    }

    public void setIsManipulate(int isManipulate) {
        this.isManipulate = isManipulate;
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

    public ExcuteStandardSelectsBean getExcuteStandardSelects() {
        return excuteStandardSelects;
    }

    public void setExcuteStandardSelects(ExcuteStandardSelectsBean excuteStandardSelects) {
        this.excuteStandardSelects = excuteStandardSelects;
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
     * This wrapper holds the cancel voice log list. It is used both at the top level and inside
     * each cancel request, so one type describes both sets of logs.
     */
    public static class CancelMp3LogsBean implements Serializable {
        private List<CancelMp3LogBean> cancelMp3Log;

        /**
         * The live list reference is returned, and it is null until setCancelMp3Log is called, so
         * code that iterates it needs a null check first.
         */
        public List<CancelMp3LogBean> getCancelMp3Log() {
            return cancelMp3Log;
        }

        public void setCancelMp3Log(List<CancelMp3LogBean> cancelMp3Log) {
            this.cancelMp3Log = cancelMp3Log;
        }

        /**
         * Each entry is one voice log. fileSize is kept as text, so any size arithmetic needs
         * parsing first, and pathName is stored exactly as received.
         */
        public static class CancelMp3LogBean implements Serializable {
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
     * This wrapper holds the list of cancel requests. A null or empty list means no request entry
     * is stored, even when the top-level cancel fields hold values.
     */
    public static class EquipmentRepairCancelsBean implements Serializable {
        private List<EquipmentRepairCancelBean> equipmentRepairCancel;

        public List<EquipmentRepairCancelBean> getEquipmentRepairCancel() {
            return equipmentRepairCancel;
        }

        public void setEquipmentRepairCancel(List<EquipmentRepairCancelBean> equipmentRepairCancel) {
            this.equipmentRepairCancel = equipmentRepairCancel;
        }

        /**
         * Each entry is one cancel request. It repeats the operator, remarks and time fields of
         * the outer object but stores them independently, so the outer values and any entry here
         * can differ.
         */
        public static class EquipmentRepairCancelBean implements Serializable {
            /**
             * It reuses the outer CancelMp3LogsBean type, so each request holds its own nested
             * list of voice log entries.
             */
            private CancelMp3LogsBean cancelMp3Logs;
            private String cancelOperator;
            private String cancelRemarks;
            private String cancelTime;

            public CancelMp3LogsBean getCancelMp3Logs() {
                return cancelMp3Logs;
            }

            public void setCancelMp3Logs(CancelMp3LogsBean cancelMp3Logs) {
                this.cancelMp3Logs = cancelMp3Logs;
            }

            public String getCancelOperator() {
                return cancelOperator;
            }

            public void setCancelOperator(String cancelOperator) {
                this.cancelOperator = cancelOperator;
            }

            public String getCancelRemarks() {
                return cancelRemarks;
            }

            public void setCancelRemarks(String cancelRemarks) {
                this.cancelRemarks = cancelRemarks;
            }

            public String getCancelTime() {
                return cancelTime;
            }

            public void setCancelTime(String cancelTime) {
                this.cancelTime = cancelTime;
            }
        }
    }

    /**
     * This wrapper holds the handover voice log list. Its shape matches the cancel log wrapper,
     * but the two are separate types and cannot be passed to each other's setters.
     */
    public static class HandoverMp3LogsBean implements Serializable {
        private List<HandoverMp3LogBean> handoverMp3Log;

        public List<HandoverMp3LogBean> getHandoverMp3Log() {
            return handoverMp3Log;
        }

        public void setHandoverMp3Log(List<HandoverMp3LogBean> handoverMp3Log) {
            this.handoverMp3Log = handoverMp3Log;
        }

        /**
         * Entries have the same three fields as a cancel log entry and follow the same rules: the
         * size is text, the id defaults to 0 and the path is stored as given.
         */
        public static class HandoverMp3LogBean implements Serializable {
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
     * This wrapper holds the fault picture list, and each entry carries three strings under big,
     * middle and small.
     */
    public static class EquipRepairPicsBean implements Serializable {
        private List<EquipRepairPicBean> equipRepairPic;

        public List<EquipRepairPicBean> getEquipRepairPic() {
            return equipRepairPic;
        }

        public void setEquipRepairPic(List<EquipRepairPicBean> equipRepairPic) {
            this.equipRepairPic = equipRepairPic;
        }

        /**
         * The three strings are independent and none is derived from another. An entry may carry
         * only some of them, and any left unset stay null.
         */
        public static class EquipRepairPicBean implements Serializable {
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
     * Unlike the other wrappers, its element type is a nested class of GuaranteeSendordersInfo
     * rather than one declared here, so this record shares acceptance standard entries with that
     * class.
     */
    public static class ExcuteStandardSelectsBean implements Serializable {
        /**
         * Serializing this object also serializes this list, so each element's class must
         * implement Serializable. Otherwise writing the object fails with
         * NotSerializableException.
         */
        private List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> excuteStandardSelect;

        public List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> getExcuteStandardSelect() {
            return excuteStandardSelect;
        }

        /**
         * The caller's list reference is stored without copying, so later changes the caller makes
         * to that list are visible through this object.
         */
        public void setExcuteStandardSelect(List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> excuteStandardSelect) {
            this.excuteStandardSelect = excuteStandardSelect;
        }
    }
}
