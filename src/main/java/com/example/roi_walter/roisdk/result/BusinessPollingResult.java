/*
 * Response model for a list of titled patrol totals, each DataBean holding actual and should
 * counts.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class BusinessPollingResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Here the counts are Strings, unlike the int counts in the other patrol models, so they
         * must be parsed before any math.
         */
        private String actualPatrol;
        private String shouldPatrol;
        private String title;

        public String getActualPatrol() {
            return actualPatrol;
        }

        public String getShouldPatrol() {
            return shouldPatrol;
        }

        public String getTitle() {
            return title;
        }
    }
}
