/*
 * Holds a count and a two-level container of equipment repair records, following the nesting in
 * the sample under the class comment, where equipmentRepairRelates wraps an equipmentRepairRelate
 * list of beans. Each bean pairs numeric codes with their display text. No getter here creates a
 * default, so getEquipmentRepairRelates() and getEquipmentRepairRelate() return null until set,
 * and a reader has to check both levels before iterating.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class GuaranteeRelevanceResult extends BaseResultModel {

    /**
     * count : 1
     * equipmentRepairRelates : {"equipmentRepairRelate":[{"createTime":"2018-04-20 09:35","createUserName":"","equipmentName":"201螺旋槽低浓度（第二套）","equipmentPosition":"DDS0090101/浓缩工段/201过滤工段","faultLevel":"重要设备故障","faultLevelCode":2,"id":868,"repairCode":"DJSL-20180420003","repairStatus":13,"repairStatusDes":"己完成","repairType":2}]}
     */

    private int count;
    /**
     * Null on a new instance; unlike getTaskexcutes() in Excute_Received_Reault, nothing fills it
     * in on read.
     */
    private EquipmentRepairRelatesBean equipmentRepairRelates;

    /**
     * Returns count as set; in the sample count is 1 with one list element, but nothing here keeps
     * the two in step, so count and the list length can differ.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public EquipmentRepairRelatesBean getEquipmentRepairRelates() {
        return equipmentRepairRelates;
    }

    public void setEquipmentRepairRelates(EquipmentRepairRelatesBean equipmentRepairRelates) {
        this.equipmentRepairRelates = equipmentRepairRelates;
    }

    public static class EquipmentRepairRelatesBean {
        /**
         * Kept by reference exactly as passed to the setter; the beans stay in whatever order the
         * list holds.
         */
        private List<EquipmentRepairRelateBean> equipmentRepairRelate;

        public List<EquipmentRepairRelateBean> getEquipmentRepairRelate() {
            return equipmentRepairRelate;
        }

        public void setEquipmentRepairRelate(List<EquipmentRepairRelateBean> equipmentRepairRelate) {
            this.equipmentRepairRelate = equipmentRepairRelate;
        }

        /**
         * Plain holder with no validation: setters accept any value, including null strings and
         * negative ints.
         */
        public static class EquipmentRepairRelateBean {
            /**
             * createTime : 2018-04-20 09:35
             * createUserName :
             * equipmentName : 201螺旋槽低浓度（第二套）
             * equipmentPosition : DDS0090101/浓缩工段/201过滤工段
             * faultLevel : 重要设备故障
             * faultLevelCode : 2
             * id : 868
             * repairCode : DJSL-20180420003
             * repairStatus : 13
             * repairStatusDes : 己完成
             * repairType : 2
             */

            private String createTime;
            private String createUserName;
            private String equipmentName;
            private String equipmentPosition;
            private String faultLevel;
            /**
             * Numeric code stored beside the text faultLevel; nothing here derives one from the
             * other, so setting one leaves the other unchanged.
             */
            private int faultLevelCode;
            private int id;
            /**
             * Text here, whereas Guarantee_Result stores repairCode as an int, so values moved
             * between the two types need converting.
             */
            private String repairCode;
            /**
             * Same pairing as the fault fields: the int repairStatus and the text repairStatusDes
             * are set independently.
             */
            private int repairStatus;
            private String repairStatusDes;
            /**
             * A plain int with no text partner in this bean.
             */
            private int repairType;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public String getEquipmentName() {
                return equipmentName;
            }

            public void setEquipmentName(String equipmentName) {
                this.equipmentName = equipmentName;
            }

            public String getEquipmentPosition() {
                return equipmentPosition;
            }

            public void setEquipmentPosition(String equipmentPosition) {
                this.equipmentPosition = equipmentPosition;
            }

            public String getFaultLevel() {
                return faultLevel;
            }

            public void setFaultLevel(String faultLevel) {
                this.faultLevel = faultLevel;
            }

            public int getFaultLevelCode() {
                return faultLevelCode;
            }

            public void setFaultLevelCode(int faultLevelCode) {
                this.faultLevelCode = faultLevelCode;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRepairCode() {
                return repairCode;
            }

            public void setRepairCode(String repairCode) {
                this.repairCode = repairCode;
            }

            public int getRepairStatus() {
                return repairStatus;
            }

            public void setRepairStatus(int repairStatus) {
                this.repairStatus = repairStatus;
            }

            public String getRepairStatusDes() {
                return repairStatusDes;
            }

            public void setRepairStatusDes(String repairStatusDes) {
                this.repairStatusDes = repairStatusDes;
            }

            public int getRepairType() {
                return repairType;
            }

            public void setRepairType(int repairType) {
                this.repairType = repairType;
            }
        }
    }


}
