/*
 * Carries equipment rows with a separate int count and a validRatio kept as text. count is its own
 * field, so it need not equal the size of the equipments list; a count of 120 can come with 20
 * rows. Each row has setters only for name and status, so callers can change those two in place on
 * shared rows while the rest stay as received.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Equipment_List_Result extends BaseResultModel {
    private int count;
    private List<EquipmentsBean> equipments;
    /**
     * validRatio is a String, so a caller must parse it before doing any arithmetic.
     */
    private String validRatio;

    public int getCount() {
        return count;
    }

    public List<EquipmentsBean> getEquipments() {
        return equipments;
    }

    public String getValidRatio() {
        return validRatio;
    }

    public static class EquipmentsBean {
        private String buildingOrgName;
        private String code;
        /**
         * equipmentStatus and status are separate String fields; only status can be changed after
         * filling.
         */
        private String equipmentStatus;
        private int id;
        private String name;
        private String status;
        private String typeCode;

        public String getBuildingOrgName() {
            return buildingOrgName;
        }

        public String getCode() {
            return code;
        }

        public String getEquipmentStatus() {
            return equipmentStatus;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
