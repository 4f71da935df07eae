/*
 * Lists client branches, each a String id and a full name. The getter returns the held list
 * itself, so a caller that edits it edits this object's list.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class HF_ChangeShopResult extends BaseResultModel {
    private List<ClientBranchsBean> clientBranchs;

    public List<ClientBranchsBean> getClientBranchs() {
        return clientBranchs;
    }

    public static class ClientBranchsBean {
        private String id;
        private String nameFull;

        public String getId() {
            return id;
        }

        public String getNameFull() {
            return nameFull;
        }
    }
}
