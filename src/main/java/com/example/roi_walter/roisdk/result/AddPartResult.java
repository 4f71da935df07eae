/*
 * Carries a count plus a wrapper around a list of part records, each with an id, name, price and
 * remaining number. Nothing gets a default: the wrapper, its list and every String read as null
 * until set, while the int fields read as 0.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

/**
 * 配件申领
 */
public class AddPartResult extends BaseResultModel {

    /**
     * Set on its own, so nothing here keeps it equal to the size of the part list.
     */
    private int count;
    private EquipmentPartReceivedsBean equipmentPartReceiveds;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public EquipmentPartReceivedsBean getEquipmentPartReceiveds() {
        return equipmentPartReceiveds;
    }

    public void setEquipmentPartReceiveds(EquipmentPartReceivedsBean equipmentPartReceiveds) {
        this.equipmentPartReceiveds = equipmentPartReceiveds;
    }

    public static class EquipmentPartReceivedsBean {
        /**
         * Null until set; the getter returns this same list object, so changes made through it
         * show up here.
         */
        private List<EquipmentPartReceivedBean> equipmentPartReceived;

        public List<EquipmentPartReceivedBean> getEquipmentPartReceived() {
            return equipmentPartReceived;
        }

        public void setEquipmentPartReceived(List<EquipmentPartReceivedBean> equipmentPartReceived) {
            this.equipmentPartReceived = equipmentPartReceived;
        }

        public static class EquipmentPartReceivedBean {
            /**
             * Price is text while partId and remainNum are ints, so arithmetic on price needs
             * parsing by the caller, and a missing int reads as 0, not null.
             */
            private String price;
            private int partId;
            private String partName;
            private int remainNum;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getPartId() {
                return partId;
            }

            public void setPartId(int partId) {
                this.partId = partId;
            }

            public String getPartName() {
                return partName;
            }

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public int getRemainNum() {
                return remainNum;
            }

            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
            }
        }
    }
}
