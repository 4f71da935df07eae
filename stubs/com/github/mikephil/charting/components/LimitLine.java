// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

/** A line across the chart at one value of an axis, with a label. */
public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        RIGHT_TOP
    }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private DashPathEffect dash;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
        setTextColor(Color.rgb(237, 91, 91));
    }

    public float getLimit() {
        return limit;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored as given here; MPAndroidChart clamps the width to 0.2 to 12 dp.
        lineWidth = width;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** The label is always drawn at the right end, above the line. */
    public void setLabelPosition(LimitLabelPosition position) {
    }

    /** Draws the line at pos, across the content: horizontal for a vertical axis. */
    void draw(Canvas canvas, float pos, RectF content, boolean verticalAxis, float density) {
        Paint text = textPaint(density);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        // This stub always draws the line in this fixed colour and has no setter for another.
        line.setColor(Color.rgb(237, 91, 91));
        line.setStrokeWidth(lineWidth * density);
        line.setPathEffect(dash);
        text.setTextAlign(Paint.Align.RIGHT);
        if (verticalAxis) {
            canvas.drawLine(content.left, pos, content.right, pos, line);
            canvas.drawText(label, content.right, pos - 4 * density, text);
        } else {
            canvas.drawLine(pos, content.top, pos, content.bottom, line);
            canvas.drawText(label, pos - 4 * density, content.top + text.getTextSize(), text);
        }
    }
}
