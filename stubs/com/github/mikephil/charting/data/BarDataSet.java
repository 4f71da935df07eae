// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Draws the bars from 0 to each value, and their values at the bar ends. */
    public void draw(Canvas canvas, Transformer transformer, BarData data, int index, Highlight highlight,
                     boolean horizontal, float density) {
        List<BarEntry> values = getValues();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float half = data.getBarWidth() / 2f;
        for (int i = 0; i < values.size(); i++) {
            BarEntry e = values.get(i);
            float[] pts = {e.getX() - half, 0f, e.getX() + half, e.getY()};
            transformer.pointValuesToPixel(pts);
            RectF bar = new RectF(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                    Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
            paint.setColor(getColor(i));
            canvas.drawRect(bar, paint);
            if (highlight != null && highlightEnabled && highlight.getDataSetIndex() == index
                    && highlight.getX() == e.getX()) {
                // This colour stays at the DataSet default orange here, while MPAndroidChart's
                // BarDataSet starts with black.
                paint.setColor(highLightColor);
                paint.setAlpha(120);
                canvas.drawRect(bar, paint);
            }
            if (isDrawValuesEnabled()) {
                if (horizontal) {
                    drawValue(canvas, data, e, index, bar.right + 16 * density, bar.centerY(), density);
                } else {
                    drawValue(canvas, data, e, index, bar.centerX(), bar.top - 4 * density, density);
                }
            }
        }
    }
}
