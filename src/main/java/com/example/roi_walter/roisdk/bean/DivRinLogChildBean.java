/*
 * Holds one item name, readable through a getter only.
 */
package com.example.roi_walter.roisdk.bean;

public class DivRinLogChildBean {
    private String itemName;

    public String getItemName() {
        return itemName;
    }
}
