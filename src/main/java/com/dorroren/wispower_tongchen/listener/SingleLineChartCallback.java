package com.dorroren.wispower_tongchen.listener;

import android.content.Context;

import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;

/**
 * The listener a single-line chart (SingleLineChartView) is given: the screen and the chart's
 * start and end offsets. SingleLineChartView.ChartListener has no methods, so the chart calls
 * nothing on it.
 */
public class SingleLineChartCallback implements SingleLineChartView.ChartListener {
    private Context context;
    private int startOffset;
    private int endOffset;

    public SingleLineChartCallback(Context context, int startOffset, int endOffset) {
        this.context = context;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
