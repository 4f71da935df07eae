/*
 * Response model for a selection list. getSelects().getSelect() gives item pairs, each pairing an
 * itemText String with an itemValue String.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class BusinessRepairBranchResult extends BaseResultModel {
    /**
     * The wrapper and its list are separate levels, so each needs a null check before items are
     * read.
     */
    private SelectsBean selects;

    public SelectsBean getSelects() {
        return selects;
    }

    public static class SelectsBean {
        private List<SelectBean> select;

        public List<SelectBean> getSelect() {
            return select;
        }

        public static class SelectBean {
            private String itemText;
            private String itemValue;

            public String getItemText() {
                return itemText;
            }

            public String getItemValue() {
                return itemValue;
            }
        }
    }
}
