/*
 * Holds a list of departments, each with an int id and a name, stored directly on the result
 * without a wrapper object; an id that was never set reads as 0.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class RepairDepartmentResult extends BaseResultModel {
    private List<ClientBranchDepartmentsBean> clientBranchDepartments;

    public List<ClientBranchDepartmentsBean> getClientBranchDepartments() {
        return clientBranchDepartments;
    }

    public static class ClientBranchDepartmentsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
