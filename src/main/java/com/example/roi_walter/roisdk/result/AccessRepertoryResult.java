/*
 * Response model for a list of stock operation records, each DataBean holding only text read
 * through getters. No field is assigned in these classes, so all values are filled from outside.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class AccessRepertoryResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String displayName;
        /**
         * operNum and storeNum are Strings, so any arithmetic on them needs parsing first.
         */
        private String operNum;
        private String operTime;
        private String operType;
        private String pic;
        private String remark;
        private String storeNum;

        public String getDisplayName() {
            return displayName;
        }

        public String getOperNum() {
            return operNum;
        }

        public String getOperTime() {
            return operTime;
        }

        public String getOperType() {
            return operType;
        }

        public String getPic() {
            return pic;
        }

        public String getRemark() {
            return remark;
        }

        public String getStoreNum() {
            return storeNum;
        }
    }
}
