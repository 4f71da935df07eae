// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** In x units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Sets the bars of the same index side by side in groups from fromX on: each group takes
     * (barWidth + barSpace) per data set plus groupSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With a single data set this only spaces the bars, whereas MPAndroidChart throws a
        // RuntimeException when fewer than two sets are held.
        float groupWidth = dataSets.size() * (barWidth + barSpace) + groupSpace;
        for (int j = 0; j < dataSets.size(); j++) {
            List<BarEntry> values = dataSets.get(j).getValues();
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setX(fromX + i * groupWidth + groupSpace / 2f
                        + j * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f);
            }
        }
    }
}
