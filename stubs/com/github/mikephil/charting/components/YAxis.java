// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private float spaceTop = 10f;

    /** The plain stand-in writes the labels outside the chart. */
    public void setPosition(YAxisLabelPosition position) {
    }

    /** Room above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    /** The plain stand-in writes every label up to the top. */
    public void setDrawTopYLabelEntry(boolean enabled) {
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // MPAndroidChart's YAxis also takes spaceBottom, 10 percent by default, off the minimum,
        // but this override passes dataMin on unchanged.
        super.calculate(dataMin, dataMax + Math.abs(dataMax - dataMin) * spaceTop / 100f);
    }
}
