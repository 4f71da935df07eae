package com.example.roi_walter.roisdk.bean;

public class PollingStandardBean implements java.io.Serializable {
    private String chooseItem;
    private String lowerLimit;
    private String name;
    private int recordType;
    private String upperLimit;

    public String getChooseItem() {
        return chooseItem;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public String getName() {
        return name;
    }

    public int getRecordType() {
        return recordType;
    }

    public String getUpperLimit() {
        return upperLimit;
    }
}
