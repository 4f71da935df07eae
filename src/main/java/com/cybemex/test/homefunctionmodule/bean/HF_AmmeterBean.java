/*
 * Serializable holder for five float meter readings named sharp, peak, flat, valley and total, all
 * set by the single constructor and changeable through setters. total is stored as passed and is
 * never computed from the other four, so callers must keep it consistent themselves if they need
 * that.
 */
package com.cybemex.test.homefunctionmodule.bean;

import java.io.Serializable;

/**
 * 电表bean
 */
public class HF_AmmeterBean implements Serializable {
    private float sharp;
    private float peak;
    private float flat;
    private float valley;
    private float total;

    public HF_AmmeterBean(float sharp, float peak, float flat, float valley, float total) {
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
