/*
 * Holds a name plus a wrapped list of client branches, each with an int code and a name.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class PhoneMain_Result extends BaseResultModel {
    private ClientbranchsBean clientbranchs;
    private String name;

    public ClientbranchsBean getClientbranchs() {
        return clientbranchs;
    }

    public String getName() {
        return name;
    }

    public static class ClientbranchsBean {
        private List<ClientbranchBean> clientbranch;

        public List<ClientbranchBean> getClientbranch() {
            return clientbranch;
        }

        /**
         * Same shape as PhoneDepartmentsNew_Result.ClientbranchBean but a separate type, so
         * converting between them means copying code and name field by field.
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
}
