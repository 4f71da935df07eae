/*
 * One chart point: a label and its float value, both fixed at construction and read through
 * getters.
 */
package com.example.roi_walter.roisdk.bean;

public class LineChartBean {
    private String itemText;
    private float itemValue;

    public LineChartBean(String itemText, float itemValue) {
        this.itemText = itemText;
        this.itemValue = itemValue;
    }

    public String getItemText() {
        return itemText;
    }

    public float getItemValue() {
        return itemValue;
    }
}
