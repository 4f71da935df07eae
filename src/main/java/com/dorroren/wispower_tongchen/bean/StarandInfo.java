/*
 * A read-only pair of strings, name and result; both stay null if the JSON item lacks them.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * One executed standard of a repair order, read from the standardExecuteDetail JSON list.
 */
public class StarandInfo {
    private String name;
    private String result;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
