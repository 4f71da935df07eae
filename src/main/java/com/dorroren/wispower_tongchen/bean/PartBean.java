/*
 * A plain mutable pair of strings; the number is kept as text, so no numeric check or arithmetic
 * happens here.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * A spare part of a task: its name and number.
 */
public class PartBean {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
