/*
 * Holds one analysis item as a text/value string pair whose getters never return null, giving an
 * empty text or a "0" value instead.
 */
package com.example.roi_walter.roisdk.bean;

public class AnalyItemBean {
    private String itemText;
    private String itemValue;

    public String getItemText() {
        if (itemText == null) {
            return "";
        }
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemValue() {
        if (itemValue == null) {
            return "0";
        }
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    @Override
    public String toString() {
        return "AnalyItemBean{" +
                "itemText='" + itemText + '\'' +
                ", itemValue='" + itemValue + '\'' +
                '}';
    }
}
