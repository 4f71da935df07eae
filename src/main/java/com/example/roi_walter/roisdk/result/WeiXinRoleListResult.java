/*
 * Read-only holder for a wrapped list of client roles, each an int id with a name. The getters
 * return the stored references, so a missing wrapper or list reaches the caller as null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class WeiXinRoleListResult extends BaseResultModel {
    private ClientRolesBean clientRoles;

    public ClientRolesBean getClientRoles() {
        return clientRoles;
    }

    public static class ClientRolesBean {
        private List<ClientRoleBean> clientRole;

        public List<ClientRoleBean> getClientRole() {
            return clientRole;
        }

        public static class ClientRoleBean {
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
}
