// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/** A chart on an x axis and a left and right y axis. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders;
    protected Transformer transformer;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    // The plain stand-in always shows the whole chart: it is not dragged, scaled or zoomed.

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** Bars run along x (true) or grow along y. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room kept on both sides of the outer x values, in x units. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (this instanceof BarChart) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        // Both y axes get the whole data's range, and values are placed by the left axis only; the
        // library ranges each y axis by the data sets bound to it.
        xAxis.calculate(xMin - xPadding(), xMax + xPadding());
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
        boolean horizontal = isHorizontal();
        // Label room is a fixed 32 dp beside and 16 dp below the content, where the library
        // measures the widest label text.
        content.left += 8 * density + (labelShown(horizontal ? xAxis : axisLeft) ? 32 * density : 0);
        content.right -= 8 * density + (!horizontal && labelShown(axisRight) ? 32 * density : 0);
        content.top += 8 * density;
        content.bottom -= 8 * density + (labelShown(horizontal ? axisLeft : xAxis) ? 16 * density : 0);
        if (drawGridBackground) {
            Paint paint = new Paint();
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        float xs = (horizontal ? content.height() : content.width()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        float ys = (horizontal ? content.width() : content.height()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum());
        float xOrigin = xAxis.getAxisMinimum();
        float yOrigin = axisLeft.getAxisMinimum();
        transformer = horizontal
                ? new Transformer(0f, ys, content.left - yOrigin * ys, -xs, 0f, content.bottom + xOrigin * xs)
                : new Transformer(xs, 0f, content.left - xOrigin * xs, 0f, -ys, content.bottom + yOrigin * ys);
        // For upright bars and lines the x axis always sits below the content, while the library's
        // default x axis position is the top.
        xAxis.render(canvas, content, horizontal, false, density);
        axisLeft.render(canvas, content, !horizontal, false, density);
        axisRight.render(canvas, content, !horizontal, true, density);
        drawData(canvas);
        if (drawBorders) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
    }

    private static boolean labelShown(com.github.mikephil.charting.components.AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** The value nearest the tap along the x direction, then the nearest of those along y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (transformer == null) {
            return null;
        }
        boolean horizontal = isHorizontal();
        Highlight best = null;
        float bestAlong = 40 * density;
        float bestAcross = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getValues()) {
                float[] p = {e.getX(), e.getY()};
                transformer.pointValuesToPixel(p);
                float along = Math.abs(horizontal ? p[1] - y : p[0] - x);
                float across = Math.abs(horizontal ? p[0] - x : p[1] - y);
                if (along < bestAlong - 0.5f || (along <= bestAlong + 0.5f && across < bestAcross)) {
                    best = new Highlight(e.getX(), e.getY(), i);
                    bestAlong = along;
                    bestAcross = across;
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        float[] p = {highlight.getX(), highlight.getY()};
        transformer.pointValuesToPixel(p);
        return p;
    }
}
