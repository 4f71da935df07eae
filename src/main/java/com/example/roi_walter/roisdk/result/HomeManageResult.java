/*
 * Carries the figures for a management home screen: five values held as strings plus a wrapper
 * around a list of text/value pairs. Every level implements Serializable and holds only strings
 * and lists. No getter creates a default, so getIncomeValues() and getIncomeValue() may return
 * null.
 */
package com.example.roi_walter.roisdk.result;

import java.io.Serializable;
import java.util.List;

/**
 * 管理首页界面的实体类
 *
 */
public class HomeManageResult implements Serializable{

    /**
     * Null until set; the pairs are reached through getIncomeValues().getIncomeValue().
     */
    private IncomeValuesBean incomeValues;
    /**
     * All five figures are strings, so any arithmetic or comparison needs the caller to parse
     * them; nothing here checks their format.
     */
    private String totalCharge;
    private String valueActual;
    private String valueCarbon;
    private String valuePlan;
    private String warningRatio;

    public IncomeValuesBean getIncomeValues() {
        return incomeValues;
    }

    public void setIncomeValues(IncomeValuesBean incomeValues) {
        this.incomeValues = incomeValues;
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

    public String getWarningRatio() {
        return warningRatio;
    }

    public void setWarningRatio(String warningRatio) {
        this.warningRatio = warningRatio;
    }

    public static class IncomeValuesBean implements Serializable {
        /**
         * Stored as passed, so the list keeps whatever order it was set with; nothing here sorts
         * or copies it.
         */
        private List<IncomeValueBean> incomeValue;

        public List<IncomeValueBean> getIncomeValue() {
            return incomeValue;
        }

        public void setIncomeValue(List<IncomeValueBean> incomeValue) {
            this.incomeValue = incomeValue;
        }

        /**
         * A text/value pair, both strings, set independently of each other.
         */
        public static class IncomeValueBean implements Serializable{
            /**
             * itemText : 7
             * itemValue : 0
             */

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
}
