/*
 * Models one detailed record. It has creation and confirmation fields, center operator and
 * remarks, equipment name and position, and status and fault-level codes alongside their
 * str-prefixed text forms. It also has a repair code and type, int permission flags, and three
 * nested wrappers that each hold one list: picture entries with big, middle and small strings, and
 * two kinds of mp3 log entries with id, path name and size. No constructor is declared, so every
 * field starts at its Java default and is filled through setters. Reaching a picture takes two
 * steps, getEquipRepairPics().getEquipRepairPic(), and either step can return null.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

public class GuaranteeNoneffectiveDetailInfo {

    /**
     * A single String, unlike the two mp3 log wrappers below that hold lists of entries; nothing
     * here splits or parses it.
     */
    private String cancelOrderMp3s;
    /**
     * All time fields are plain strings. Nothing here checks their format or the order between
     * createTime, confirmTime and centerConfirmTime.
     */
    private String centerConfirmTime;
    private String centerOperator;
    private String centerRemark;
    private String confirmTime;
    private String createTime;
    private String createUserName;
    private String createUserNumber;
    private String departmentCreator;
    /**
     * A wrapper around a list rather than the list itself. It is null until set, and the list
     * inside it may be null as well.
     */
    private EquipRepairPicsBean equipRepairPics;
    private String equipmentName;
    private String equipmentPosition;
    /**
     * An int code whose text form is kept in strEquipmentStatus. The same split holds for
     * faultLevel with strFaultLevel and repairStatus with strRepairStatus. Setters change only one
     * side, so update both when changing either.
     */
    private int equipmentStatus;
    private int faultLevel;
    private HandoverMp3LogsBean handoverMp3Logs;
    /**
     * A primitive id, so a missing value and an id of 0 both read as 0.
     */
    private int id;
    private InvalidationMp3LogsBean invalidationMp3Logs;
    /**
     * isCanCheck, isCanHandle and isManipulate are ints, not booleans. Values that were never set
     * read as 0, and no range is enforced here.
     */
    private int isCanCheck;
    private int isCanHandle;
    private int isManipulate;
    private String remark;
    private String repairCenterRemark;
    private String repairCode;
    private int repairStatus;
    /**
     * An int code paired with the text in repairTypeDes, under the same rule: each side is set
     * separately.
     */
    private int repairType;
    private String repairTypeDes;
    private String strEquipmentStatus;
    private String strFaultLevel;
    private String strRepairStatus;

    public String getCancelOrderMp3s() {
        return cancelOrderMp3s;
    }

    public void setCancelOrderMp3s(String cancelOrderMp3s) {
        this.cancelOrderMp3s = cancelOrderMp3s;
    }

    public String getRepairCenterRemark() {
        return repairCenterRemark;
    }

    public void setRepairCenterRemark(String repairCenterRemark) {
        this.repairCenterRemark = repairCenterRemark;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getDepartmentCreator() {
        return departmentCreator;
    }

    public void setDepartmentCreator(String departmentCreator) {
        this.departmentCreator = departmentCreator;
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

    public String getCenterConfirmTime() {
        return centerConfirmTime;
    }

    public void setCenterConfirmTime(String centerConfirmTime) {
        this.centerConfirmTime = centerConfirmTime;
    }

    public String getCenterOperator() {
        return centerOperator;
    }

    public void setCenterOperator(String centerOperator) {
        this.centerOperator = centerOperator;
    }

    public String getCenterRemark() {
        return centerRemark;
    }

    public void setCenterRemark(String centerRemark) {
        this.centerRemark = centerRemark;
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

    /**
     * Returns the wrapper object; the entries themselves come from calling getHandoverMp3Log() on
     * it.
     */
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

    public InvalidationMp3LogsBean getInvalidationMp3Logs() {
        return invalidationMp3Logs;
    }

    public void setInvalidationMp3Logs(InvalidationMp3LogsBean invalidationMp3Logs) {
        this.invalidationMp3Logs = invalidationMp3Logs;
    }

    public int getIsCanCheck() {
        return isCanCheck;
    }

    public void setIsCanCheck(int isCanCheck) {
        this.isCanCheck = isCanCheck;
    }

    public int getIsCanHandle() {
        return isCanHandle;
    }

    public void setIsCanHandle(int isCanHandle) {
        this.isCanHandle = isCanHandle;
    }

    public int getIsManipulate() {
        return isManipulate;
    }

    public void setIsManipulate(int isManipulate) {
        this.isManipulate = isManipulate;
    }

    /**
     * Returns the wrapper, not the picture list. Call getEquipRepairPic on the result, and check
     * both for null.
     */
    public EquipRepairPicsBean getEquipRepairPics() {
        return equipRepairPics;
    }

    public void setEquipRepairPics(EquipRepairPicsBean equipRepairPics) {
        this.equipRepairPics = equipRepairPics;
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
     * The static nested wrappers from here down can be built without an outer instance, and each
     * holds exactly one list field.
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
         * One picture entry made of three strings named big, middle and small; any of them is null
         * if it was never set.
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
     * Has the same shape as HandoverMp3LogsBean: a wrapper with one list of entries carrying id,
     * pathName and fileSize. The two are separate types, so code that handles both needs two
     * paths.
     */
    public static class InvalidationMp3LogsBean {
        /**
         * Null until set, so check for null before iterating.
         */
        private List<InvalidationMp3LogBean> invalidationMp3Log;

        public List<InvalidationMp3LogBean> getInvalidationMp3Log() {
            return invalidationMp3Log;
        }

        public void setInvalidationMp3Log(List<InvalidationMp3LogBean> invalidationMp3Log) {
            this.invalidationMp3Log = invalidationMp3Log;
        }

        public static class InvalidationMp3LogBean {
            /**
             * The file size is a String, not a number, so any arithmetic needs parsing first and
             * must cope with null or non-numeric text.
             */
            private String fileSize;
            /**
             * An int id that defaults to 0 when absent, so a missing id and a real id of 0 read
             * the same.
             */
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

    public static class HandoverMp3LogsBean {
        /**
         * Null until set, like the other wrapper lists.
         */
        private List<HandoverMp3LogBean> handoverMp3Log;

        public List<HandoverMp3LogBean> getHandoverMp3Log() {
            return handoverMp3Log;
        }

        public void setHandoverMp3Log(List<HandoverMp3LogBean> handoverMp3Log) {
            this.handoverMp3Log = handoverMp3Log;
        }

        /**
         * Its fields mirror InvalidationMp3LogBean one for one, but a change to one entry type
         * does not carry over to the other.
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
