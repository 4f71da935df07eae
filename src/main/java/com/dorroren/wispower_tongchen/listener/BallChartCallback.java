/*
 * Holds the three values it is built with; nothing in the class reads them.
 */
package com.dorroren.wispower_tongchen.listener;

import android.content.Context;

import com.dorroren.wispower_tongchen.view.widget.LineChartView;

/**
 * The listener a multi-line chart (LineChartView) is given: the screen, its height and the
 * order of the chart's lines. LineChartView.ChartListener has no methods, so the chart calls
 * nothing on it.
 */
public class BallChartCallback implements LineChartView.ChartListener {
    private Context context;
    private int screenHeight;
    /**
     * The array is kept by reference, so later changes by the caller show here.
     */
    private int[] lineOrder;

    public BallChartCallback(Context context, int screenHeight, int[] lineOrder) {
        this.context = context;
        this.screenHeight = screenHeight;
        this.lineOrder = lineOrder;
    }
}
