/*
 * Holds one power-analysis snapshot: scalar fields such as actual, planned, carbon and charge
 * values, all kept as strings, plus three holders that each wrap a list of rows for branches,
 * comparisons and energy items. No value is parsed, computed or defaulted, so numeric strings come
 * back exactly as set and any arithmetic needs the caller to parse them first, handling null. Each
 * holder and list is null until set and is returned by reference.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.io.Serializable;
import java.util.List;

public class DayPowerAnalyResult extends BaseResultModel {

    /**
     * All scalar values here are Strings, so numbers keep the format they were given in: a value
     * set as "12.50" reads back as "12.50", not 12.5.
     */
    private String timeUpdate;
    private String title;
    private String totalCharge;
    private String valueActual;
    private ValueBranchesBean valueBranches;
    private String valueCarbon;
    private ValueComparesBean valueCompares;
    private ValueEnergyItemsBean valueEnergyItems;
    private String valuePlan;

    /**
     * warningRatio is declared below its accessors; field order has no effect on how these methods
     * work.
     */
    public String getWarningRatio() {
        return warningRatio;
    }

    public void setWarningRatio(String warningRatio) {
        this.warningRatio = warningRatio;
    }

    private String warningRatio;

    public ValueComparesBean getValueCompares() {
        return valueCompares;
    }

    public void setValueCompares(ValueComparesBean valueCompares) {
        this.valueCompares = valueCompares;
    }

    public ValueBranchesBean getValueBranches() {
        return valueBranches;
    }

    public void setValueBranches(ValueBranchesBean valueBranches) {
        this.valueBranches = valueBranches;
    }

    public ValueEnergyItemsBean getValueEnergyItems() {
        return valueEnergyItems;
    }

    public void setValueEnergyItems(ValueEnergyItemsBean valueEnergyItems) {
        this.valueEnergyItems = valueEnergyItems;
    }

    public String getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(String timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(String totalCharge) {
        this.totalCharge = totalCharge;
    }

    public String getValueActual() {
        return valueActual;
    }

    public void setValueActual(String valueActual) {
        this.valueActual = valueActual;
    }

    public String getValueCarbon() {
        return valueCarbon;
    }

    public void setValueCarbon(String valueCarbon) {
        this.valueCarbon = valueCarbon;
    }


    public String getValuePlan() {
        return valuePlan;
    }

    public void setValuePlan(String valuePlan) {
        this.valuePlan = valuePlan;
    }

    /**
     * Branch rows carry only a text label and a string value; they have no id, unlike
     * ValueEnergyItemBean.
     */
    public static class ValueBranchesBean {

        private List<ValueBranchBean> valueBranch;

        public List<ValueBranchBean> getValueBranch() {
            return valueBranch;
        }

        public void setValueBranch(List<ValueBranchBean> valueBranch) {
            this.valueBranch = valueBranch;
        }

        public static class ValueBranchBean {

            private String itemText;
            private String itemValue;

            public String getItemText() {
                return itemText;
            }

            public void setItemText(String itemText) {
                this.itemText = itemText;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }
        }
    }

    public static class ValueComparesBean {

        /**
         * The list keeps rows in the order given and may hold duplicates; nothing sorts or
         * deduplicates it.
         */
        private List<ValueCompareBean> valueCompare;

        public List<ValueCompareBean> getValueCompare() {
            return valueCompare;
        }

        public void setValueCompare(List<ValueCompareBean> valueCompare) {
            this.valueCompare = valueCompare;
        }

        /**
         * Among the nested classes here only this row type implements Serializable, and its
         * fields, all Strings, serialize with it; no serialVersionUID is declared, so the runtime
         * derives one from the class shape, which changes if fields are added or removed.
         */
        public static class ValueCompareBean implements Serializable {

            /**
             * compareType is stored as free text, and nothing here limits it to a fixed set; no
             * difference or ratio between valueCompare and valueCurrent is computed.
             */
            private String compareType;
            private String valueCompare;
            private String valueCurrent;

            public String getCompareType() {
                return compareType;
            }

            public void setCompareType(String compareType) {
                this.compareType = compareType;
            }

            public String getValueCompare() {
                return valueCompare;
            }

            public void setValueCompare(String valueCompare) {
                this.valueCompare = valueCompare;
            }

            public String getValueCurrent() {
                return valueCurrent;
            }

            public void setValueCurrent(String valueCurrent) {
                this.valueCurrent = valueCurrent;
            }
        }
    }

    public static class ValueEnergyItemsBean {

        private List<ValueEnergyItemBean> valueEnergyItem;

        public List<ValueEnergyItemBean> getValueEnergyItem() {
            return valueEnergyItem;
        }

        public void setValueEnergyItem(List<ValueEnergyItemBean> valueEnergyItem) {
            this.valueEnergyItem = valueEnergyItem;
        }

        public static class ValueEnergyItemBean {

            /**
             * id is an int that reads 0 when not set, so an unset row cannot be told apart from
             * one with id 0.
             */
            private int id;
            private String itemText;
            private String itemValue;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItemText() {
                return itemText;
            }

            public void setItemText(String itemText) {
                this.itemText = itemText;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }
        }
    }
}
