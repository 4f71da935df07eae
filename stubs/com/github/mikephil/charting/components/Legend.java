// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/** The legend: a small form in each data set's colour, and its label, in one row at the bottom. */
public class Legend extends ComponentBase {

    public enum LegendPosition {
        RIGHT_OF_CHART_INSIDE, LEFT_OF_CHART_INSIDE
    }

    public enum LegendForm {
        SQUARE, LINE
    }

    public enum LegendVerticalAlignment {
        BOTTOM, CENTER
    }

    public enum LegendHorizontalAlignment {
        LEFT, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    /** In dp. */
    public void setFormSize(float size) {
        formSize = size;
    }

    // The plain stand-in always lays the legend out in one row at the bottom left, so the
    // placement and spacing settings below change nothing.

    public void setPosition(LegendPosition position) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean inside) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setFormToTextSpace(float space) {
    }

    /** The entries are always taken from the data. */
    public void resetCustom() {
    }

    /** Draws the entries along the bottom of the area; returns the height used. */
    public float draw(Canvas canvas, List<String> labels, List<Integer> colors, RectF area, float density) {
        Paint text = textPaint(density);
        Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
        shape.setStrokeWidth(3 * density);
        float size = formSize * density;
        float height = Math.max(size, text.getTextSize()) + 6 * density;
        float y = area.bottom - height / 2f;
        float x = area.left;
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i) == null) {
                continue;
            }
            shape.setColor(colors.get(i));
            if (form == LegendForm.LINE) {
                canvas.drawLine(x, y, x + size, y, shape);
            } else {
                canvas.drawRect(x, y - size / 2f, x + size, y + size / 2f, shape);
            }
            x += size + 4 * density;
            canvas.drawText(labels.get(i), x, y + text.getTextSize() / 3f, text);
            x += text.measureText(labels.get(i)) + 12 * density;
        }
        return height;
    }
}
