/*
 * Holds five float readings named sharp, peak, flat, valley and total. The constructor sets all
 * five together, and each one can be read and replaced on its own. All fields are primitive, so
 * being Serializable lets a whole instance go through Java serialization as it is.
 */
package com.dorroren.wispower_tongchen.bean;

import java.io.Serializable;

public class AmmeterBean implements Serializable{
    private float sharp;
    private float peak;
    private float flat;
    private float valley;
    /**
     * Stored exactly as passed in; no code here derives it from the other four readings or checks
     * that they add up to it.
     */
    private float total;

    public AmmeterBean(float sharp, float peak, float flat, float valley, float total) {
        this.sharp = sharp;
        this.peak = peak;
        this.flat = flat;
        this.valley = valley;
        this.total = total;
    }

    public float getSharp() {
        return sharp;
    }

    public void setSharp(float sharp) {
        this.sharp = sharp;
    }

    public float getPeak() {
        return peak;
    }

    public void setPeak(float peak) {
        this.peak = peak;
    }

    public float getFlat() {
        return flat;
    }

    public void setFlat(float flat) {
        this.flat = flat;
    }

    public float getValley() {
        return valley;
    }

    public void setValley(float valley) {
        this.valley = valley;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
