/*
 * Models a count plus a list of GuaranteeListBean records, each with equipment, fault-level,
 * repair-status and assigned-user fields. Neither class declares a constructor, so instances start
 * with Java defaults (0, false, null) and are filled through setters. Several facts are kept
 * twice, once as text and once as an int code, and nothing here keeps the two in step.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

public class GuaranteeInfo {

    /**
     * Stored independently of equipmentRepair; nothing makes it match the list, so it can differ
     * from equipmentRepair.size().
     */
    private int count;
    /**
     * Null until setEquipmentRepair is called, so callers that iterate it must handle null.
     */
    private List<GuaranteeListBean> equipmentRepair;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GuaranteeListBean> getEquipmentRepair() {
        return equipmentRepair;
    }

    public void setEquipmentRepair(List<GuaranteeListBean> equipmentRepair) {
        this.equipmentRepair = equipmentRepair;
    }

    /**
     * A static nested class, so it can be created and used without an enclosing GuaranteeInfo
     * instance.
     */
    public static class GuaranteeListBean {

        private String assigntoUserName;
        private int equipmentId;
        private String equipmentName;
        private String equipmentPosition;
        /**
         * Text and code forms come in pairs here and below: equipmentStatus with
         * equipmentStatusCode, faultLevel with faultLevelCode, repairStatus with repairStatusCode,
         * and repairStatusDesTC with repairStatusTC. Each setter updates one side only, so
         * changing one value means setting its partner as well.
         */
        private String equipmentStatus;
        private int equipmentStatusCode;
        private String faultLevel;
        private int faultLevelCode;
        /**
         * Defaults to 0 until set, and no uniqueness is enforced here.
         */
        private int id;
        /**
         * A primitive boolean, so a value that was never set reads as false rather than as
         * missing.
         */
        private boolean isFeedback;
        /**
         * Kept as an int rather than a boolean, as isHavePic is; a value that was never set reads
         * as 0.
         */
        private int isHaveMp3;
        private int isHavePic;
        private String repairCode;
        private String repairStatus;
        private int repairStatusCode;
        private String repairStatusDesTC;
        private int repairStatusTC;
        private int repairType;

        public int getIsHaveMp3() {
            return isHaveMp3;
        }

        public void setIsHaveMp3(int isHaveMp3) {
            this.isHaveMp3 = isHaveMp3;
        }

        public int getIsHavePic() {
            return isHavePic;
        }

        public void setIsHavePic(int isHavePic) {
            this.isHavePic = isHavePic;
        }

        public int getRepairType() {
            return repairType;
        }

        public void setRepairType(int repairType) {
            this.repairType = repairType;
        }

        public int getEquipmentId() {
            return equipmentId;
        }

        public void setEquipmentId(int equipmentId) {
            this.equipmentId = equipmentId;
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

        public String getEquipmentStatus() {
            return equipmentStatus;
        }

        public void setEquipmentStatus(String equipmentStatus) {
            this.equipmentStatus = equipmentStatus;
        }

        public int getEquipmentStatusCode() {
            return equipmentStatusCode;
        }

        public void setEquipmentStatusCode(int equipmentStatusCode) {
            this.equipmentStatusCode = equipmentStatusCode;
        }

        public String getFaultLevel() {
            return faultLevel;
        }

        public void setFaultLevel(String faultLevel) {
            this.faultLevel = faultLevel;
        }

        public int getFaultLevelCode() {
            return faultLevelCode;
        }

        public void setFaultLevelCode(int faultLevelCode) {
            this.faultLevelCode = faultLevelCode;
        }

        /**
         * Follows the is-prefix boolean getter pattern applied to a field already named
         * isFeedback, which gives isIsFeedback; callers must use this exact name.
         */
        public boolean isIsFeedback() {
            return isFeedback;
        }

        public void setIsFeedback(boolean isFeedback) {
            this.isFeedback = isFeedback;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRepairCode() {
            return repairCode;
        }

        public void setRepairCode(String repairCode) {
            this.repairCode = repairCode;
        }

        public String getRepairStatus() {
            return repairStatus;
        }

        public void setRepairStatus(String repairStatus) {
            this.repairStatus = repairStatus;
        }

        public int getRepairStatusCode() {
            return repairStatusCode;
        }

        public void setRepairStatusCode(int repairStatusCode) {
            this.repairStatusCode = repairStatusCode;
        }

        public String getRepairStatusDesTC() {
            return repairStatusDesTC;
        }

        public void setRepairStatusDesTC(String repairStatusDesTC) {
            this.repairStatusDesTC = repairStatusDesTC;
        }

        public int getRepairStatusTC() {
            return repairStatusTC;
        }

        public void setRepairStatusTC(int repairStatusTC) {
            this.repairStatusTC = repairStatusTC;
        }

        public String getAssigntoUserName() {
            return assigntoUserName;
        }

        public void setAssigntoUserName(String assigntoUserName) {
            this.assigntoUserName = assigntoUserName;
        }
    }
}
