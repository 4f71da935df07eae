/*
 * Holds a part listing: a count and a list of EquipPartBean rows, each with an id, a name and a
 * part number, all as strings. The count is stored separately and is never checked against the
 * list size, so the two can differ; an unset list reads as null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class DeviceAcc_Result extends BaseResultModel {

    /**
     * Kept as a String rather than a number, so callers parse it themselves before any arithmetic.
     */
    private String count;
    private List<EquipPartBean> equipPart;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<EquipPartBean> getEquipPart() {
        return equipPart;
    }

    public void setEquipPart(List<EquipPartBean> equipPart) {
        this.equipPart = equipPart;
    }

    public static class EquipPartBean {

        private String equipmentPartId;
        private String equipmentPartName;
        private String partNum;

        public String getEquipmentPartId() {
            return equipmentPartId;
        }

        public void setEquipmentPartId(String equipmentPartId) {
            this.equipmentPartId = equipmentPartId;
        }

        public String getEquipmentPartName() {
            return equipmentPartName;
        }

        public void setEquipmentPartName(String equipmentPartName) {
            this.equipmentPartName = equipmentPartName;
        }

        public String getPartNum() {
            return partNum;
        }

        public void setPartNum(String partNum) {
            this.partNum = partNum;
        }
    }
}
