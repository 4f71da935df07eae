// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The plain stand-in draws no shadow behind the bars. */
    public void setDrawBarShadow(boolean enabled) {
    }

    public BarData getBarData() {
        return mData;
    }

    /** See {@link BarData#groupBars}. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected float xPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ((BarDataSet) mData.getDataSetByIndex(i)).draw(canvas, transformer, mData, i, highlighted, isHorizontal(), density);
        }
    }
}
