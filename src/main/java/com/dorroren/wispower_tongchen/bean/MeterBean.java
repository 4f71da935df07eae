/*
 * Keeps five meter readings as doubles (flat, peak, sharp, valley, total) plus an int feeType. All
 * six are set at construction and can be changed later.
 */
package com.dorroren.wispower_tongchen.bean;

public class MeterBean {
    private double flatValue;
    private double peakValue;
    private double sharpValue;
    private double valleyValue;
    private double totalValue;
    private int feeType;

    public double getFlatValue() {
        return flatValue;
    }

    public void setFlatValue(double flatValue) {
        this.flatValue = flatValue;
    }

    public double getPeakValue() {
        return peakValue;
    }

    public void setPeakValue(double peakValue) {
        this.peakValue = peakValue;
    }

    public double getSharpValue() {
        return sharpValue;
    }

    public void setSharpValue(double sharpValue) {
        this.sharpValue = sharpValue;
    }

    public double getValleyValue() {
        return valleyValue;
    }

    public void setValleyValue(double valleyValue) {
        this.valleyValue = valleyValue;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    /**
     * Arguments are positional and five are doubles, so swapping two compiles silently. totalValue
     * is stored as given, not summed: new MeterBean(1, 2, 3, 4, 99, 0) reports a total of 99, not
     * 10.
     */
    public MeterBean(double flatValue, double peakValue, double sharpValue, double valleyValue, double totalValue, int feeType) {
        this.flatValue = flatValue;
        this.peakValue = peakValue;
        this.sharpValue = sharpValue;
        this.valleyValue = valleyValue;
        this.totalValue = totalValue;
        this.feeType = feeType;
    }
}
