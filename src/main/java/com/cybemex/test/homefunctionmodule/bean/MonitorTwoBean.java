/*
 * Pairs an equipment name with an int status; the two-argument constructor takes the name first.
 */
package com.cybemex.test.homefunctionmodule.bean;

public class MonitorTwoBean {
    public int status;
    public String equipName;

    public MonitorTwoBean(String equipName,int status) {
        this.status = status;
        this.equipName = equipName;
    }

    public MonitorTwoBean() {
    }
}
