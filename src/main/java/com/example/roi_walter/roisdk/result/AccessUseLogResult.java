/*
 * Response model for a usage log: a list of DataBean entries that tie a part to a repair order by
 * code, item, position and user, with a creation time. Only getters exist, so the fields are set
 * from outside.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class AccessUseLogResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String createTime;
        private String partName;
        private String repairCode;
        private String repairItem;
        private String repairPosition;
        private String repairUserName;
        /**
         * useNum is the only numeric field. As an int it is 0 unless set, so an unset value cannot
         * be told apart from a real zero.
         */
        private int useNum;

        public String getCreateTime() {
            return createTime;
        }

        public String getPartName() {
            return partName;
        }

        public String getRepairCode() {
            return repairCode;
        }

        public String getRepairItem() {
            return repairItem;
        }

        public String getRepairPosition() {
            return repairPosition;
        }

        public String getRepairUserName() {
            return repairUserName;
        }

        public int getUseNum() {
            return useNum;
        }
    }
}
