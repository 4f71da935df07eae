/*
 * Response model for a list of entries, each a DataBean carrying only text fields read through
 * getters. Nothing in these classes assigns the fields, so whatever fills them must set the
 * private fields directly.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class AccessGetResult extends BaseResultModel {
    /**
     * Null until filled. getData returns this same list reference, so changes made through it show
     * in the model.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String applyId;
        private String departName;
        private String displayName;
        private String examineStatus;
        private String partName;
        private String phoneNumber;

        public String getApplyId() {
            return applyId;
        }

        public String getDepartName() {
            return departName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getExamineStatus() {
            return examineStatus;
        }

        public String getPartName() {
            return partName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
