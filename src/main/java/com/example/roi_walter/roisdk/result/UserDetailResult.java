/*
 * Read-only holder for one user's profile: branch, department, role, contact details, picture,
 * title and login name. It implements Serializable, so the whole object can be written out by Java
 * serialization, and any field added later must be of a serializable type or writing it fails.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.io.Serializable;

public class UserDetailResult extends BaseResultModel implements Serializable {
    /**
     * branchId is a string while departmentId and roleId are ints, so code comparing ids across
     * these fields needs matching types.
     */
    private String branchId;
    private String branch_name;
    private int departmentId;
    private String departmentName;
    private String display_name;
    private String email;
    /**
     * isSameBranch is an int flag rather than a boolean, and nothing here fixes which values it
     * takes.
     */
    private int isSameBranch;
    private String phone_number;
    private String pic;
    private int roleId;
    private String roleName;
    private String title;
    private String username;

    public String getBranchId() {
        return branchId;
    }

    public String getBranch_name() {
        return branch_name;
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

    public String getEmail() {
        return email;
    }

    public int getIsSameBranch() {
        return isSameBranch;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPic() {
        return pic;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }
}
