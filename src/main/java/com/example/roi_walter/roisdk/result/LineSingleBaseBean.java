/*
 * Holds a single text and value pair, set once in the constructor with text first and value
 * second. There are no setters, so an instance keeps its pair.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class LineSingleBaseBean extends BaseResultModel {
    private String itemText;
    private String itemValue;

    public LineSingleBaseBean(String itemText, String itemValue) {
        this.itemText = itemText;
        this.itemValue = itemValue;
    }

    public String getItemText() {
        return itemText;
    }

    public String getItemValue() {
        return itemValue;
    }
}
