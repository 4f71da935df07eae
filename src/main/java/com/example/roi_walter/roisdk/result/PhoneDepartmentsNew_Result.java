/*
 * Holds two independent lists: client branches, each with a code and a name, and departments, each
 * with an id, a member count and a name. Each list sits inside its own wrapper object, so reading
 * it goes from result to wrapper to list, and either hop may be null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class PhoneDepartmentsNew_Result extends BaseResultModel {
    private ClientbranchsBean clientbranchs;
    private DepartmentsBean departments;

    public ClientbranchsBean getClientbranchs() {
        return clientbranchs;
    }

    public DepartmentsBean getDepartments() {
        return departments;
    }

    public static class ClientbranchsBean {
        private List<ClientbranchBean> clientbranch;

        public List<ClientbranchBean> getClientbranch() {
            return clientbranch;
        }

        /**
         * Declared separately from PhoneMain_Result.ClientbranchBean despite having the same two
         * fields, so an instance of one cannot be assigned to the other.
         */
        public static class ClientbranchBean {
            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class DepartmentsBean {
        private List<DepartmentBean> department;

        public List<DepartmentBean> getDepartment() {
            return department;
        }

        public static class DepartmentBean {
            private int departmentId;
            /**
             * The member count is a String, not an int. Any arithmetic or sorting by size needs
             * parsing first; otherwise "10" sorts before "9".
             */
            private String departmentMemberCount;
            private String departmentName;

            public int getDepartmentId() {
                return departmentId;
            }

            public String getDepartmentMemberCount() {
                return departmentMemberCount;
            }

            public String getDepartmentName() {
                return departmentName;
            }
        }
    }
}
