/*
 * The short constructor sets only the name and the result, leaving unit, upper and lower null. The
 * long constructor chains to it, so both set name and result the same way.
 */
package com.example.roi_walter.roisdk.bean;

/**
 * One filled-in standard item; a list of these goes to the server as JSON (executeDetail).
 */
public class PollingLogBean {
    private String name;
    private String result;
    private String unit;
    private String upper;
    private String lower;

    public PollingLogBean(String name, String result) {
        this.name = name;
        this.result = result;
    }

    public PollingLogBean(String name, String result, String unit, String upper, String lower) {
        this(name, result);
        this.unit = unit;
        this.upper = upper;
        this.lower = lower;
    }

    /**
     * Lists every field for logging; unset fields print as null.
     */
    @Override
    public String toString() {
        return "PollingLogBean{name='" + name + "', result='" + result + "', unit='" + unit
                + "', upper='" + upper + "', lower='" + lower + "'}";
    }
}
