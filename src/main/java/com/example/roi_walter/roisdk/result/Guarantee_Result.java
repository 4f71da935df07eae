/*
 * One flat repair record with no nested types, no base class and no lazy defaults: strings start
 * null and ints start at 0 until set, and setters store values unchanged.
 */
package com.example.roi_walter.roisdk.result;

public class Guarantee_Result {

    /**
     * assigntoUserName :
     * equipmentId : 0
     * equipmentName :
     * equipmentPosition : string
     * equipmentStatus : string
     * faultLevel : 0
     * id : 14
     * repairCode : 0
     * repairStatus : 注册
     */

    private String assigntoUserName;
    /**
     * An int identifier kept apart from id; nothing here links the two.
     */
    private int equipmentId;
    private String equipmentName;
    private String equipmentPosition;
    private String equipmentStatus;
    /**
     * Text, while GuaranteeRelevanceResult keeps both a text faultLevel and an int faultLevelCode.
     */
    private String faultLevel;
    private int id;
    /**
     * An int here but a String in the GuaranteeRelevanceResult repair bean, so copying between the
     * two needs a conversion.
     */
    private int repairCode;
    /**
     * Text only, with no numeric status field beside it as GuaranteeRelevanceResult has.
     */
    private String repairStatus;

    public String getAssigntoUserName() {
        return assigntoUserName;
    }

    public void setAssigntoUserName(String assigntoUserName) {
        this.assigntoUserName = assigntoUserName;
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

    public String getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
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

    public String getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(String faultLevel) {
        this.faultLevel = faultLevel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(int repairCode) {
        this.repairCode = repairCode;
    }
}
