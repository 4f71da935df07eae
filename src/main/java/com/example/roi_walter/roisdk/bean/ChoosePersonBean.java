/*
 * Holds one selectable option as display text plus value, with getters only.
 */
package com.example.roi_walter.roisdk.bean;

public class ChoosePersonBean {
    private String itemText;
    private String itemValue;

    public String getItemText() {
        return itemText;
    }

    public String getItemValue() {
        return itemValue;
    }
}
