/*
 * Mutable slice record: name, value and colour describe the data, while percentage and angle hold
 * display figures derived from it. Value is a long, so large counts fit. A slice built with the
 * no-argument constructor starts with a null name and every number at 0.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * One slice of PieChartView: name, value and colour from the caller; percentage and angle set by
 * the view.
 */
public class PieData {
    private String name;
    private long value;
    private int color;
    /**
     * Stays 0 until the view fills it; it is never computed from value here.
     */
    private float percentage;
    private float angle;

    public PieData() {
    }

    public PieData(String name, long value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
