/*
 * Holds an item name and its recorded result, read-only through getters.
 */
package com.example.roi_walter.roisdk.bean;

public class NewPollingLogBean {
    private String name;
    private String result;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
