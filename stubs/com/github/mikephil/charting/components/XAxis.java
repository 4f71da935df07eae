// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * MPAndroidChart places the x axis at the top by default, a position this stub never uses.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    /** The plain stand-in draws the x axis at the bottom. */
    public void setPosition(XAxisPosition position) {
    }

    /** The plain stand-in does not shift the outer labels. */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
