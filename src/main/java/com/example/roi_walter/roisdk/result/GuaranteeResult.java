/*
 * Carries a list of repair rows, each with the assignee name, equipment name, position and status,
 * a fault level, and repair code, id, status and type. Every field is a String, including
 * repairId, so ids compare as text, and "10" sorts before "9" if sorted that way. repairStatus and
 * repairStatusTC are separate fields, and nothing here ties one to the other.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class GuaranteeResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String assigntoUserName;
        private String equipmentName;
        private String equipmentPosition;
        private String equipmentStatus;
        private String faultLevel;
        private String repairCode;
        private String repairId;
        private String repairStatus;
        private String repairStatusTC;
        private String repairType;

        public String getAssigntoUserName() {
            return assigntoUserName;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public String getEquipmentPosition() {
            return equipmentPosition;
        }

        public String getEquipmentStatus() {
            return equipmentStatus;
        }

        public String getFaultLevel() {
            return faultLevel;
        }

        public String getRepairCode() {
            return repairCode;
        }

        public String getRepairId() {
            return repairId;
        }

        public String getRepairStatus() {
            return repairStatus;
        }

        public String getRepairStatusTC() {
            return repairStatusTC;
        }

        public String getRepairType() {
            return repairType;
        }
    }
}
