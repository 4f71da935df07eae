package com.dorroren.wispower_tongchen.listener;

import android.content.Context;

import com.dorroren.wispower_tongchen.view.widget.LineChartView;

/**
 * The listener a multi-line chart (LineChartView) is given: the screen, the chart's start offset
 * and the order of its lines. LineChartView.ChartListener has no methods, so the chart calls
 * nothing on it.
 */
public class BallChartCallback implements LineChartView.ChartListener {
    private Context context;
    private int startOffset;
    private int[] lineOrder;

    public BallChartCallback(Context context, int startOffset, int[] lineOrder) {
        this.context = context;
        this.startOffset = startOffset;
        this.lineOrder = lineOrder;
    }
}
