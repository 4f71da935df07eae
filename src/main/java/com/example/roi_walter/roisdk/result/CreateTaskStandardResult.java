/*
 * Response model for a list of standards, read as getStandardSelects().getStandardSelect(), with
 * each entry pairing an int standardId with a standardName.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class CreateTaskStandardResult extends BaseResultModel {
    private StandardSelectsBean standardSelects;

    public StandardSelectsBean getStandardSelects() {
        return standardSelects;
    }

    public static class StandardSelectsBean {
        private List<StandardSelectBean> standardSelect;

        public List<StandardSelectBean> getStandardSelect() {
            return standardSelect;
        }

        public static class StandardSelectBean {
            /**
             * standardId reads 0 when unset, which looks the same as a real id 0.
             */
            private int standardId;
            private String standardName;

            public int getStandardId() {
                return standardId;
            }

            public String getStandardName() {
                return standardName;
            }
        }
    }
}
