/*
 * Holds the three values it is built with; nothing in the class reads them.
 */
package com.dorroren.wispower_tongchen.listener;

import android.content.Context;

import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;

/**
 * The listener a single-line chart (SingleLineChartView) is given: the screen and its height and
 * width. SingleLineChartView.ChartListener has no methods, so the chart calls
 * nothing on it.
 */
public class SingleLineChartCallback implements SingleLineChartView.ChartListener {
    private Context context;
    private int screenHeight;
    /**
     * Stored next to the height; the class makes no further use of either.
     */
    private int screenWidth;

    public SingleLineChartCallback(Context context, int screenHeight, int screenWidth) {
        this.context = context;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }
}
