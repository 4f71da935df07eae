// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.data;

/** A candle, reduced to the high value that is read from it. */
public class CandleEntry extends Entry {

    public CandleEntry(float x, float high) {
        super(x, high);
    }

    public float getHigh() {
        // This is the same as getY here; in MPAndroidChart y is the midpoint of the high and low
        // shadows.
        return getY();
    }
}
