/*
 * Has no setters or constructor arguments, so its three strings stay null unless they are set by
 * reflection, as JSON mapping does.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * One line of a device's specification: name, value and unit.
 */
public class DetailBean {
    private String name;
    private String value;
    private String unit;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
