// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/** A bar chart whose bars grow to the right, x running up the left side. */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left axis drawn at bottom; the library's at top.
     */
    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
