/*
 * Describes one standard item: its name, record type, choice item text and integer upper and lower
 * limits. It exposes only getters and is Serializable so instances can be written to a stream or
 * put in a Bundle.
 */
package com.example.roi_walter.roisdk.bean;

public class PollingStandardBean implements java.io.Serializable {
    private String chooseItem;
    private int lowerLimit;
    private String name;
    private int recordType;
    private int upperLimit;

    public String getChooseItem() {
        return chooseItem;
    }

    public int getLowerLimit() {
        return lowerLimit;
    }

    public String getName() {
        return name;
    }

    public int getRecordType() {
        return recordType;
    }

    public int getUpperLimit() {
        return upperLimit;
    }
}
