/*
 * Plain mutable holder of a name, a unit and a value, all strings.
 */
package com.cybemex.test.homefunctionmodule.bean;

public class MonitorThreeBean {
    public String name;
    public String unit;
    public String value;
}
