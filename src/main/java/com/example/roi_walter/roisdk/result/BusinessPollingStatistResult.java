/*
 * Response model for a dated series of patrol counts, with one DataBean per date holding int
 * actual and should values.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class BusinessPollingStatistResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int actual;
        /**
         * date is kept as text, and entries stay in list order because no sorting is done here.
         */
        private String date;
        private int should;

        public int getActual() {
            return actual;
        }

        public String getDate() {
            return date;
        }

        public int getShould() {
            return should;
        }
    }
}
