/*
 * Carries one device's detail record as read-only text. Every field is a String, including dates,
 * price, periods and statuses, so no parsing, range or date check happens here and callers must
 * convert values themselves. No setter or constructor assigns the fields, so each getter returns
 * null until the object is filled from outside this class. The getters are one-line returns with
 * no fallback.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Device_Detail_Resurt extends BaseResultModel {
    private String branchName;
    private String buildingName;
    private String buildingOrgName;
    private String code;
    private String contacts;
    private String contactsPhone;
    /**
     * energyEfficiencyIndex is text here, while DivLifeCycleAskResult holds a field of the same
     * name as an int, so the two cannot be compared without conversion.
     */
    private String energyEfficiencyIndex;
    private String equipmentClassName;
    private String equipmentRunStatus;
    private String equipmentStatus;
    /**
     * guarantee_period, maintenance_period and purchase_date keep underscore names while the other
     * fields are camelCase. Each getter name follows its field as written, so renaming a field
     * also renames its getter.
     */
    private String guarantee_period;
    /**
     * isMainEquipment is a String, not a boolean, so any truth test has to compare the text.
     */
    private String isMainEquipment;
    private String maintenance_period;
    private String manufacturer;
    private String manufacturerPhone;
    private String name;
    /**
     * price is a String, so a value such as "12.50" must be parsed by the caller, and an empty or
     * non-numeric value fails there rather than here.
     */
    private String price;
    private String produceDate;
    private String purchase_date;
    private String remark;
    private String reportCheckAheadPeriod;
    private String reportCheckPeriod;
    private String reportCheckStartDate;
    private String serviceTel;
    private String specs;
    private String specsUserDefined;
    private String supplier;
    /**
     * useBranchNames is one String, not a list; any splitting into separate names is left to the
     * caller.
     */
    private String useBranchNames;

    public String getBranchName() {
        return branchName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingOrgName() {
        return buildingOrgName;
    }

    public String getCode() {
        return code;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getEnergyEfficiencyIndex() {
        return energyEfficiencyIndex;
    }

    public String getEquipmentClassName() {
        return equipmentClassName;
    }

    public String getEquipmentRunStatus() {
        return equipmentRunStatus;
    }

    public String getEquipmentStatus() {
        return equipmentStatus;
    }

    public String getGuarantee_period() {
        return guarantee_period;
    }

    public String getIsMainEquipment() {
        return isMainEquipment;
    }

    public String getMaintenance_period() {
        return maintenance_period;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getManufacturerPhone() {
        return manufacturerPhone;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportCheckAheadPeriod() {
        return reportCheckAheadPeriod;
    }

    public String getReportCheckPeriod() {
        return reportCheckPeriod;
    }

    public String getReportCheckStartDate() {
        return reportCheckStartDate;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public String getSpecs() {
        return specs;
    }

    public String getSpecsUserDefined() {
        return specsUserDefined;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getUseBranchNames() {
        return useBranchNames;
    }
}
