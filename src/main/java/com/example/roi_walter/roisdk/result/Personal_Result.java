/*
 * Holds one user's profile: branch and department ids and names, contact and display fields, and
 * several int flags. All fields are private and are only read through getters, so the values stay
 * fixed once filled.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Personal_Result extends BaseResultModel {
    /**
     * branchId and departmentId are ints that read as 0 when unset, so a 0 cannot be told apart
     * from a missing id.
     */
    private int branchId;
    private String branch_name;
    private String city;
    private int departmentId;
    private String departmentName;
    private String display_name;
    private String fullBranchName;
    /**
     * These is-prefixed fields are ints rather than booleans, so callers must compare them against
     * a number; an unset field reads as 0.
     */
    private int isEquipmentPartUseLog;
    private int isEquipmentPartsApply;
    private int isGroupManager;
    private int isManager;
    private int isSwitchBranch;
    private String phone_number;
    private String pic;
    private String username;

    public int getBranchId() {
        return branchId;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getCity() {
        return city;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getFullBranchName() {
        return fullBranchName;
    }

    public int getIsEquipmentPartUseLog() {
        return isEquipmentPartUseLog;
    }

    public int getIsEquipmentPartsApply() {
        return isEquipmentPartsApply;
    }

    public int getIsGroupManager() {
        return isGroupManager;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getIsSwitchBranch() {
        return isSwitchBranch;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPic() {
        return pic;
    }

    public String getUsername() {
        return username;
    }
}
