// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** An axis: its range, grid, line, labels and limit lines, and how it draws them. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDash;
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private Float customMin;
    private Float customMax;
    private IAxisValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();
    protected float mAxisMinimum;
    protected float mAxisMaximum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** The plain stand-in writes each label at its own value. */
    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** In dp. */
    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: exactly count labels, evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        // Only the lower bound is kept; the library also caps the count at 25.
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    /** The smallest step between two labels, once enabled. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        customMin = min;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    /** Sets the range from the data's, unless a minimum or maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        // The range is the data's own; the library's y axis by default adds 10% of the range above
        // and below.
        mAxisMinimum = customMin != null ? customMin : dataMin;
        mAxisMaximum = customMax != null ? customMax : dataMax;
        // A flat range is widened upward only; the library's y axis adds 1 on both sides.
        if (mAxisMaximum - mAxisMinimum <= 0f) {
            mAxisMaximum = mAxisMinimum + 1f;
        }
    }

    /**
     * Draws grid, axis line, labels and limit lines for the content area: a vertical axis on its
     * left edge (or right edge, atRight), a horizontal one along the bottom (or top).
     */
    public void render(Canvas canvas, RectF content, boolean vertical, boolean atRight, float density) {
        if (!isEnabled()) {
            return;
        }
        float range = mAxisMaximum - mAxisMinimum;
        float step;
        float first;
        if (forceLabels) {
            step = range / (labelCount - 1);
            first = mAxisMinimum;
        } else {
            float raw = range / labelCount;
            float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
            float digit = raw / magnitude;
            step = (digit <= 1f ? 1f : digit <= 2f ? 2f : digit <= 5f ? 5f : 10f) * magnitude;
            if (granularityEnabled && step < granularity) {
                step = granularity;
            }
            first = (float) Math.ceil(mAxisMinimum / step) * step;
        }
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        Paint text = textPaint(density);
        text.setTextAlign(!vertical ? Paint.Align.CENTER : atRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
        DecimalFormat format = new DecimalFormat(step >= 1f ? "0" : "0.##");
        for (int i = 0; first + i * step <= mAxisMaximum + step / 1000f; i++) {
            float v = first + i * step;
            float pos = position(v, content, vertical);
            if (drawGridLines) {
                line.setColor(gridColor);
                line.setStrokeWidth(gridLineWidth * density);
                line.setPathEffect(gridDash);
                if (vertical) {
                    canvas.drawLine(content.left, pos, content.right, pos, line);
                } else {
                    canvas.drawLine(pos, content.top, pos, content.bottom, line);
                }
            }
            if (drawLabels) {
                String label = valueFormatter != null ? valueFormatter.getFormattedValue(v, this) : format.format(v == 0f ? 0f : v);
                if (!vertical) {
                    float y = atRight ? content.top - 4 * density : content.bottom + text.getTextSize() + 2 * density;
                    canvas.drawText(label, pos, y, text);
                } else {
                    float x = atRight ? content.right + 4 * density : content.left - 4 * density;
                    canvas.drawText(label, x, pos + text.getTextSize() / 3f, text);
                }
            }
        }
        if (drawAxisLine) {
            line.setColor(axisLineColor);
            line.setStrokeWidth(density);
            line.setPathEffect(null);
            if (vertical) {
                float x = atRight ? content.right : content.left;
                canvas.drawLine(x, content.top, x, content.bottom, line);
            } else {
                float y = atRight ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, line);
            }
        }
        for (LimitLine limitLine : limitLines) {
            limitLine.draw(canvas, position(limitLine.getLimit(), content, vertical), content, vertical, density);
        }
    }

    private float position(float value, RectF content, boolean vertical) {
        float fraction = (value - mAxisMinimum) / (mAxisMaximum - mAxisMinimum);
        return vertical ? content.bottom - fraction * content.height() : content.left + fraction * content.width();
    }
}
