/*
 * Pairs two int counts, numsActual and numsMust, which the constructor fixes and setters can
 * change; toString prints both.
 */
package com.dorroren.wispower_tongchen.bean;

public class BusineesPollingCompareBean {

    private int numsActual;
    private int numsMust;

    /**
     * No check ties the two counts together, so numsActual may be larger than numsMust and either
     * may be negative.
     */
    public BusineesPollingCompareBean(int numsActual, int numsMust) {
        this.numsActual = numsActual;
        this.numsMust = numsMust;
    }

    public int getNumsActual() {
        return numsActual;
    }

    public void setNumsActual(int numsActual) {
        this.numsActual = numsActual;
    }

    public int getNumsMust() {
        return numsMust;
    }

    public void setNumsMust(int numsMust) {
        this.numsMust = numsMust;
    }

    @Override
    public String toString() {
        return "BusineesPollingCompareBean{" +
                "numsActual=" + numsActual +
                ", numsMust=" + numsMust +
                '}';
    }
}
